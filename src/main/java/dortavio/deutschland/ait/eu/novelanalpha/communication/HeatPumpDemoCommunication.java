/*
 * Simulates a heat pump with no network: the constructor seeds the inherited heatPumpDataMap with
 * fixed demo values, and the overridden hooks answer from memory instead of from a device. Writes
 * go through setInternalValue, and pending parameters are acknowledged without being sent, so
 * changes live only in this object. Interval schedules are kept in mSavedIntervals as copies,
 * while fault memory, features and launcher items are built from constants on each call. fetchData
 * reports success without doing any I/O.
 */
package dortavio.deutschland.ait.eu.novelanalpha.communication;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.DemoHeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpFeatureModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.InformationLauncherItemModel;

public class HeatPumpDemoCommunication extends HeatPumpCommunication {
    /**
     * Created in initFirstData and returned as is by getHeatPump.
     */
    DemoHeatPumpModel mDemoHeatPumpModel;
    /**
     * Keyed by category, part and key joined with no separator; each value is a private list of
     * copies, so callers cannot change stored intervals through their own objects.
     */
    private final HashMap<String, List<HeatPumpIntervalModel>> mSavedIntervals = new HashMap<>();

    public HeatPumpDemoCommunication(Context context) {
        super(context);
        initFirstData();
    }

