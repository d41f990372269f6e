package dortavio.deutschland.ait.eu.novelanalpha.communication

/**
 * speichert den vollständigen und eingelesenen Output einer Wärmepumpen-Abfrage zwischen
 */
data class HeatpumpData(val WPID: Int, val parameters: IntArray, val currentValues:IntArray, val visibilities:BooleanArray, val availableLogs:List<Datalog>)
