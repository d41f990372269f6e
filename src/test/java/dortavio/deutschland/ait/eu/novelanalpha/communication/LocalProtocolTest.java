/*
 * Checks the app's local heat pump protocol against the PumpDevice test network, which is started
 * once before all tests and stopped after them. Every test talks to the same device, so its state
 * carries from one test to the next. search finds pumps by UDP broadcast through UDPProviderImpl
 * and lists each as ip:port. connect builds a HeatPumpLocalCommunication for one address, and each
 * test calls fetchData on it before reading a PIN or writing values. The discovery and PIN tests
 * put back what they send through PumpDevice.send, so later tests start from the same values.
 */
package dortavio.deutschland.ait.eu.novelanalpha.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.PumpDevice;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.LocalHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.providers.udp.UDPProviderImpl;
import dortavio.deutschland.ait.eu.novelanalpha.singleton.HeatPumpsSingleton;

/** The rules of the local protocol, against the device stand-in on its test network. */
@RunWith(RobolectricTestRunner.class)
public class LocalProtocolTest {

    @BeforeClass
    public static void up() throws Exception {
        PumpDevice.up();
    }

    @AfterClass
    public static void down() throws Exception {
        PumpDevice.down();
    }

    /**
     * Only the address and port are set on the model. No data is held until fetchData has run on
     * the returned object.
     */
    private static HeatPumpLocalCommunication connect(String ip, int port) {
        LocalHeatPumpModel model = new LocalHeatPumpModel();
        model.setIp(ip);
        model.setPort(port);
        return new HeatPumpLocalCommunication(model, RuntimeEnvironment.getApplication());
    }

    private static List<String> search() throws Exception {
        // The broadcast goes to the test network's broadcast address. The provider gets a new
        // ActiveHeatPump and HeatPumpsSingleton, so no app state from other tests leaks into the
        // search.
        UDPProviderImpl udp = new UDPProviderImpl(InetAddress.getByName("10.77.0.255"),
                RuntimeEnvironment.getApplication(), new ActiveHeatPump(), new HeatPumpsSingleton());
        List<String> found = new ArrayList<>();
        // toList emits only once the search observable completes, so blockingGet returns after the
        // search has ended with every pump it saw.
        for (LocalHeatPumpModel pump : udp.searchLocalHeatPumps().toList().blockingGet()) {
            found.add(pump.getIp() + ":" + pump.getPort());
        }
        return found;
    }

    @Test
    public void discoveryTakesThePortOfAFullReplyAnd8888ForAShortOneAndSkipsItsOwnBroadcast() throws Exception {
        // By default the device gives a full reply, so its port 8889 is taken. The list holds a
        // single entry even though the search's own broadcast also reaches the network.
        assertEquals(Collections.singletonList("10.77.0.2:8889"), search());
        // Switches the device to the reply the test name calls short. The same search then yields
        // the default port 8888.
        PumpDevice.send(4001, 1);
        try {
            assertEquals(Collections.singletonList("10.77.0.2:8888"), search());
        } finally {
            // Done in finally, so the device goes back to full replies even when the assertion
            // above fails.
            PumpDevice.send(4001, 0);
        }
    }

    @Test
    public void aReplyEchoingAnotherOperationFailsTheFetch() throws Exception {
        // Port 0 picks a free port on loopback. The backlog of 1 is enough for the single
        // connection the fetch makes.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket s = server.accept()) {
                    // Reads the request's leading int, then answers with a different int, so the
                    // reply does not echo the requested operation.
                    new DataInputStream(s.getInputStream()).readInt();
                    new DataOutputStream(s.getOutputStream()).writeInt(3005);
                    // Keeps the socket open for half a second, so the fetch fails on the
                    // mismatched reply and not on a closed stream.
                    Thread.sleep(500);
                } catch (Exception ignored) {
                }
            }).start();
            assertFalse(connect("127.0.0.1", server.getLocalPort()).fetchData());
        }
    }

    @Test
    public void pinIsTheFirstDigitOfParameters755To760AndAllZerosIsNone() throws Exception {
        // Only the first digit of each value counts. 17, 2, 3, 4, 5 and 60 give 1, 2, 3, 4, 5 and
        // 6, so "123456" matches, while "172345" (the whole values run together) does not.
        int[] digits = {17, 2, 3, 4, 5, 60};
        for (int i = 0; i < 6; i++) {
            PumpDevice.send(3002, 755 + i, digits[i]);
        }
        HeatPumpLocalCommunication pump = connect(PumpDevice.IP, 8889);
        assertTrue(pump.fetchData());
        assertTrue(pump.pinMatches("123456"));
        assertFalse(pump.pinMatches("172345"));
        for (int i = 0; i < 6; i++) {
            PumpDevice.send(3002, 755 + i, 0);
        }
        // A new connection is needed because the parameters are only read by fetchData. The old
        // object still holds the earlier PIN.
        pump = connect(PumpDevice.IP, 8889);
        assertTrue(pump.fetchData());
        // Six zeros mean no PIN is set, so even "000000" does not match.
        assertFalse(pump.pinMatches("000000"));
    }

    @Test
    public void setValueWritesModesAsCodesAndTemperaturesInTenths() throws Exception {
        HeatPumpLocalCommunication pump = connect(PumpDevice.IP, 8889);
        assertTrue(pump.fetchData());
        // Each row is category, name and text value. Modes are given by name and temperatures as
        // decimal strings.
        String[][] settings = {{"heating", "heating_circuit", "holidays"}, {"heating", "temperature_tolerance", "-4.5"},
                {"hot_water", "temperature_tolerance", "48.5"}, {"cooling", "operation_mode", "automatic"},
                {"cooling", "set_point_mk1", "21.0"}, {"pool", "operation_mode", "party"},
                {"ventilation", "operation_mode", "off"}};
        for (String[] setting : settings) {
            assertTrue(pump.setValue(setting[0], setting[1], setting[2]));
        }
        int[] p = PumpDevice.parameters();
        // Pairs of parameter index and expected stored value. Temperatures land in tenths: -4.5
        // becomes -45 and 21.0 becomes 210. There are eight checks for seven settings because 485
        // is expected at both parameter 105 and parameter 2. Modes land as codes, for example
        // holidays as 3 at parameter 3.
        int[][] expected = {{3, 3}, {1, -45}, {105, 485}, {2, 485}, {108, 1}, {132, 210}, {119, 2}, {894, 3}};
        for (int[] e : expected) {
            assertEquals("parameter " + e[0], e[1], p[e[0]]);
        }
    }
}