    /**
     * Runs from the constructor after super(context), so every key read here must already be in
     * heatPumpDataMap; each item returned by get is changed in place and then stored back under
     * the same key.
     */
    private void initFirstData() {
        mDemoHeatPumpModel = new DemoHeatPumpModel();
        // One flag shared by all entries below, so every seeded item is marked supported.
        Boolean supported = true;

        HeatPumpDataModel dataItem;

        // Common
        dataItem = this.heatPumpDataMap.get("temperatures_outgoing");
        dataItem.setSupported(supported);
        dataItem.setValue(44.5);
        this.heatPumpDataMap.put("temperatures_outgoing", dataItem);

        dataItem = this.heatPumpDataMap.get("temperatures_incoming_nominal");
        dataItem.setSupported(supported);
        dataItem.setValue(38.9);
        this.heatPumpDataMap.put("temperatures_incoming_nominal", dataItem);

        dataItem = this.heatPumpDataMap.get("temperatures_incoming_effective");
        dataItem.setSupported(supported);
        dataItem.setValue(34.0);
        this.heatPumpDataMap.put("temperatures_incoming_effective", dataItem);

        dataItem = this.heatPumpDataMap.get("temperatures_incoming_external");
        dataItem.setSupported(supported);
        dataItem.setValue(33.8);
        this.heatPumpDataMap.put("temperatures_incoming_external", dataItem);

        dataItem = this.heatPumpDataMap.get("temperatures_hot_water_nominal");
        dataItem.setSupported(supported);
        dataItem.setValue(40.0);
        this.heatPumpDataMap.put("temperatures_hot_water_nominal", dataItem);

        dataItem = this.heatPumpDataMap.get("temperatures_hot_water_effective");
        dataItem.setSupported(supported);
        dataItem.setValue(40.0);
        this.heatPumpDataMap.put("temperatures_hot_water_effective", dataItem);

        dataItem = this.heatPumpDataMap.get("temperatures_hot_gas");
        dataItem.setSupported(supported);
        dataItem.setValue(55.0);
        this.heatPumpDataMap.put("temperatures_hot_gas", dataItem);

        dataItem = this.heatPumpDataMap.get("temperatures_outdoor");
        dataItem.setSupported(supported);
        dataItem.setValue(3.4);
        this.heatPumpDataMap.put("temperatures_outdoor", dataItem);

        // Heating
        dataItem = this.heatPumpDataMap.get("heating_heating_circuit");
        dataItem.setSupported(supported);
        dataItem.setValue("automatic");
        this.heatPumpDataMap.put("heating_heating_circuit", dataItem);

        dataItem = this.heatPumpDataMap.get("heating_mixed_circuit_2");
        dataItem.setSupported(supported);
        dataItem.setValue("automatic");
        this.heatPumpDataMap.put("heating_mixed_circuit_2", dataItem);

        dataItem = this.heatPumpDataMap.get("heating_temperature_tolerance");
        dataItem.setSupported(supported);
        dataItem.setValue(-0.5);
        this.heatPumpDataMap.put("heating_temperature_tolerance", dataItem);

        // Hot water
        dataItem = this.heatPumpDataMap.get("hot_water_operation_mode");
        dataItem.setSupported(supported);
        dataItem.setValue("automatic");
        this.heatPumpDataMap.put("hot_water_operation_mode", dataItem);

        dataItem = this.heatPumpDataMap.get("hot_water_temperature_tolerance");
        dataItem.setSupported(supported);
        dataItem.setValue(45.0);
        this.heatPumpDataMap.put("hot_water_temperature_tolerance", dataItem);

        // Operating hours
        dataItem = this.heatPumpDataMap.get("operatinghours_cmp1");
        dataItem.setSupported(supported);
        dataItem.setValue(10785);
        this.heatPumpDataMap.put("operatinghours_cmp1", dataItem);

        dataItem = this.heatPumpDataMap.get("operatinghours_pulse_cmp1");
        dataItem.setSupported(supported);
        dataItem.setValue(22395);
        this.heatPumpDataMap.put("operatinghours_pulse_cmp1", dataItem);

        dataItem = this.heatPumpDataMap.get("operatinghours_average_runtime_cmp1");
        dataItem.setSupported(supported);
        dataItem.setValue(0.47);
        this.heatPumpDataMap.put("operatinghours_average_runtime_cmp1", dataItem);

        dataItem = this.heatPumpDataMap.get("operatinghours_shg1");
        dataItem.setSupported(supported);
        dataItem.setValue(762);
        this.heatPumpDataMap.put("operatinghours_shg1", dataItem);

        dataItem = this.heatPumpDataMap.get("operatinghours_heatpump");
        dataItem.setSupported(supported);
        dataItem.setValue(10785);
        this.heatPumpDataMap.put("operatinghours_heatpump", dataItem);

        dataItem = this.heatPumpDataMap.get("operatinghours_heating");
        dataItem.setSupported(supported);
        dataItem.setValue(9532);
        this.heatPumpDataMap.put("operatinghours_heating", dataItem);

        dataItem = this.heatPumpDataMap.get("operatinghours_bw");
        dataItem.setSupported(supported);
        dataItem.setValue(1249);
        this.heatPumpDataMap.put("operatinghours_bw", dataItem);

        // Cooling
        dataItem = this.heatPumpDataMap.get("cooling_operation_mode");
        dataItem.setSupported(supported);
        dataItem.setValue("off");
        this.heatPumpDataMap.put("cooling_operation_mode", dataItem);

        dataItem = this.heatPumpDataMap.get("cooling_outdoor_temperature_clearance");
        dataItem.setSupported(supported);
        dataItem.setValue(20.0);
        this.heatPumpDataMap.put("cooling_outdoor_temperature_clearance", dataItem);

        dataItem = this.heatPumpDataMap.get("cooling_set_point_mk1");
        dataItem.setSupported(supported);
        dataItem.setValue(20.0);
        this.heatPumpDataMap.put("cooling_set_point_mk1", dataItem);

        dataItem = this.heatPumpDataMap.get("cooling_set_point_mk2");
        dataItem.setSupported(supported);
        dataItem.setValue(20.0);
        this.heatPumpDataMap.put("cooling_set_point_mk2", dataItem);

        dataItem = this.heatPumpDataMap.get("cooling_set_point_mk3");
        dataItem.setSupported(supported);
        dataItem.setValue(20.0);
        this.heatPumpDataMap.put("cooling_set_point_mk3", dataItem);

        dataItem = this.heatPumpDataMap.get("cooling_working_temperature_difference_1");
        dataItem.setSupported(supported);
        dataItem.setValue(5.0);
        this.heatPumpDataMap.put("cooling_working_temperature_difference_1", dataItem);

        dataItem = this.heatPumpDataMap.get("cooling_working_temperature_difference_2");
        dataItem.setSupported(supported);
        dataItem.setValue(5.0);
        this.heatPumpDataMap.put("cooling_working_temperature_difference_2", dataItem);

        dataItem = this.heatPumpDataMap.get("cooling_working_temperature_difference_3");
        dataItem.setSupported(supported);
        dataItem.setValue(5.0);
        this.heatPumpDataMap.put("cooling_working_temperature_difference_3", dataItem);

        dataItem = this.heatPumpDataMap.get("cooling_outdoor_temperature_overrun");
        dataItem.setSupported(supported);
        dataItem.setValue(0.0);
        this.heatPumpDataMap.put("cooling_outdoor_temperature_overrun", dataItem);

        dataItem = this.heatPumpDataMap.get("cooling_outdoor_temperature_underrun");
        dataItem.setSupported(supported);
        dataItem.setValue(12.0);
        this.heatPumpDataMap.put("cooling_outdoor_temperature_underrun", dataItem);

        // Pool
        dataItem = this.heatPumpDataMap.get("pool_operation_mode");
        // Only the pool operation mode is seeded for the pool.
        dataItem.setSupported(supported);
        dataItem.setValue("automatic");
        this.heatPumpDataMap.put("pool_operation_mode", dataItem);


    }

