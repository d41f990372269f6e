/*
 * Empty message type with no fields; its type alone carries the signal.
 */
package dortavio.deutschland.ait.eu.novelanalpha.events;

public class MessageHeatPumpChanged {
}
