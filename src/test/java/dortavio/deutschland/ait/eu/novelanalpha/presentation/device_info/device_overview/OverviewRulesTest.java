/*
 * Tests DeviceOverviewPresenter with no real view: recorder makes a java.lang.reflect.Proxy for an
 * interface that records what the presenter reports. Every set…State call is logged with its
 * argument into states. Each displayHeatPumpData call adds its rows, as category_dataType, to rows
 * and stores its second argument in photovoltaikRows. show puts a HeatPumpCommunication into a new
 * ActiveHeatPump and attaches a recording view to a new presenter, and the checks read only what
 * was recorded by then. JUnit makes a new instance for each test, so the recorded fields start
 * empty every time.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_overview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import dortavio.deutschland.ait.eu.novelanalpha.base.IDeviceInfoNavigator;
import dortavio.deutschland.ait.eu.novelanalpha.communication.ActiveHeatPump;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.communication.HeatPumpDemoCommunication;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpFeatureModel;
import dortavio.deutschland.ait.eu.novelanalpha.domain.interactors.ActiveHeatPumpRetrieverInteractor;

/** Which rows the overview lists and which icon each feature state goes to. */
@RunWith(RobolectricTestRunner.class)
public class OverviewRulesTest {
    private final List<String> states = new ArrayList<>();
    /**
     * A sorted set ignores order and merges duplicates, so only which rows appear is compared.
     */
    private final TreeSet<String> rows = new TreeSet<>();
    private boolean photovoltaikRows;

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // Matches names such as setHeatingState and setPhotoVoltaikState. The first argument
            // is appended as text, for example "setHeatingState 2".
            if (method.getName().matches("set.*State")) {
                states.add(method.getName() + " " + args[0]);
            } else if (method.getName().equals("displayHeatPumpData")) {
                for (HeatPumpDataModel row : (List<HeatPumpDataModel>) args[0]) {
                    rows.add(row.getCategory() + "_" + row.getDataType());
                }
                photovoltaikRows = (Boolean) args[1];
            }
            // Every call returns null. That suits void methods, but a method returning a primitive
            // would fail when unboxing it.
            return null;
        });
    }

    private void show(HeatPumpCommunication communication) {
        ActiveHeatPump pump = new ActiveHeatPump();
        pump.setHeatPumpCommunication(communication);
        // The presenter's other three dependencies are null, so this works only as long as
        // attaching does not use them.
        new DeviceOverviewPresenter(null, new ActiveHeatPumpRetrieverInteractor(pump),
                recorder(IDeviceInfoNavigator.class), null, null).attach(recorder(DeviceOverviewView.class));
    }

    private static HeatPumpFeatureModel feature(String id, int state) {
        HeatPumpFeatureModel feature = new HeatPumpFeatureModel(id);
        feature.setState(state);
        return feature;
    }

    @Test
    public void demoListsHeatingCircuitsAndHotWaterModeOnly() {
        show(new HeatPumpDemoCommunication(RuntimeEnvironment.getApplication()));
        assertEquals(new TreeSet<>(Arrays.asList("heating_heating_circuit", "heating_mixed_circuit_2", "hot_water_operation_mode")), rows);
        assertEquals(Arrays.asList("setHeatingState 2", "setHotWaterState 1"), states);
    }

    @Test
    public void eachFeatureAddsItsModeAndPoolStandsForPhotovoltaik() {
        // Only photovoltaic support is changed. All other data stays the demo's.
        HeatPumpCommunication pump = new HeatPumpDemoCommunication(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean isSupportsPhotovoltaik() {
                return true;
            }
        };
        // Cooling and pool each add an operation-mode row, while solar adds only a state. The
        // pool's state 3 is reported through setPhotoVoltaikState.
        pump.getFeatures().addAll(Arrays.asList(feature("cooling", 0), feature("pool", 3), feature("solar", 2)));
        // An unsupported row is left out of the overview.
        pump.getHeatPumpDataMap().get("heating_mixed_circuit_2").setSupported(false);
        show(pump);
        assertEquals(new TreeSet<>(Arrays.asList("heating_heating_circuit", "hot_water_operation_mode",
                "cooling_operation_mode", "pool_operation_mode")), rows);
        assertEquals(true, photovoltaikRows);
        // States are reported in this order: heating, hot water, cooling, photovoltaic, then
        // solar.
        assertEquals(Arrays.asList("setHeatingState 2", "setHotWaterState 1", "setCoolingState 0",
                "setPhotoVoltaikState 3", "setSolarState 2"), states);
    }
}