    /**
     * Fill in demo fault memory entries
     */
    @Override
    protected void getFaultMemoryData() {
        // All five entries share this category and the data type fault; they differ only in key,
        // faultType, timestamp and order.
        String category = "faultmemory";

        HashMap<String, String> additionalData;
        HeatPumpDataModel dataModel;

        String key;
        String faultType;
        Boolean supported = true;

        // Each entry gets a new map, so no two entries share additionalData.
        additionalData = new HashMap<String, String>();
        key = "faultmemory_entry_1";
        faultType = "minOutdoorTemperature";
        Long timestamp1 = 1355185962L;
        additionalData.put("faultType", faultType);
        // The timestamp is stored as its decimal string because additionalData holds only strings.
        additionalData.put("timestamp", timestamp1.toString());

        dataModel = new HeatPumpDataModel();
        dataModel.setSupported(supported);
        dataModel.setCategory(category);
        dataModel.setDataType("fault");
        dataModel.setAdditionalData(additionalData);
        // Order rises by 10 per entry, from 10 for entry 1 to 50 for entry 5.
        dataModel.setOrder(10);
        // put uses fixed keys, so calling this again replaces the five entries instead of adding
        // more.
        this.heatPumpDataMap.put(key, dataModel);

        additionalData = new HashMap<String, String>();
        key = "faultmemory_entry_2";
        faultType = "minOutdoorTemperature";
        Long timestamp2 = 1354773522L;
        additionalData.put("faultType", faultType);
        additionalData.put("timestamp", timestamp2.toString());

        dataModel = new HeatPumpDataModel();
        dataModel.setSupported(supported);
        dataModel.setCategory(category);
        dataModel.setDataType("fault");
        dataModel.setAdditionalData(additionalData);
        dataModel.setOrder(20);
        this.heatPumpDataMap.put(key, dataModel);

        additionalData = new HashMap<String, String>();
        key = "faultmemory_entry_3";
        faultType = "minOutdoorTemperature";
        Long timestamp3 = 1351475557L;
        additionalData.put("faultType", faultType);
        additionalData.put("timestamp", timestamp3.toString());

        dataModel = new HeatPumpDataModel();
        dataModel.setSupported(supported);
        dataModel.setCategory(category);
        dataModel.setDataType("fault");
        dataModel.setAdditionalData(additionalData);
        dataModel.setOrder(30);
        this.heatPumpDataMap.put(key, dataModel);

        additionalData = new HashMap<String, String>();
        key = "faultmemory_entry_4";
        // Entries 4 and 5 use maxOutdoorTemperature, while the first three use
        // minOutdoorTemperature.
        faultType = "maxOutdoorTemperature";
        Long timestamp4 = 1345390177L;
        additionalData.put("faultType", faultType);
        additionalData.put("timestamp", timestamp4.toString());

        dataModel = new HeatPumpDataModel();
        dataModel.setSupported(supported);
        dataModel.setCategory(category);
        dataModel.setDataType("fault");
        dataModel.setAdditionalData(additionalData);
        dataModel.setOrder(40);
        this.heatPumpDataMap.put(key, dataModel);

        additionalData = new HashMap<String, String>();
        key = "faultmemory_entry_5";
        faultType = "maxOutdoorTemperature";
        Long timestamp5 = 1341069817L;
        additionalData.put("faultType", faultType);
        additionalData.put("timestamp", timestamp5.toString());

        dataModel = new HeatPumpDataModel();
        dataModel.setSupported(supported);
        dataModel.setCategory(category);
        dataModel.setDataType("fault");
        dataModel.setAdditionalData(additionalData);
        dataModel.setOrder(50);
        this.heatPumpDataMap.put(key, dataModel);
    }

