/*
 * Runs NabtoManagerImpl against the unit service DeviceCloud launches as a separate process,
 * started before and destroyed after every test. start signs in with a device id, a login and a
 * password. After that, readValues, readDataPointValues and writeValues exchange register values
 * as NabtoRequestNodes. values reduces the replies to their integers in the order returned, so a
 * list comparison checks both values and order.
 */
package dortavio.deutschland.ait.eu.novelanalpha.nabto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.annimon.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.BigBoxUser;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoRequestNode;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.NabtoResponseModel;
import dortavio.deutschland.ait.eu.novelanalpha.ventilation.DeviceCloud;

/** Register reads and writes through the remote-access client, against the unit stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NabtoManagerImplTest {
    private Process cloud;
    private final NabtoManagerImpl manager = new NabtoManagerImpl(RuntimeEnvironment.getApplication());

    @Before
    public void startCloud() throws Exception {
        cloud = DeviceCloud.start();
    }

    @After
    public void stopCloud() {
        cloud.destroy();
    }

    private static List<Integer> values(List<NabtoResponseModel> models) {
        // Keeps only each reply's value, in reply order.
        return Stream.of(models).map(NabtoResponseModel::getValue).toList();
    }

    @Test
    public void readsAreMatchedToTheirNodesInRequestOrderAndEachSpaceHasItsOwn() {
        assertTrue(manager.start(new BigBoxUser("vent-0001", "anna@example.com", "secret1")).blockingFirst());
        // Replies come back in request order, not register order. Register 0 gives 2 here, while
        // register 999 gives 0.
        assertEquals(Arrays.asList(2, 55, 0, 2), values(manager.readValues(new NabtoRequestNode(0, 14),
                new NabtoRequestNode(0, 2), new NabtoRequestNode(0, 999), new NabtoRequestNode(0, 0)).blockingFirst()));
        // Register 0 read through readDataPointValues gives 520, not the 2 above, so each read
        // kind addresses its own space.
        assertEquals(Arrays.asList(520, 10), values(manager.readDataPointValues(new NabtoRequestNode(0, 0),
                new NabtoRequestNode(0, 15)).blockingFirst()));
        // A third argument is the value to write.
        assertTrue(manager.writeValues(new NabtoRequestNode(0, 5, 3), new NabtoRequestNode(0, 2, 80)).blockingFirst());
        // Reading back in swapped order gives 80 then 3, which shows the writes landed on
        // registers 2 and 5.
        assertEquals(Arrays.asList(80, 3), values(manager.readValues(new NabtoRequestNode(0, 2), new NabtoRequestNode(0, 5)).blockingFirst()));
    }

    @Test
    public void aUserOrDeviceTheAccountServerDoesNotKnowIsRefused() {
        // start still succeeds for a login the account server does not know. The refusal shows
        // only later, in ping and in reads.
        assertTrue(manager.start(new BigBoxUser("vent-0001", "eve@example.com", "secret1")).blockingFirst());
        assertFalse(manager.ping().blockingFirst());
        assertEquals("{\"error\": {\"detail\": \"Access denied\"}}",
                manager.readValues(new NabtoRequestNode(0, 0)).ignoreElements().blockingGet().getMessage());
        // Ends the first session before starting another one with a device id the server does not
        // know.
        manager.finish();
        assertTrue(manager.start(new BigBoxUser("vent-0009", "anna@example.com", "secret1")).blockingFirst());
        assertFalse(manager.ping().blockingFirst());
    }
}
