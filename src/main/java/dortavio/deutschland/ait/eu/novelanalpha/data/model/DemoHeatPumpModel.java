/*
 * Adds no fields or behavior to HeatPumpModel, so an instance differs from its parent only by its
 * runtime type.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

public class DemoHeatPumpModel extends HeatPumpModel {
}