    @Override
    protected void requestFeatures() {
        // Appends two fixed features: heating in the executing state and hot_water in the pending
        // state.
        HeatPumpFeatureModel HeatingFeature = new HeatPumpFeatureModel("heating");
        HeatingFeature.setState(HeatPumpFeatureModel.FEATURESTATE_EXECUTING);
        mFeatures.add(HeatingFeature);

        HeatPumpFeatureModel HotWaterFeature = new HeatPumpFeatureModel("hot_water");
        HotWaterFeature.setState(HeatPumpFeatureModel.FEATURESTATE_PENDING);
        mFeatures.add(HotWaterFeature);
    }

    @Override
    protected boolean sendPendingParameters(List<PendingParameter> parameters) {
        // Reports success without sending anything; in demo mode, values change only through
        // setValue.
        return true;
    }

    @Override
    public boolean setValue(String category, String key, String value) {
        // Stores the value directly in local data through the inherited setInternalValue and
        // returns its result, with no device round trip.
        return setInternalValue(category, key, value);
    }

    @Override
    public ArrayList<InformationLauncherItemModel> getInformationLauncherItems(String category) {
        // A new list is built on each call. common gets four items; heating, ventilation, pool and
        // hot_water get settings and intervalTimer; any other category gets an empty list. A null
        // category throws NullPointerException at equals.
        ArrayList<InformationLauncherItemModel> informationLauncherItems = new ArrayList<InformationLauncherItemModel>();

        if (category.equals("common")) {
            // Temperatures
            informationLauncherItems.add(new InformationLauncherItemModel(category, "temperatures"));

            // Operating hours
            informationLauncherItems.add(new InformationLauncherItemModel(category, "operatinghours"));

            // Fault memory
            informationLauncherItems.add(new InformationLauncherItemModel(category, "faultmemory"));

            // Data logger
            informationLauncherItems.add(new InformationLauncherItemModel(category, "dataLogger"));

        } else if (category.equals("heating")
                || category.equals("ventilation")
                || category.equals("pool")
                || category.equals("hot_water")) {
            // Settings
            informationLauncherItems.add(new InformationLauncherItemModel(category, "settings"));

            // Timer
            informationLauncherItems.add(new InformationLauncherItemModel(category, "intervalTimer"));
        }

        return informationLauncherItems;
    }

    @Override
    public ArrayList<HeatPumpIntervalModel> getIntervals(String category, String part, String key) {
        ArrayList<HeatPumpIntervalModel> intervals = new ArrayList<HeatPumpIntervalModel>();
        // Example: category heating, part week and key 1 give the lookup key heatingweek1. A saved
        // empty list still counts as present, so it yields an empty result rather than the
        // defaults.
        if (mSavedIntervals.containsKey(category + part + key)) {
            for (HeatPumpIntervalModel saved : mSavedIntervals.get(category + part + key)) {
                // Returns fresh copies, so changes the caller makes to these intervals do not
                // reach mSavedIntervals.
                intervals.add(new HeatPumpIntervalModel(saved.getStart(), saved.getEnd()));
            }
            return intervals;
        }

        // With no saved entry, the same three default intervals are built anew on every call.
        intervals.add(new HeatPumpIntervalModel(3600, 7200));

        intervals.add(new HeatPumpIntervalModel(10800, 14000));

        intervals.add(new HeatPumpIntervalModel(16000, 20600));

        return intervals;
    }

    @Override
    public boolean setIntervals(String category, String part, String key, List<HeatPumpIntervalModel> intervals, boolean updateSelectedIntervalIndex) throws Exception {
        // Copies each interval's start and end, so later changes to the caller's objects do not
        // alter what is stored.
        ArrayList<HeatPumpIntervalModel> saved = new ArrayList<HeatPumpIntervalModel>();
        for (HeatPumpIntervalModel interval : intervals) {
            saved.add(new HeatPumpIntervalModel(interval.getStart(), interval.getEnd()));
        }
        // Replaces any earlier list under the same joined key; the method returns true in every
        // case.
        mSavedIntervals.put(category + part + key, saved);
        return true;
    }

    public ArrayList<AvailableDataLoggerFileModel> getAvailableDataLoggers() {
        // Always an empty list, new on each call.
        ArrayList<AvailableDataLoggerFileModel> dataLoggerFiles = new ArrayList<AvailableDataLoggerFileModel>();
        return dataLoggerFiles;
    }

    @Override
    public HeatPumpModel getHeatPump() {
        return mDemoHeatPumpModel;
    }

    @Override
    public boolean fetchData() {
        // No I/O happens here; the seeded data is already in place from the constructor.
        return true;
    }

    @Override
    public String getName() {
        // Fixed display name for the demo connection.
        return "Demo";
    }
}
