package dortavio.deutschland.ait.eu.novelanalpha.communication

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/**
 * Der Konnektor bringt die Methoden mit, mit denen die mobile App mit dem WWW-Server
 * der Wärmepumpen kommunizieren kann.
 */
class Connector(private val login: String, rawPassword: String, encryptPass: Boolean = true) : Parcelable {
    // Multithreading des Konnektors
    private val executor = Executors.newSingleThreadExecutor()
    private val password:String

    // das initiale Passwort kommt von außerhalb als String
    init {
        password =
            if (encryptPass) {
                // Das im RawPassword gelieferte Passwort wird als Klartext gehandhabt und erst
                // innerhalb des Konnektors (mit angehängtem Suffix) auf MD5 gemappt.
                val md5 = MessageDigest.getInstance("MD5")
                val mappedPassword = md5.digest("${rawPassword}lulu".toByteArray())
                // BigInteger drops leading zero nibbles, so the hex is left-padded to 32
                // characters. For example, a digest starting with byte 0x0f yields 31 digits,
                // which become "0f…".
                String.format("%1\$32s", BigInteger(1, mappedPassword).toString(16)).replace(' ', '0')
            } else
                rawPassword
    }

    /**
     * The parcel already holds the hashed password, so hashing is turned off here. Hashing again
     * would send a different Pass. A null string arrives as the text "null".
     */
    constructor(parcel: Parcel) : this(
            parcel.readString().toString(),
            parcel.readString().toString(),
            false)

    fun listHeatpumps(): List<HeatpumpListData> {
        // listet alle freigegebenen Wärmepumpen auf
        val data = ArrayList<HeatpumpListData>()
        val script = fetchJSON("list")
        // Each key is a pump ID as a string and each value its alias. A non-numeric key throws
        // NumberFormatException. The list order follows JSONObject key iteration.
        script.keys().forEach { data.add(HeatpumpListData(it.toInt(), script.get(it).toString())) }
        return data
    }

    fun fetchHeatpumpData(id:Int): HeatpumpData {
        // erzeugt aus dem JSON-Response einer vollständigen Abfrage einer Wärmepumpe
        // die dafür vorgesehene Datenstruktur

        // Das JSON-Script mit Fehlerüberprüfung zum Parsen einlesen
        val script = fetchJSON("fetch&WPID=$id")
        val datalog = ArrayList<Datalog>()
        // Without a "datalogs" key, the log list stays empty rather than failing.
        if (script.has("datalogs")) {
            // wenn es vorhandene DataLogs gibt werden sie ausgelesen
            val dl = script.getJSONArray("datalogs")
            for (i in 0 until dl.length()) {
                val entry = dl.getJSONObject(i)
                datalog.add(Datalog(entry.getLong("LogTime"), entry.getString("FileName"), entry.getInt("Version")))
            }
        }
        // die Arrays auslesen, parsen und an Dataclass-Konstruktor übergeben - fertig.
        return HeatpumpData(
                id,
                script.getJSONArray("settings").toIntArray(),
                script.getJSONArray("values").toIntArray(),
                script.getJSONArray("visibilities").toBoolArray(),
                datalog)
    }

    fun applyPendingParameters(id: Int, pendingParameters: List<PendingParameter>) :List<PendingParameter> {
        val data = ArrayList<PendingParameter>()

        // die temporär geänderten Werte ans Wärmepumpennetz übersenden
        val json = JSONObject()
        pendingParameters.forEach { json.put(it.ID.toString(), it.value) }
        val script = fetchJSON("set&WPID=$id", json)
        // und versuchen, die Antwort 1:1 auszuparsen, um die empfangenen Daten auf Korrektheit zu überprüfen
        script.keys().forEach {
            // Null values in the reply are skipped, so the returned list can be shorter than what
            // was sent.
            if (!script.isNull(it))
                data.add(PendingParameter(it.toInt(), script.getInt(it))) }

        return data
    }

    // Parsehilfen
    private fun JSONArray.toIntArray() = IntArray(length()) { i -> if (isNull(i)) 0 else getInt(i) }
    /**
     * Only exactly 1 counts as true; 0, 2 or null give false.
     */
    private fun JSONArray.toBoolArray() = toIntArray().map { it == 1 }.toBooleanArray()

    // Dies lädt das JSON, das der WWW-Server als Website ausliefert.
    private fun fetchJSON(parameters: String, requestData: JSONObject? = null) :JSONObject {
        val data = fetchRaw(parameters, requestData)
        val json = String(data)
        val node = JSONObject(json)
        // Error-Handler: vermeide, dass ein Programmfehler das eigentliche Problem versteckt
        if (node.has("error"))
            // Any "error" key aborts the call, even if other data is present.
            throw Exception(node.get("error").toString())
        return node
    }

    // Hilfsfunktionen für den WWW-Egress
    // - Basisfunktion
    private fun fetchRaw(parameters: String, requestData: JSONObject?): ByteArray {
        val webServer = URL("https://api.example/REST/LuxNetAppConnect.php?operation=" + parameters)
        val connection = webServer.openConnection() as HttpURLConnection
        connection.useCaches = false
        // Die Halterung nutzt nur GET und POST; mit Anfragedaten wird per POST gesendet, sonst per GET.
        connection.doInput = true
        connection.doOutput = requestData != null
        // The method follows doOutput, so passing requestData is what selects POST.
        connection.requestMethod = if(connection.doOutput) "POST" else "GET"
        connection.setRequestProperty("Login",login)
        connection.setRequestProperty("Pass",password)
        if(connection.doOutput) {
            // JSON per POST ausliefern, damit der Server es interpretieren kann
            connection.setRequestProperty("Content-Type", "application/json;")
            connection.outputStream.write(  // der eigentliche POST
                    requestData.toString().toByteArray())
        }
        // Lasset uns auflisten, was mit den möglichen Fehlercodes geschehen soll
        when (connection.responseCode) {
            HttpURLConnection.HTTP_OK -> {
                return connection.inputStream.use { it.readBytes() }
            }
            else ->                 // wenn Fehler auftritt, muss auf die entsprechende Datenquelle umgeschwenkt werden.
                return connection.errorStream.use{
                    // Every non-200 status ends in an exception carrying the code and the error
                    // body.
                    throw Exception("Bad request: ${connection.responseCode} (${String(it.readBytes())})")
                }
        }
    }


    /**
     * Login must be written before password, because the parcel constructor reads them in that
     * order. The stored value is the hash, never the raw password.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(login)
        parcel.writeString(password)
    }

    override fun describeContents(): Int  = 0

    companion object CREATOR : Parcelable.Creator<Connector> {
        override fun createFromParcel(parcel: Parcel): Connector = Connector(parcel)
        override fun newArray(size: Int):Array<Connector?> = arrayOfNulls(size)
    }
}
