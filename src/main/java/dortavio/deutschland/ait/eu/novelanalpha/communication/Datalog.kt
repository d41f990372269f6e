/*
 * Holds one log entry that Connector.fetchHeatpumpData reads from each element of the response's
 * "datalogs" array.
 */
package dortavio.deutschland.ait.eu.novelanalpha.communication

/**
 * Filled from the JSON keys LogTime, FileName and Version, in that order.
 */
data class Datalog(val timestamp:Long, val filename:String, val version:Int)
