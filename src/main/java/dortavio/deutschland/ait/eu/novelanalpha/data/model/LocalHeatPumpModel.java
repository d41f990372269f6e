/*
 * Adds no members to HeatPumpModel and only gives a separate subtype of it.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

public class LocalHeatPumpModel extends HeatPumpModel {

}
