package dortavio.deutschland.ait.eu.novelanalpha.communication

/**
 * simple data aggregation class: Implementierung, Konservierung und Übermittlung vorläufig
 * angepasster Parameter
 */
data class PendingParameter(val ID: Int, val value:Int) {
}
