package dortavio.deutschland.ait.eu.novelanalpha.communication

/**
 * speichert ID und Alias einer freigegebenen Wärmepumpe
 */
data class HeatpumpListData(val ID: Int, val alias: String)
