/*
 * Keeps a keyed table of heat pump readings and settings, built once with labels, units and
 * allowed values, then refreshed from three raw arrays that a concrete subclass reads from the
 * device: integer parameters, integer calculated values and boolean visibilities. setParameters,
 * setCalculatedValues and setVisibilities each translate fixed array indices into model values,
 * value lists or supported flags, and refreshStates derives one feature state per visible feature
 * from all three arrays, so it adds nothing until every one of those setters has run. Writes go
 * the other way: setValue and setIntervals turn a chosen value or schedule back into parameter
 * index and integer pairs, queue them in pendingParameters and hand the batch to the subclass's
 * sendPendingParameters, keeping the queue when sending fails. Each interval schedule lives in a
 * fixed block of the parameter array, with its selector stored in the index just before the block.
 */
package dortavio.deutschland.ait.eu.novelanalpha.communication;

import android.content.Context;
import android.util.Log;

import com.annimon.stream.Stream;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.AvailableDataLoggerFileModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpDataModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpFeatureModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpIntervalModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.HeatPumpSettableValueModel;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.InformationLauncherItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.general.MyConstants;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.MathHelper;

/**
 * Subclasses must assign mByteCommunication before connect or disconnect is called and implement
 * the abstract hooks, two of which run inside this class's constructor.
 */
abstract public class HeatPumpCommunication {

    private final static String TAG = "HeatPumpCommunication";

    /**
     * Held as Object and compared through String.equals in pinMatches; it stays null until
     * setParameters assembles a pin from parameters 755 to 760 that is neither six zeros nor six
     * spaces.
     */
    private Object mPin;

    /**
     * Returns the live map, so a caller that changes an entry changes the state every setter and
     * getter in this class works on.
     */
    public HashMap<String, HeatPumpDataModel> getHeatPumpDataMap() {
        return heatPumpDataMap;
    }

    /**
     * Every key is the model's category, an underscore and its data type; setInternalValue and
     * getSupportedProperties find entries by rebuilding that string, so a new entry must follow
     * the same pattern. Fault entries are the one exception and use faultmemory_entry_ followed by
     * a number from 1 to 5.
     */
    HashMap<String, HeatPumpDataModel> heatPumpDataMap = new HashMap<>();
    /**
     * True only after mByteCommunication.open() returned without an IOException; disconnect sets
     * it back to false.
     */
    boolean mConnected;

    /**
     * Holds the construction time until setCalculatedValues reads index 134, which it treats as
     * seconds since the epoch.
     */
    private Date lastUpdateTime = new Date();

    /**
     * Source of the unit strings and of the mode labels looked up by resource name in
     * fillHeatPumpDataMap.
     */
    Context mContext;
    /**
     * refreshStates appends to this list and only clearDataBeforeFetchingData empties it, so each
     * refresh cycle has to clear first or the same features appear again.
     */
    ArrayList<HeatPumpFeatureModel> mFeatures = new ArrayList<>();

    /**
     * Null until setParameters runs; refreshStates, getSelectedIntervalValue, getIntervals and
     * setParameter index into it directly and need that call first. setParameters stores the
     * caller's array itself, so later writes through setParameter land in that same array.
     */
    private int[] mParameters = null;

    /**
     * Null until setVisibilities runs; getInformationLauncherItems reads index 180 of it for the
     * heating category and throws if it is still null.
     */
    private boolean[] mVisibilities = null;

    /**
     * The very array passed to setCalculatedValues, which lets that method read other indices of
     * the same read, such as 56 next to 57 or the fault count at 105.
     */
    private int[] mCalculatedValues = null;

    /**
     * Changes collect here through queueParameterChange and leave as one batch in
     * applyPendingParameters; after a failed send they stay in order and go out again ahead of
     * whatever is queued next.
     */
    protected ArrayList<PendingParameter> pendingParameters = new ArrayList<>();

    /**
     * Assigned by a subclass; connect and disconnect dereference it without a null check.
     */
    protected ByteCommunication mByteCommunication;

    boolean mFirstReadCalculatedValues = true;
    boolean mFetchParametersAndVisibilities = true;

    /**
     * Set from parameter 976 in setParameters and reset by clearDataBeforeFetchingData; it selects
     * the pool feature state in refreshStates, the pool launcher items and the order numbers of
     * the pool party and holidays entries.
     */
    boolean supportsPhotovoltaik = false;

    /**
     * The getter hands out this list itself rather than a copy, so callers see later changes to
     * it.
     */
    ArrayList<AvailableDataLoggerFileModel> mAvailableDataLoggerFiles = new ArrayList<>();

    /**
     * Resets only the state derived per fetch; the three raw arrays and the data map keep their
     * contents, so the models keep showing the last read values until the setters overwrite them.
     */
    public void clearDataBeforeFetchingData() {
        mFeatures.clear();
        supportsPhotovoltaik = false;
    }

    /**
     * Order matters here: the data map is built first because it needs mContext for strings, and
     * only then do the two abstract hooks run. Java runs them before any subclass field
     * initializer or subclass constructor body, so an override cannot rely on its own class's
     * fields being set yet.
     */
    public HeatPumpCommunication(Context context) {
        mContext = context;

        fillHeatPumpDataMap();

        getFaultMemoryData();

        requestFeatures();
    }

    /**
     * Each entry gets a category, a data type, an order number within its category and, for
     * settable entries, a list of allowed values whose ids are the strings setValue later
     * receives. Mode lists take their labels from string resources named after a category prefix,
     * "_value_" and the mode id; a missing resource throws IllegalArgumentException and so aborts
     * construction of the whole object.
     */
    private void fillHeatPumpDataMap() {

        HeatPumpDataModel heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("temperatures");
        heatPumpDataModel.setDataType("outgoing");
        heatPumpDataModel.setOrder(10);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        heatPumpDataMap.put("temperatures_outgoing", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("temperatures");
        heatPumpDataModel.setDataType("incoming_effective");
        heatPumpDataModel.setOrder(20);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        heatPumpDataMap.put("temperatures_incoming_effective", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("temperatures");
        heatPumpDataModel.setDataType("incoming_nominal");
        heatPumpDataModel.setOrder(30);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        heatPumpDataMap.put("temperatures_incoming_nominal", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("temperatures");
        heatPumpDataModel.setDataType("incoming_external");
        heatPumpDataModel.setOrder(40);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        heatPumpDataMap.put("temperatures_incoming_external", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("temperatures");
        heatPumpDataModel.setDataType("hot_water_effective");
        heatPumpDataModel.setOrder(50);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        heatPumpDataMap.put("temperatures_hot_water_effective", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("temperatures");
        heatPumpDataModel.setDataType("hot_water_nominal");
        heatPumpDataModel.setOrder(60);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        heatPumpDataMap.put("temperatures_hot_water_nominal", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("temperatures");
        heatPumpDataModel.setDataType("hot_gas");
        heatPumpDataModel.setOrder(70);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        // Starts unsupported, and no index in setVisibilities switches it on, though
        // setCalculatedValues still fills its value from index 14.
        heatPumpDataModel.setSupported(false);
        heatPumpDataMap.put("temperatures_hot_gas", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("temperatures");
        heatPumpDataModel.setDataType("outdoor");
        heatPumpDataModel.setOrder(80);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        heatPumpDataMap.put("temperatures_outdoor", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("solar");
        heatPumpDataModel.setDataType("collector");
        heatPumpDataModel.setOrder(90);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        heatPumpDataModel.setSupported(true);
        heatPumpDataMap.put("solar_collector", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("solar");
        heatPumpDataModel.setDataType("tank");
        heatPumpDataModel.setOrder(100);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        heatPumpDataModel.setSupported(true);
        heatPumpDataMap.put("solar_tank", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("solar");
        heatPumpDataModel.setDataType("t_diff");
        heatPumpDataModel.setOrder(110);
        heatPumpDataModel.setSupported(true);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_degrees));
        heatPumpDataMap.put("solar_t_diff", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("heating");
        heatPumpDataModel.setDataType("heating_circuit");
        // These ids are the values setValue maps to parameter 3 and setParameters decodes from it:
        // automatic 0, second_heatgenerator 1, party 2, holidays 3 and off 4, so renaming an id
        // breaks both directions.
        ArrayList<String> allowedModes = new ArrayList<>();
        allowedModes.add("automatic");
        allowedModes.add("second_heatgenerator");
        allowedModes.add("party");
        allowedModes.add("holidays");
        allowedModes.add("off");
        ArrayList<HeatPumpSettableValueModel> settableValues = new ArrayList<>();
        // Mode entries are numbered 0, 1, 2 and so on in list order, so automatic gets 0 and off
        // gets 4 for this circuit.
        int order = 0;
        for (String allowedMode : allowedModes) {
            // Resources.getIdentifier returns 0 when no string of that name exists in the app
            // package, which is the case the else branch turns into an exception.
            int resourceId = mContext.getResources().getIdentifier("heating_value_" + allowedMode, "string", mContext.getApplicationInfo().packageName);
            if (resourceId != 0) {
                String translatedMode = mContext.getString(resourceId);
                settableValues.add(new HeatPumpSettableValueModel(allowedMode, translatedMode, order));
                order++;
            } else {
                throw new IllegalArgumentException("No resource string found with name heating_value_" + allowedMode);
            }
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(10);
        heatPumpDataModel.setSettable(true);
        heatPumpDataMap.put("heating_heating_circuit", heatPumpDataModel);

        // Uses the four modes without second_heatgenerator; for mixed circuits 2 and 3,
        // setParameters and setValue use the codes 0, 2, 3 and 4 for these ids, skipping 1.
        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("heating");
        heatPumpDataModel.setDataType("mixed_circuit_1");
        allowedModes = new ArrayList<>();
        allowedModes.add("automatic");
        allowedModes.add("party");
        allowedModes.add("holidays");
        allowedModes.add("off");
        settableValues = new ArrayList<>();
        order = 0;
        for (String allowedMode : allowedModes) {
            int resourceId = mContext.getResources().getIdentifier("heating_value_" + allowedMode, "string", mContext.getApplicationInfo().packageName);
            if (resourceId != 0) {
                String translatedMode = mContext.getString(resourceId);
                settableValues.add(new HeatPumpSettableValueModel(allowedMode, translatedMode, order));
                order++;
            } else {
                throw new IllegalArgumentException("No resource string found with name heating_value_" + allowedMode);
            }
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(10);
        heatPumpDataModel.setSettable(true);
        heatPumpDataMap.put("heating_mixed_circuit_1", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("heating");
        heatPumpDataModel.setDataType("mixed_circuit_2");
        // Modes for this circuit travel through parameter 696 in both setParameters and setValue.
        allowedModes = new ArrayList<>();
        allowedModes.add("automatic");
        allowedModes.add("party");
        allowedModes.add("holidays");
        allowedModes.add("off");
        settableValues = new ArrayList<>();
        order = 0;
        for (String allowedMode : allowedModes) {
            int resourceId = mContext.getResources().getIdentifier("heating_value_" + allowedMode, "string", mContext.getApplicationInfo().packageName);
            if (resourceId != 0) {
                String translatedMode = mContext.getString(resourceId);
                settableValues.add(new HeatPumpSettableValueModel(allowedMode, translatedMode, order));
                order++;
            } else {
                throw new IllegalArgumentException("No resource string found with name heating_value_" + allowedMode);
            }
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(20);
        heatPumpDataModel.setSettable(true);
        heatPumpDataMap.put("heating_mixed_circuit_2", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("heating");
        heatPumpDataModel.setDataType("mixed_circuit_3");
        // Modes for this circuit travel through parameter 779 in both setParameters and setValue.
        allowedModes = new ArrayList<>();
        allowedModes.add("automatic");
        allowedModes.add("party");
        allowedModes.add("holidays");
        allowedModes.add("off");
        settableValues = new ArrayList<>();
        order = 0;
        for (String allowedMode : allowedModes) {
            int resourceId = mContext.getResources().getIdentifier("heating_value_" + allowedMode, "string", mContext.getApplicationInfo().packageName);
            if (resourceId != 0) {
                String translatedMode = mContext.getString(resourceId);
                settableValues.add(new HeatPumpSettableValueModel(allowedMode, translatedMode, order));
                order++;
            } else {
                throw new IllegalArgumentException("No resource string found with name heating_value_" + allowedMode);
            }
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(30);
        heatPumpDataModel.setSettable(true);
        heatPumpDataMap.put("heating_mixed_circuit_3", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("heating");
        heatPumpDataModel.setDataType("temperature_tolerance");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        String unit = mContext.getString(R.string.units_degrees);
        // Builds -5.0 to 5.0 in 0.5 steps: 21 entries with order numbers 0, 10 up to 200. Adding
        // 0.5 is exact in binary floating point, so the loop lands on the upper bound exactly and
        // includes it.
        double temperature = -5.0;
        order = 0;
        while (temperature <= 5.0) {
            // The id comes from String.valueOf, such as "-5.0" or "0.5", and the label is the same
            // number, a space and the unit; setValue later parses the id with Float.valueOf and
            // multiplies by ten, so "-2.5" is sent as -25.
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(40);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("heating_temperature_tolerance", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("hot_water");
        heatPumpDataModel.setDataType("operation_mode");
        allowedModes = new ArrayList<>();
        allowedModes.add("automatic");
        allowedModes.add("second_heatgenerator");
        allowedModes.add("party");
        allowedModes.add("holidays");
        allowedModes.add("off");
        settableValues = new ArrayList<>();
        order = 0;
        for (String allowedMode : allowedModes) {
            // Labels come from hot_water_value_ resources; the ids map to parameter 4 with the
            // same five codes as the heating circuit.
            int resourceId = mContext.getResources().getIdentifier("hot_water_value_" + allowedMode, "string", mContext.getApplicationInfo().packageName);
            if (resourceId != 0) {
                String translatedMode = mContext.getString(resourceId);
                settableValues.add(new HeatPumpSettableValueModel(allowedMode, translatedMode, order));
                order++;
            } else {
                throw new IllegalArgumentException("No resource string found with name hot_water_value_" + allowedMode);
            }
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(10);
        heatPumpDataModel.setSettable(true);
        heatPumpDataMap.put("hot_water_operation_mode", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("hot_water");
        heatPumpDataModel.setDataType("temperature_tolerance");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        unit = mContext.getString(R.string.units_degrees);
        // Gives 30.0 to 50.0 in 0.5 steps, 41 entries ordered 0 to 400; setParameters replaces
        // this list when parameter 973 is read, taking its upper bound from that parameter.
        temperature = 30.0;
        order = 0;
        while (temperature <= 50.0) {
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(30);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("hot_water_temperature_tolerance", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("cmp1");
        heatPumpDataModel.setOrder(10);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        // setCalculatedValues stores this entry as its raw counter divided by 3600d, so the value
        // is in hours before the timespan transform is applied.
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_cmp1", heatPumpDataModel);

        // Start counts carry no unit or transform; setCalculatedValues stores the raw integer from
        // index 57 here and from 59 for the second compressor.
        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("pulse_cmp1");
        heatPumpDataModel.setOrder(20);
        heatPumpDataMap.put("operatinghours_pulse_cmp1", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("average_runtime_cmp1");
        heatPumpDataModel.setOrder(30);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_average_runtime_cmp1", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("cmp2");
        heatPumpDataModel.setOrder(40);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_cmp2", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("pulse_cmp2");
        heatPumpDataModel.setOrder(50);
        heatPumpDataMap.put("operatinghours_pulse_cmp2", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("average_runtime_cmp2");
        heatPumpDataModel.setOrder(60);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_average_runtime_cmp2", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("shg1");
        heatPumpDataModel.setOrder(70);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_shg1", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("shg2");
        heatPumpDataModel.setOrder(80);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_shg2", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("shg3");
        heatPumpDataModel.setOrder(90);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_shg3", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("heatpump");
        heatPumpDataModel.setOrder(100);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_heatpump", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("heating");
        heatPumpDataModel.setOrder(110);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_heating", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("bw");
        heatPumpDataModel.setOrder(120);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_bw", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("cooling");
        heatPumpDataModel.setOrder(130);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_cooling", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("sw");
        heatPumpDataModel.setOrder(140);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_sw", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("operatinghours");
        heatPumpDataModel.setDataType("solar");
        heatPumpDataModel.setOrder(150);
        heatPumpDataModel.setUnit(mContext.getString(R.string.units_hours));
        heatPumpDataModel.setDisplayValueTransform(HeatPumpDataModel.TRANSFORMFUNCTION_TIMESPAN);
        heatPumpDataMap.put("operatinghours_solar", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("cooling");
        heatPumpDataModel.setDataType("operation_mode");
        allowedModes = new ArrayList<>();
        allowedModes.add("automatic");
        allowedModes.add("off");
        settableValues = new ArrayList<>();
        order = 0;
        for (String allowedMode : allowedModes) {
            // Labels come from cooling_value_ resources; parameter 108 encodes these two ids the
            // other way round from the list, 0 for off and 1 for automatic.
            int resourceId = mContext.getResources().getIdentifier("cooling_value_" + allowedMode, "string", mContext.getApplicationInfo().packageName);
            if (resourceId != 0) {
                String translatedMode = mContext.getString(resourceId);
                settableValues.add(new HeatPumpSettableValueModel(allowedMode, translatedMode, order));
                order++;
            } else {
                throw new IllegalArgumentException("No resource string found with name cooling_value_" + allowedMode);
            }
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(10);
        heatPumpDataModel.setSettable(true);
        heatPumpDataModel.setSupported(true);
        heatPumpDataMap.put("cooling_operation_mode", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("cooling");
        heatPumpDataModel.setDataType("outdoor_temperature_clearance");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        unit = mContext.getString(R.string.units_degrees);
        // Gives 15.0 to 35.0 in 0.5 steps, 41 entries ordered 0 to 400.
        temperature = 15.0;
        order = 0;
        while (temperature <= 35.0) {
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(20);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("cooling_outdoor_temperature_clearance", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("cooling");
        heatPumpDataModel.setDataType("set_point_mk1");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        unit = mContext.getString(R.string.units_degrees);
        // Gives 5.0 to 25.0 in 0.5 steps, 41 entries; when parameter 993 is read, setParameters
        // replaces this list and the one for set point 2 with a single whole-degree list.
        temperature = 5.0;
        order = 0;
        while (temperature <= 25.0) {
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(30);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("cooling_set_point_mk1", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("cooling");
        heatPumpDataModel.setDataType("set_point_mk2");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        unit = mContext.getString(R.string.units_degrees);
        // Gives 10.0 to 25.0 in 0.5 steps, 31 entries ordered 0 to 300.
        temperature = 10.0;
        order = 0;
        while (temperature <= 25.0) {
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(40);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("cooling_set_point_mk2", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("cooling");
        heatPumpDataModel.setDataType("set_point_mk3");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        unit = mContext.getString(R.string.units_degrees);
        // Gives 18.0 to 25.0 in 0.5 steps, 15 entries ordered 0 to 140.
        temperature = 18.0;
        order = 0;
        while (temperature <= 25.0) {
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(50);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("cooling_set_point_mk3", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("cooling");
        heatPumpDataModel.setDataType("working_temperature_difference_1");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        // Uses the kelvin unit string and runs from 1.0 to 10.0 in 0.5 steps, 19 entries; the
        // other two temperature difference entries below build the same range.
        unit = mContext.getString(R.string.units_kelvin);
        temperature = 1.0;
        order = 0;
        while (temperature <= 10.0) {
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(60);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("cooling_working_temperature_difference_1", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("cooling");
        heatPumpDataModel.setDataType("working_temperature_difference_2");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        unit = mContext.getString(R.string.units_kelvin);
        temperature = 1.0;
        order = 0;
        while (temperature <= 10.0) {
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(70);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("cooling_working_temperature_difference_2", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("cooling");
        heatPumpDataModel.setDataType("working_temperature_difference_3");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        unit = mContext.getString(R.string.units_kelvin);
        temperature = 1.0;
        order = 0;
        while (temperature <= 10.0) {
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(80);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("cooling_working_temperature_difference_3", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("cooling");
        heatPumpDataModel.setDataType("outdoor_temperature_overrun");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        // Uses the hours unit and runs from 0.0 to 12.0 in 0.5 steps, 25 entries ordered 0 to 240.
        unit = mContext.getString(R.string.units_hours);
        temperature = 0.0;
        order = 0;
        while (temperature <= 12.0) {
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        heatPumpDataModel.setSettableValues(settableValues);
        // Keeps a reference to the overrun list so the underrun entry can be given that very list
        // object; changing an element of it through one model changes it for the other model too.
        ArrayList<HeatPumpSettableValueModel> overrunSettableValues = settableValues;
        heatPumpDataModel.setOrder(90);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("cooling_outdoor_temperature_overrun", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("cooling");
        heatPumpDataModel.setDataType("outdoor_temperature_underrun");
        heatPumpDataModel.setSettable(true);
        settableValues = new ArrayList<>();
        unit = mContext.getString(R.string.units_hours);
        temperature = 0.0;
        order = 0;
        while (temperature <= 12.0) {
            settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
            order += 10;
            temperature += 0.5;
        }
        // the underrun model shares the value list of the overrun model
        heatPumpDataModel.setSettableValues(overrunSettableValues);
        heatPumpDataModel.setOrder(100);
        heatPumpDataModel.setUnit(unit);
        heatPumpDataMap.put("cooling_outdoor_temperature_underrun", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("pool");
        heatPumpDataModel.setDataType("operation_mode");
        allowedModes = new ArrayList<>();
        allowedModes.add("automatic");
        allowedModes.add("party");
        allowedModes.add("holidays");
        allowedModes.add("off");
        settableValues = new ArrayList<>();
        order = 0;
        for (String allowedMode : allowedModes) {
            // Labels come from pool_value_ resources; setParameters case 976 later renumbers the
            // party and holidays entries of this list in place.
            int resourceId = mContext.getResources().getIdentifier("pool_value_" + allowedMode, "string", mContext.getApplicationInfo().packageName);
            if (resourceId != 0) {
                String translatedMode = mContext.getString(resourceId);
                settableValues.add(new HeatPumpSettableValueModel(allowedMode, translatedMode, order));
                order++;
            } else {
                throw new IllegalArgumentException("No resource string found with name pool_value_" + allowedMode);
            }
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(10);
        heatPumpDataModel.setSettable(true);
        heatPumpDataModel.setSupported(true);
        heatPumpDataMap.put("pool_operation_mode", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("photovoltaik");
        heatPumpDataModel.setDataType("operation_mode");
        allowedModes = new ArrayList<>();
        allowedModes.add("automatic");
        allowedModes.add("off");
        settableValues = new ArrayList<>();
        order = 0;
        for (String allowedMode : allowedModes) {
            // Labels come from photovoltaik_value_ resources; setValue sends this mode to
            // parameter 119, the same parameter as the pool mode.
            int resourceId = mContext.getResources().getIdentifier("photovoltaik_value_" + allowedMode, "string", mContext.getApplicationInfo().packageName);
            if (resourceId != 0) {
                String translatedMode = mContext.getString(resourceId);
                settableValues.add(new HeatPumpSettableValueModel(allowedMode, translatedMode, order));
                order++;
            } else {
                throw new IllegalArgumentException("No resource string found with name photovoltaik_value_" + allowedMode);
            }
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(10);
        heatPumpDataModel.setSettable(true);
        // Starts unsupported, and no index in setVisibilities changes this flag.
        heatPumpDataModel.setSupported(false);
        heatPumpDataMap.put("photovoltaik_operation_mode", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("ventilation");
        heatPumpDataModel.setDataType("operation_mode");
        allowedModes = new ArrayList<>();
        allowedModes.add("automatic");
        allowedModes.add("party");
        allowedModes.add("holidays");
        allowedModes.add("off");
        settableValues = new ArrayList<>();
        order = 0;
        for (String allowedMode : allowedModes) {
            // Labels come from ventilation_value_ resources; parameter 894 numbers these four ids
            // 0 to 3 in list order.
            int resourceId = mContext.getResources().getIdentifier("ventilation_value_" + allowedMode, "string", mContext.getApplicationInfo().packageName);
            if (resourceId != 0) {
                String translatedMode = mContext.getString(resourceId);
                settableValues.add(new HeatPumpSettableValueModel(allowedMode, translatedMode, order));
                order++;
            } else {
                throw new IllegalArgumentException("No resource string found with name ventilation_value_" + allowedMode);
            }
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(10);
        heatPumpDataModel.setSettable(true);
        heatPumpDataModel.setSupported(true);
        heatPumpDataMap.put("ventilation_operation_mode", heatPumpDataModel);

        heatPumpDataModel = new HeatPumpDataModel();
        heatPumpDataModel.setCategory("solar");
        heatPumpDataModel.setDataType("operation_mode");
        allowedModes = new ArrayList<>();
        allowedModes.add("automatic");
        allowedModes.add("party");
        allowedModes.add("holidays");
        allowedModes.add("off");
        settableValues = new ArrayList<>();
        order = 0;
        for (String allowedMode : allowedModes) {
            // Labels come from solar_value_ resources; setParameters decodes this mode from
            // parameter 881.
            int resourceId = mContext.getResources().getIdentifier("solar_value_" + allowedMode, "string", mContext.getApplicationInfo().packageName);
            if (resourceId != 0) {
                String translatedMode = mContext.getString(resourceId);
                settableValues.add(new HeatPumpSettableValueModel(allowedMode, translatedMode, order));
                order++;
            } else {
                throw new IllegalArgumentException("No resource string found with name solar_value_" + allowedMode);
            }
        }
        heatPumpDataModel.setSettableValues(settableValues);
        heatPumpDataModel.setOrder(10);
        heatPumpDataModel.setSettable(true);
        heatPumpDataMap.put("solar_operation_mode", heatPumpDataModel);

    }

    /**
     * An IOException from open is logged and leaves mConnected false instead of propagating, so
     * callers learn the outcome from mConnected; any other exception still propagates.
     */
    public void connect() {
        try {
            mByteCommunication.open();
            mConnected = true;
        } catch (IOException e) {
            mConnected = false;
            Log.i(TAG, "Exception while calling mByteCommunication::open(): " + e);
        }
    }

    /**
     * Closes the channel and clears mConnected whether or not an earlier connect succeeded.
     */
    public void disconnect() {
        mByteCommunication.close();
        mConnected = false;
    }

    /**
     * Compares the entered pin with the one assembled in setParameters; the result is false while
     * no pin has been read, because String.equals(null) is false, and a null argument throws
     * NullPointerException.
     */
    public boolean pinMatches(String pin) {
        return pin.equals(mPin);
    }

    /**
     * Changes only the local model; nothing is sent to the device. The key is rebuilt from
     * category and data type and found by a linear scan of the keys. When no key matches, the
     * model stays null and getValueType throws NullPointerException. Returns true whenever it gets
     * through without an exception.
     */
    public boolean setInternalValue(String category, String dataType, String value) {
        HeatPumpDataModel heatPumpDataModel = null;
        for (String key : heatPumpDataMap.keySet()) {
            if (key.equals(category + "_" + dataType)) {
                heatPumpDataModel = heatPumpDataMap.get(key);
                break;
            }
        }

        // The string is parsed according to the type the model reports: Double or Integer parsing
        // throws NumberFormatException on text such as "abc", and any other type stores the text
        // unchanged.
        String valueType = heatPumpDataModel.getValueType();
        if (valueType.equals("Double")) {
            heatPumpDataModel.setValue(Double.valueOf(value));
        } else if (valueType.equals("Integer")) {
            heatPumpDataModel.setValue(Integer.valueOf(value));
        } else {
            heatPumpDataModel.setValue(value);
        }
        return true;
    }

    /**
     * Walks every index of the array but acts only on the indices listed in the switch, so an
     * array shorter than a listed index simply never reaches that case. Indices run upward, so a
     * later case sees the effects of earlier ones, such as 993 overriding the lists after 132 and
     * 133 set their values. A mode code not listed in an inner switch leaves the model's previous
     * value unchanged.
     */
    protected void setParameters(int[] parameters) {
        mParameters = parameters;

        // Six spaces mark pin positions not yet filled; parameters 755 to 760 overwrite positions
        // 0 to 5.
        StringBuilder pin = new StringBuilder("      ");

        for (int i = 0; i < parameters.length; i++) {
            // Logs only indices 221 to 242, the heating circuit selector and interval block read
            // by getIntervals.
            if (i >= 221 && i <= 242) {
                Log.i("Parameters", "Index " + i + ": " + parameters[i]);
            }
            switch (i) {
                case 1:
                    HeatPumpDataModel heatPumpDataModel = heatPumpDataMap.get("heating_temperature_tolerance");
                    // Numeric settings are stored after conversion by MathHelper.AIT_getFromInt;
                    // in the other direction setValue sends Math.round(value * 10) for these same
                    // parameters.
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("heating_temperature_tolerance", heatPumpDataModel);
                    break;
                case 3:
                    Log.i("parameters", "Parameters[" + i + "] == " + parameters[i]);
                    heatPumpDataModel = heatPumpDataMap.get("heating_heating_circuit");
                    // Codes 0 to 4 become automatic, second_heatgenerator, party, holidays and
                    // off; refreshStates also treats 4 in this parameter as the heating off state.
                    switch (parameters[i]) {
                        case 0:
                            heatPumpDataModel.setValue("automatic");
                            break;
                        case 1:
                            heatPumpDataModel.setValue("second_heatgenerator");
                            break;
                        case 2:
                            heatPumpDataModel.setValue("party");
                            break;
                        case 3:
                            heatPumpDataModel.setValue("holidays");
                            break;
                        case 4:
                            heatPumpDataModel.setValue("off");
                            break;
                    }
                    heatPumpDataMap.put("heating_heating_circuit", heatPumpDataModel);
                    break;
                case 4:
                    Log.i("parameters", "Parameters[" + i + "] == " + parameters[i]);
                    // Hot water mode uses the same five codes from parameter 4; refreshStates
                    // treats 4 here as the hot water off state.
                    heatPumpDataModel = heatPumpDataMap.get("hot_water_operation_mode");
                    switch (parameters[i]) {
                        case 0:
                            heatPumpDataModel.setValue("automatic");
                            break;
                        case 1:
                            heatPumpDataModel.setValue("second_heatgenerator");
                            break;
                        case 2:
                            heatPumpDataModel.setValue("party");
                            break;
                        case 3:
                            heatPumpDataModel.setValue("holidays");
                            break;
                        case 4:
                            heatPumpDataModel.setValue("off");
                            break;
                    }
                    heatPumpDataMap.put("hot_water_operation_mode", heatPumpDataModel);
                    break;
                case 105:
                    // Parameter 105 is the one setValue writes for this entry, together with
                    // parameter 2.
                    heatPumpDataModel = heatPumpDataMap.get("hot_water_temperature_tolerance");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("hot_water_temperature_tolerance", heatPumpDataModel);
                    break;
                case 108:
                    heatPumpDataModel = heatPumpDataMap.get("cooling_operation_mode");
                    // Cooling is encoded with 0 for off and 1 for automatic; refreshStates tests
                    // the same 0 for the cooling off state.
                    switch (parameters[i]) {
                        case 0:
                            heatPumpDataModel.setValue("off");
                            break;
                        case 1:
                            heatPumpDataModel.setValue("automatic");
                            break;
                    }
                    heatPumpDataMap.put("cooling_operation_mode", heatPumpDataModel);
                    break;
                case 110:
                    heatPumpDataModel = heatPumpDataMap.get("cooling_outdoor_temperature_clearance");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("cooling_outdoor_temperature_clearance", heatPumpDataModel);
                    break;
                case 119:
                    heatPumpDataModel = heatPumpDataMap.get("pool_operation_mode");
                    // Pool codes skip 1, so a 1 in parameter 119 leaves the previous mode in
                    // place; 4 is also the pool off state in refreshStates.
                    switch (parameters[i]) {
                        case 0:
                            heatPumpDataModel.setValue("automatic");
                            break;
                        case 2:
                            heatPumpDataModel.setValue("party");
                            break;
                        case 3:
                            heatPumpDataModel.setValue("holidays");
                            break;
                        case 4:
                            heatPumpDataModel.setValue("off");
                            break;
                    }
                    heatPumpDataMap.put("pool_operation_mode", heatPumpDataModel);
                    break;
                case 132:
                    heatPumpDataModel = heatPumpDataMap.get("cooling_set_point_mk1");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("cooling_set_point_mk1", heatPumpDataModel);
                    break;
                case 133:
                    heatPumpDataModel = heatPumpDataMap.get("cooling_set_point_mk2");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("cooling_set_point_mk2", heatPumpDataModel);
                    break;
                case 134:
                    heatPumpDataModel = heatPumpDataMap.get("cooling_working_temperature_difference_1");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("cooling_working_temperature_difference_1", heatPumpDataModel);
                    break;
                case 135:
                    heatPumpDataModel = heatPumpDataMap.get("cooling_working_temperature_difference_2");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("cooling_working_temperature_difference_2", heatPumpDataModel);
                    break;
                case 124:
                    // The solar temperature difference comes from parameter 124 rather than from
                    // the calculated values.
                    heatPumpDataModel = heatPumpDataMap.get("solar_t_diff");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("solar_t_diff", heatPumpDataModel);
                    break;
                case 696:
                    Log.i("parameters", "Parameters[" + i + "] == " + parameters[i]);
                    // Mixed circuit 2 takes codes 0, 2, 3 and 4 from parameter 696, matching
                    // setValue.
                    heatPumpDataModel = heatPumpDataMap.get("heating_mixed_circuit_2");
                    switch (parameters[i]) {
                        case 0:
                            heatPumpDataModel.setValue("automatic");
                            break;
                        case 2:
                            heatPumpDataModel.setValue("party");
                            break;
                        case 3:
                            heatPumpDataModel.setValue("holidays");
                            break;
                        case 4:
                            heatPumpDataModel.setValue("off");
                            break;
                    }
                    heatPumpDataMap.put("heating_mixed_circuit_2", heatPumpDataModel);
                    break;
                case 850:
                    // Overrun and underrun keep separate values from parameters 850 and 851 even
                    // though both models share one value list.
                    heatPumpDataModel = heatPumpDataMap.get("cooling_outdoor_temperature_overrun");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("cooling_outdoor_temperature_overrun", heatPumpDataModel);
                    break;
                case 851:
                    heatPumpDataModel = heatPumpDataMap.get("cooling_outdoor_temperature_underrun");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("cooling_outdoor_temperature_underrun", heatPumpDataModel);
                    break;
                case 966:
                    // Set point 3 and temperature difference 3 come from parameters 966 and 967,
                    // outside the block used by the first two circuits.
                    heatPumpDataModel = heatPumpDataMap.get("cooling_set_point_mk3");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("cooling_set_point_mk3", heatPumpDataModel);
                    break;
                case 967:
                    heatPumpDataModel = heatPumpDataMap.get("cooling_working_temperature_difference_3");
                    heatPumpDataModel.setValue(MathHelper.AIT_getFromInt(parameters[i]));
                    heatPumpDataMap.put("cooling_working_temperature_difference_3", heatPumpDataModel);
                    break;
                case 762:
                    heatPumpDataModel = heatPumpDataMap.get("cooling_outdoor_temperature_clearance");
                    // The clearance setting counts as supported for any value except 1; index 762
                    // comes after 110, so the flag is set after the value.
                    heatPumpDataModel.setSupported(parameters[i] != 1);
                    heatPumpDataMap.put("cooling_outdoor_temperature_clearance", heatPumpDataModel);
                    break;
                case 779:
                    Log.i("parameters", "Parameters[" + i + "] == " + parameters[i]);
                    // Mixed circuit 3 takes codes 0, 2, 3 and 4 from parameter 779.
                    heatPumpDataModel = heatPumpDataMap.get("heating_mixed_circuit_3");
                    switch (parameters[i]) {
                        case 0:
                            heatPumpDataModel.setValue("automatic");
                            break;
                        case 2:
                            heatPumpDataModel.setValue("party");
                            break;
                        case 3:
                            heatPumpDataModel.setValue("holidays");
                            break;
                        case 4:
                            heatPumpDataModel.setValue("off");
                            break;
                    }
                    heatPumpDataMap.put("heating_mixed_circuit_3", heatPumpDataModel);
                    break;
                case 881:
                    Log.i("parameters", "Parameters[" + i + "] == " + parameters[i]);
                    // Solar mode uses the same five codes as the heating circuit, read from
                    // parameter 881.
                    heatPumpDataModel = heatPumpDataMap.get("solar_operation_mode");
                    switch (parameters[i]) {
                        case 0:
                            heatPumpDataModel.setValue("automatic");
                            break;
                        case 1:
                            heatPumpDataModel.setValue("second_heatgenerator");
                            break;
                        case 2:
                            heatPumpDataModel.setValue("party");
                            break;
                        case 3:
                            heatPumpDataModel.setValue("holidays");
                            break;
                        case 4:
                            heatPumpDataModel.setValue("off");
                            break;
                    }
                    heatPumpDataMap.put("solar_operation_mode", heatPumpDataModel);
                    break;
                case 894:
                    Log.i("parameters", "Parameters[" + i + "] == " + parameters[i]);
                    heatPumpDataModel = heatPumpDataMap.get("ventilation_operation_mode");
                    // Ventilation codes run 0 to 3 for automatic, party, holidays and off,
                    // matching setValue for parameter 894 and the off test on 3 in refreshStates.
                    switch (parameters[i]) {
                        case 0:
                            heatPumpDataModel.setValue("automatic");
                            break;
                        case 1:
                            heatPumpDataModel.setValue("party");
                            break;
                        case 2:
                            heatPumpDataModel.setValue("holidays");
                            break;
                        case 3:
                            heatPumpDataModel.setValue("off");
                            break;
                    }
                    heatPumpDataMap.put("ventilation_operation_mode", heatPumpDataModel);
                    break;
                case 973:
                    heatPumpDataModel = heatPumpDataMap.get("hot_water_temperature_tolerance");
                    ArrayList<HeatPumpSettableValueModel> settableValues = new ArrayList<>();
                    int order = 0;
                    String unit = mContext.getString(R.string.units_degrees);
                    double temperature = 30.0;
                    // Rebuilds the hot water list from 30.0 up to parameter 973 divided by ten, in
                    // 0.5 steps; a parameter of 600 gives a bound of 60.0 and 61 entries ordered 0
                    // to 600, and a bound below 30.0 leaves the list empty.
                    while (temperature <= mParameters[973] / 10.0) {
                        settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
                        order += 10;
                        temperature += 0.5;
                    }
                    heatPumpDataModel.setSettableValues(settableValues);
                    heatPumpDataMap.put("hot_water_temperature_tolerance", heatPumpDataModel);
                    // falls through
                case 976:
                    heatPumpDataModel = heatPumpDataMap.get("pool_operation_mode");
                    List<HeatPumpSettableValueModel> currentSettableValues;
                    // A value of 1 marks photovoltaic support; any other value sets
                    // supportsPhotovoltaik to false.
                    if (parameters[i] == 1) {
                        // PV is supported
                        supportsPhotovoltaik = true;
                        // With support, the party entry, matched by an id ending in "party", and
                        // the holidays entry, matched by an id containing "holidays", get order
                        // -1. The lambda changes the existing entry objects and returns them, so
                        // the new list holds those same objects.
                        currentSettableValues = Stream.of(heatPumpDataModel.getSettableValues()).map(heatPumpSettableValueModel -> {
                            if (heatPumpSettableValueModel.getId().endsWith("party") || heatPumpSettableValueModel.getId().contains("holidays")) {
                                heatPumpSettableValueModel.setOrder(-1);
                            }
                            return heatPumpSettableValueModel;
                        }).toList();
                        heatPumpDataModel.setSettableValues(currentSettableValues);
                        heatPumpDataMap.put("pool_operation_mode", heatPumpDataModel);
                    } else {
                        // PV not supported
                        supportsPhotovoltaik = false;
                        // Without support, party and holidays get orders 1 and 2 again, the
                        // numbers fillHeatPumpDataMap gave them, so a later read without support
                        // undoes the -1 set above.
                        currentSettableValues = Stream.of(heatPumpDataModel.getSettableValues()).map(heatPumpSettableValueModel -> {
                            if (heatPumpSettableValueModel.getId().endsWith("party")) {
                                heatPumpSettableValueModel.setOrder(1);
                            } else if (heatPumpSettableValueModel.getId().contains("holidays")) {
                                heatPumpSettableValueModel.setOrder(2);
                            }
                            return heatPumpSettableValueModel;
                        }).toList();
                    }
                    heatPumpDataModel.setSettableValues(currentSettableValues);
                    heatPumpDataMap.put("pool_operation_mode", heatPumpDataModel);
                    break;
                case 755:
                case 756:
                case 757:
                case 758:
                case 759:
                case 760:
                    // Only the first character of the decimal text is kept, so 7 gives '7', 12
                    // gives '1' and -3 gives '-'. Index 755 writes position 0 and 760 position 5;
                    // parameters 1, 2, 3, 4, 5 and 6 give the pin "123456".
                    char symbol = String.valueOf(parameters[i]).charAt(0);
                    pin.setCharAt(i - 755, symbol);
                    break;
                case 993:
                    HeatPumpDataModel setPointMk1Model = heatPumpDataMap.get("cooling_set_point_mk1");
                    HeatPumpDataModel setPointMk2Model = heatPumpDataMap.get("cooling_set_point_mk2");
                    unit = mContext.getString(R.string.units_degrees);
                    // The start comes from the converted parameter and is not rounded, so a start
                    // of 18.5 gives 18.5, 19.5 up to 24.5, and a start above 25.0 gives an empty
                    // list.
                    temperature = MathHelper.AIT_getFromInt(parameters[i]);
                    settableValues = new ArrayList<>();
                    order = 0;
                    // Steps here are whole degrees instead of the half degrees used in
                    // fillHeatPumpDataMap, so this list is shorter than the one it replaces.
                    while (temperature <= 25.0) {
                        settableValues.add(new HeatPumpSettableValueModel(String.valueOf(temperature), temperature + " " + unit, order));
                        order += 10;
                        temperature += 1.0;
                    }
                    // Both set point models receive the same list object, so a change to an
                    // element through one of them shows in the other.
                    setPointMk1Model.setSettableValues(settableValues);
                    setPointMk2Model.setSettableValues(settableValues);
                    heatPumpDataMap.put("cooling_set_point_mk1", setPointMk1Model);
                    heatPumpDataMap.put("cooling_set_point_mk2", setPointMk2Model);
                    break;
            }
        }
        // Neither six zeros nor the untouched buffer of six spaces replaces the pin, so an earlier
        // mPin stays in place; a buffer only partly filled, from an array that ends inside 755 to
        // 760, is stored with its spaces.
        if (!pin.toString().equals("000000") && !pin.toString().equals("      ")) {
            Log.i("pin", pin.toString());
            mPin = pin.toString();
        }
    }

    /**
     * Keeps the array by reference so cases can read neighbouring indices of the same read.
     * Temperatures are converted with MathHelper.AIT_getFromInt, and the counters at 56, 58, 60 to
     * 66, 145 and 161 are divided by 3600d, so 7200 becomes 2.0 and is shown with the hours unit
     * set in fillHeatPumpDataMap.
     */
    public void setCalculatedValues(int[] values) {
        mCalculatedValues = values;

        for (int i = 0; i < values.length; i++) {
            switch (i) {
                case 10:
                    // setHeatPumpDoubleVal looks the key up in the data map, so each key used here
                    // has to be one that fillHeatPumpDataMap created.
                    setHeatPumpDoubleVal("temperatures_outgoing", MathHelper.AIT_getFromInt(values[i]));
                    break;
                case 11:
                    setHeatPumpDoubleVal("temperatures_incoming_effective", MathHelper.AIT_getFromInt(values[i]));
                    break;
                case 12:
                    setHeatPumpDoubleVal("temperatures_incoming_nominal", MathHelper.AIT_getFromInt(values[i]));
                    break;
                case 13:
                    setHeatPumpDoubleVal("temperatures_incoming_external", MathHelper.AIT_getFromInt(values[i]));
                    break;
                case 145:
                    setHeatPumpDoubleVal("operatinghours_sw", values[i] / 3600d);
                    break;
                case 161:
                    setHeatPumpDoubleVal("operatinghours_solar", values[i] / 3600d);
                    break;
                case 14:
                    setHeatPumpDoubleVal("temperatures_hot_gas", MathHelper.AIT_getFromInt(values[i]));
                    break;
                case 15:
                    setHeatPumpDoubleVal("temperatures_outdoor", MathHelper.AIT_getFromInt(values[i]));
                    break;
                case 17:
                    setHeatPumpDoubleVal("temperatures_hot_water_effective", MathHelper.AIT_getFromInt(values[i]));
                    break;
                case 18:
                    setHeatPumpDoubleVal("temperatures_hot_water_nominal", MathHelper.AIT_getFromInt(values[i]));
                    break;
                case 26:
                    setHeatPumpDoubleVal("solar_collector", MathHelper.AIT_getFromInt(values[i]));
                    break;
                case 27:
                    setHeatPumpDoubleVal("solar_tank", MathHelper.AIT_getFromInt(values[i]));
                    break;
                case 56:
                    setHeatPumpDoubleVal("operatinghours_cmp1", values[i] / 3600d);
                    break;
                case 57:
                    // The start count is stored as the raw integer, without conversion to hours.
                    HeatPumpDataModel model = heatPumpDataMap.get("operatinghours_pulse_cmp1");
                    model.setValue(values[i]);
                    heatPumpDataMap.put("operatinghours_pulse_cmp1", model);
                    // The average runs only when the runtime at 56 and the count at 57 are both
                    // non-zero, so no infinite or NaN result is stored; 7200000 and 1000 give
                    // 7200000 / 3600000 = 2.0 hours per start. When either is zero the previous
                    // average stays.
                    if (mCalculatedValues[56] != 0 && mCalculatedValues[57] != 0) {
                        model = heatPumpDataMap.get("operatinghours_average_runtime_cmp1");
                        model.setValue(mCalculatedValues[56] / (double) (mCalculatedValues[57] * 3600));
                        heatPumpDataMap.put("operatinghours_average_runtime_cmp1", model);
                    }
                    break;
                case 58:
                    setHeatPumpDoubleVal("operatinghours_cmp2", values[i] / 3600d);
                    break;
                case 59:
                    model = heatPumpDataMap.get("operatinghours_pulse_cmp2");
                    model.setValue(values[i]);
                    heatPumpDataMap.put("operatinghours_pulse_cmp2", model);
                    // Same calculation for the second compressor, from the runtime at 58 and the
                    // count at 59.
                    if (mCalculatedValues[58] != 0 && mCalculatedValues[59] != 0) {
                        model = heatPumpDataMap.get("operatinghours_average_runtime_cmp2");
                        model.setValue(mCalculatedValues[58] / (double) (mCalculatedValues[59] * 3600));
                        heatPumpDataMap.put("operatinghours_average_runtime_cmp2", model);
                    }
                    break;
                case 60:
                    setHeatPumpDoubleVal("operatinghours_shg1", values[i] / 3600d);
                    break;
                case 61:
                    setHeatPumpDoubleVal("operatinghours_shg2", values[i] / 3600d);
                    break;
                case 62:
                    setHeatPumpDoubleVal("operatinghours_shg3", values[i] / 3600d);
                    break;
                case 63:
                    setHeatPumpDoubleVal("operatinghours_heatpump", values[i] / 3600d);
                    break;
                case 64:
                    setHeatPumpDoubleVal("operatinghours_heating", values[i] / 3600d);
                    break;
                case 65:
                    setHeatPumpDoubleVal("operatinghours_bw", values[i] / 3600d);
                    break;
                case 66:
                    setHeatPumpDoubleVal("operatinghours_cooling", values[i] / 3600d);
                    break;
                // Indices 100 to 104 hold the fault codes for entries 1 to 5, numbered i - 99, and
                // each entry's timestamp sits five indices earlier, at 95 to 99. With a count of 2
                // at index 105, indices 100 and 101 are stored while 102 to 104 are skipped.
                case 104:
                    // 100% intentional cases fall through.
                case 103:
                case 102:
                case 101:
                case 100:
                    // value 105 holds the number of stored fault entries
                    if (mCalculatedValues[105] < (i - 99)) {
                        // continue moves to the next index of the for loop, not only out of the
                        // switch, so the rest of this case is skipped.
                        continue;
                    }
                    HashMap<String, String> data = new HashMap<>();
                    // This starting text survives only for codes 783 and 786, whose case breaks
                    // without assigning; any code not listed becomes "unknown" through the default
                    // branch.
                    String faultType = "Text_Comm_SEC_Inv";
                    switch (values[i]) {
                        case 751:
                            faultType = "phases";
                            break;
                        case 750:
                            faultType = "sensorIncomingExternal";
                            break;
                        case 752:
                            faultType = "phaseFlowRate";
                            break;
                        case 761:
                            faultType = "LINInterrupted";
                            break;
                        case 789:
                            faultType = "Text_LIN_Kodierung";
                            break;
                        case 797:
                            faultType = "Text_MLRH_Error";
                            break;
                        case 791:
                        case 798:
                        case 799:
                            faultType = "Text_Modbus_Error";
                            break;
                        case 796:
                            faultType = "Text_SafetyInput";
                            break;
                        case 755:
                            faultType = "slaveLost";
                            break;
                        case 756:
                            faultType = "masterLost";
                            break;
                        case 757:
                            faultType = "lowPressureBlocking2";
                            break;
                        case 758:
                            faultType = "defrosting";
                            break;
                        case 759:
                            faultType = "TDI";
                            break;
                        case 760:
                            faultType = "defrosting2";
                            break;
                        case 794:
                            faultType = "Text_Ueberspannung";
                            break;
                        case 795:
                            faultType = "Text_Unterspannung";
                            break;
                        case 762:
                            faultType = "intakeVaporizer";
                            break;
                        case 763:
                            faultType = "intakeCompressor";
                            break;
                        case 764:
                            faultType = "sensorVDHZ";
                            break;
                        case 765:
                            faultType = "overheating";
                            break;
                        case 766:
                            faultType = "limitationOfUseVD";
                            break;
                        case 783:
                        case 786:
                            break;
                        case 784:
                            faultType = "Text_VSS_Locked";
                            break;
                        case 785:
                            faultType = "Text_SEC_Kaputt";
                            break;
                        case 788:
                        case 790:
                        case 793:
                            faultType = "Text_VSS_Major";
                            break;
                        case 767:
                            faultType = "Text_STB_EStab";
                            break;
                        case 768:
                            faultType = "Text_Durchflussueberwachung";
                            break;
                        case 769:
                            faultType = "Text_Pumpensteuerung";
                            break;
                        case 770:
                            faultType = "Text_NUberhitzung";
                            break;
                        case 771:
                            faultType = "Text_HUberhitzung";
                            break;
                        case 772:
                            faultType = "Text_Tc_Low";
                            break;
                        case 773:
                            faultType = "Text_Tc_High";
                            break;
                        case 774:
                            faultType = "Text_Te_Low";
                            break;
                        case 775:
                            faultType = "Text_EEV_EVI";
                            break;
                        case 776:
                            faultType = "Text_Einsatzgrenzen_VD";
                            break;
                        case 777:
                            faultType = "Text_ExVentil";
                            break;
                        case 778:
                            faultType = "Text_Fuehler_ND";
                            break;
                        case 779:
                            faultType = "Text_Fuehler_HD";
                            break;
                        case 780:
                            faultType = "Text_Fuehler_EVI";
                            break;
                        case 781:
                            faultType = "Text_Fuehler_FlussigEx";
                            break;
                        case 782:
                            faultType = "Text_Fuhler_EVI_Saug";
                            break;
                        case 787:
                            faultType = "Text_VD_Alarm";
                            break;
                        case 792:
                            faultType = "Text_LIN_unterbrochen";
                            break;
                        case 704: faultType = "hotGasFailure"; break;
                        case 707: faultType = "encodingHeatPump"; break;
                        case 708: faultType = "sensorIncoming"; break;
                        case 709: faultType = "sensorOutgoing"; break;
                        case 710: faultType = "sensorHotGas"; break;
                        case 711: faultType = "sensorOutdoorTemperature"; break;
                        case 712: faultType = "sensorHotWater"; break;
                        case 713: faultType = "sensorWQEntry"; break;
                        case 728: faultType = "sensorWQEmission"; break;
                        case 714: faultType = "hotGasWater"; break;
                        case 715: faultType = "highPressureShutdown"; break;
                        case 721: faultType = "lowPressureShutdown"; break;
                        case 716: faultType = "highPressureFault"; break;
                        case 701: faultType = "lowPressureFault"; break;
                        case 702: faultType = "lowPressureBlocking"; break;
                        case 717: faultType = "flowRateWQ"; break;
                        case 730: faultType = "powerBakeOut"; break;
                        case 703: faultType = "frostProtection"; break;
                        case 727: faultType = "freezeLiquidPressure"; break;
                        case 718: faultType = "maxOutdoorTemperature"; break;
                        case 719: faultType = "minOutdoorTemperature"; break;
                        case 720: faultType = "minWQTemperature"; break;
                        case 722: faultType = "temperatureDifferenceHeatingWater"; break;
                        case 705: faultType = "motorProtectionVEN"; break;
                        case 706: faultType = "motorProtectionBSUP"; break;
                        case 723: faultType = "temperatureDifferenceWater"; break;
                        case 725: faultType = "unitFaultBW"; break;
                        case 726: faultType = "sensorMixedCircuit1"; break;
                        case 735: faultType = "sensorExternalEn"; break;
                        case 731: faultType = "abortTDI"; break;
                        case 724: faultType = "temperatureDifferenceDefrosting"; break;
                        case 732: faultType = "faultCooling"; break;
                        case 733: faultType = "faultAnode"; break;
                        case 734: faultType = "anodeWater"; break;
                        case 729: faultType = "rotaryField"; break;
                        case 736: faultType = "sensorSolarPanel"; break;
                        case 737: faultType = "sensorSolarStorageUnit"; break;
                        case 738: faultType = "sensorMixedCircuit2"; break;
                        default: faultType = "unknown"; break;
                    }
                    data.put("faultType", faultType);
                    // The timestamp is kept as the raw integer text from the index five below the
                    // fault code, with no conversion to a date.
                    data.put("timestamp", String.valueOf(values[i - 5]));
                    HeatPumpDataModel heatPumpDataModel = new HeatPumpDataModel();
                    heatPumpDataModel.setSupported(true);
                    heatPumpDataModel.setCategory("faultmemory");
                    heatPumpDataModel.setDataType("fault");
                    heatPumpDataModel.setAdditionalData(data);
                    // The order runs from 95 for entry 1 to 99 for entry 5, and a fresh model is
                    // created on each read, replacing the earlier object stored under the same
                    // key.
                    heatPumpDataModel.setOrder(i - 5);
                    heatPumpDataMap.put("faultmemory_entry_" + String.valueOf(i - 99), heatPumpDataModel);
                    break;
                case 134:
                    // The cast to long happens before multiplying by 1000, since in int arithmetic
                    // any value above 2,147,483 seconds would overflow.
                    lastUpdateTime = new Date((long) values[i] * 1000);
                    break;
            }

        }

    }

    /**
     * Copies visibility flags onto the supported flags of fixed models; the index is the flag's
     * position in the device array and only the listed indices have any effect. The same array
     * also drives which features refreshStates builds.
     */
    public void setVisibilities(boolean[] values) {
        mVisibilities = values;

        for (int i = 0; i < values.length; i++) {
            switch (i) {
                case 248:
                    setHeatPumpBoolValue("operatinghours_solar", values[i]);
                    break;
                case 228:
                    setHeatPumpBoolValue("operatinghours_sw", values[i]);
                    break;
                case 78:
                    setHeatPumpBoolValue("operatinghours_cmp1", values[i]);
                    break;
                case 79:
                    setHeatPumpBoolValue("operatinghours_pulse_cmp1", values[i]);
                    // The average runtime is switched on only when flags 78 and 79 are both true,
                    // and then it is set to true; if either is false, it keeps its earlier flag.
                    if (mVisibilities[78] && mVisibilities[79]) {
                        setHeatPumpBoolValue("operatinghours_average_runtime_cmp1", values[i]);
                    }
                    break;
                case 81:
                    setHeatPumpBoolValue("operatinghours_cmp2", values[i]);
                    break;
                case 82:
                    setHeatPumpBoolValue("operatinghours_pulse_cmp2", values[i]);
                    if (mVisibilities[81] && mVisibilities[82]) {
                        setHeatPumpBoolValue("operatinghours_average_runtime_cmp2", values[i]);
                    }
                    break;
                case 84:
                    setHeatPumpBoolValue("operatinghours_shg1", values[i]);
                    break;
                case 85:
                    setHeatPumpBoolValue("operatinghours_shg2", values[i]);
                    break;
                case 86:
                    setHeatPumpBoolValue("operatinghours_shg3", values[i]);
                    break;
                case 87:
                    setHeatPumpBoolValue("operatinghours_heatpump", values[i]);
                    break;
                case 195:
                    setHeatPumpBoolValue("operatinghours_heating", values[i]);
                    break;
                case 196:
                    setHeatPumpBoolValue("operatinghours_bw", values[i]);
                    break;
                case 197:
                    setHeatPumpBoolValue("operatinghours_cooling", values[i]);
                    break;
                // Flags 3 and 5 both target mixed circuit 1; the loop runs upward, so flag 5
                // decides whenever the array reaches index 5.
                case 3:
                case 5:
                    setHeatPumpBoolValue("heating_mixed_circuit_1", values[i]);
                    break;
                case 6:
                    setHeatPumpBoolValue("heating_mixed_circuit_2", values[i]);
                    break;
                // Flags 0 and 1 only switch entries on; a false leaves them as they were. Flags 0
                // and 1 are also the heating and hot water visibility tests in refreshStates.
                case 0:
                    if (values[i]) {
                        setHeatPumpBoolValue("heating_temperature_tolerance", values[i]);
                    }
                    break;
                case 1:
                    if (values[i]) {
                        setHeatPumpBoolValue("hot_water_operation_mode", values[i]);
                        setHeatPumpBoolValue("hot_water_temperature_tolerance", values[i]);
                    }
                    break;
                case 209:
                    setHeatPumpBoolValue("heating_mixed_circuit_3", values[i]);
                    break;
                case 217:
                    // Overrun and underrun get separate flags, 217 and 218, although they share
                    // one value list.
                    setHeatPumpBoolValue("cooling_outdoor_temperature_overrun", values[i]);
                    break;
                case 218:
                    setHeatPumpBoolValue("cooling_outdoor_temperature_underrun", values[i]);
                    break;
                case 177:
                    setHeatPumpBoolValue("heating_heating_circuit", values[i]);
                    break;
                case 21:
                    setHeatPumpBoolValue("temperatures_outgoing", values[i]);
                    break;
                case 22:
                    setHeatPumpBoolValue("temperatures_incoming_effective", values[i]);
                    break;
                case 23:
                    setHeatPumpBoolValue("temperatures_incoming_nominal", values[i]);
                    break;
                case 24:
                    setHeatPumpBoolValue("temperatures_incoming_external", values[i]);
                    break;
                case 26:
                    setHeatPumpBoolValue("temperatures_outdoor", values[i]);
                    break;
                case 27:
                    setHeatPumpBoolValue("temperatures_hot_water_effective", values[i]);
                    break;
                case 28:
                    setHeatPumpBoolValue("temperatures_hot_water_nominal", values[i]);
                    break;
                case 9:
                    setHeatPumpBoolValue("cooling_set_point_mk1", values[i]);
                    break;
                case 10:
                    setHeatPumpBoolValue("cooling_set_point_mk2", values[i]);
                    break;
                case 275:
                    setHeatPumpBoolValue("cooling_set_point_mk3", values[i]);
                    break;
                case 11:
                    setHeatPumpBoolValue("cooling_working_temperature_difference_1", values[i]);
                    break;
                case 12:
                    setHeatPumpBoolValue("cooling_working_temperature_difference_2", values[i]);
                    break;
                case 276:
                    setHeatPumpBoolValue("cooling_working_temperature_difference_3", values[i]);
                    break;
            }
        }
    }

    /**
     * The key must exist, or get returns null and setValue throws NullPointerException. The put
     * stores the same object again, so the map keeps one entry per key.
     */
    private void setHeatPumpDoubleVal(String key, double val) {
        HeatPumpDataModel heatPumpDataModel;

        heatPumpDataModel = heatPumpDataMap.get(key);
        heatPumpDataModel.setValue(val * 10.0 / 10.0);
        heatPumpDataMap.put(key, heatPumpDataModel);
    }

    /**
     * Only the supported flag changes, which is what getSupportedProperties filters on; the key
     * must exist, as in setHeatPumpDoubleVal.
     */
    private void setHeatPumpBoolValue(String key, boolean bool) {
        HeatPumpDataModel heatPumpDataModel;
        heatPumpDataModel = heatPumpDataMap.get(key);
        heatPumpDataModel.setSupported(bool);
        heatPumpDataMap.put(key, heatPumpDataModel);
    }

    /**
     * Builds one HeatPumpFeatureModel per visible feature and appends it to mFeatures, in the
     * fixed order heating, hot water, pool, cooling, ventilation, solar. Calculated value 80 names
     * the running feature: 0 heating, 1 hot water, 2 pool, 7 cooling. Each branch then checks the
     * off code in the same parameter setParameters decodes for that feature and tests demand last.
     */
    public void refreshStates() {
        // A missing array means no complete read has happened yet, so nothing is added and
        // mFeatures stays as it was.
        if (mCalculatedValues == null || mVisibilities == null || mParameters == null) {
            Log.i("Feature", "Exit (mHasData: )");
            return;
        }

        if (mVisibilities[0]) {
            HeatPumpFeatureModel feature = new HeatPumpFeatureModel("heating");
            if (mCalculatedValues[80] == 0) {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_EXECUTING);
            } else if (mParameters[3] == 4) {
                // turned off
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_OFF);
            } else {
                // Compares calculated value 11, or 13 when flag 24 is set and parameter 35 is 0,
                // with value 12 minus parameter 88, all as raw integers. With 11 = 279, 12 = 300
                // and 88 = 20, the test 279 < 280 gives pending, while 280 gives no demand.
                int index = 11;
                if (mVisibilities[24] && mParameters[35] == 0) {
                    index = 13;
                }
                if (mCalculatedValues[index] < (mCalculatedValues[12] - mParameters[88])) {
                    feature.setState(HeatPumpFeatureModel.FEATURESTATE_PENDING);
                } else {
                    feature.setState(HeatPumpFeatureModel.FEATURESTATE_NO_DEMAND);
                }
            }
            mFeatures.add(feature);
        }
        if (mVisibilities[1]) {
            HeatPumpFeatureModel feature = new HeatPumpFeatureModel("hot_water");
            if (mCalculatedValues[80] == 1) {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_EXECUTING);
            } else if (mParameters[4] == 4) {
                // turned off
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_OFF);
            } else {
                boolean belowTarget;
                // Parameter 82 equal to 1 switches to a plain test that calculated value 17 is
                // above zero; otherwise 17 must be below 18 minus parameter 74, so 440, 480 and 30
                // give 440 < 450 and pending.
                if (mParameters[82] == 1) {
                    belowTarget = mCalculatedValues[17] > 0;
                } else {
                    belowTarget = mCalculatedValues[17] < (mCalculatedValues[18] - mParameters[74]);
                }
                if (belowTarget) {
                    feature.setState(HeatPumpFeatureModel.FEATURESTATE_PENDING);
                } else {
                    feature.setState(HeatPumpFeatureModel.FEATURESTATE_NO_DEMAND);
                }
            }
            mFeatures.add(feature);
        }
        if (mVisibilities[2]) {
            HeatPumpFeatureModel feature = new HeatPumpFeatureModel("pool");
            // The checks run in order: pool running, off code 4 in parameter 119, no demand unless
            // value 36 is positive, then pending without photovoltaic support and executing with
            // it.
            if (mCalculatedValues[80] == 2) {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_EXECUTING);
            } else if (mParameters[119] == 4) {
                // turned off
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_OFF);
            } else if (!(mCalculatedValues[36] > 0)) {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_NO_DEMAND);
            } else if (!supportsPhotovoltaik) {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_PENDING);
            } else {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_EXECUTING);
            }
            mFeatures.add(feature);
        }
        if (mVisibilities[3]) {
            HeatPumpFeatureModel feature = new HeatPumpFeatureModel("cooling");
            // Cooling has no pending state: it is executing, off when parameter 108 is 0, or
            // without demand.
            if (mCalculatedValues[80] == 7) {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_EXECUTING);
            } else if (mParameters[108] == 0) {
                // turned off
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_OFF);
            } else {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_NO_DEMAND);
            }
            mFeatures.add(feature);
        }
        if (mVisibilities[4]) {
            HeatPumpFeatureModel feature = new HeatPumpFeatureModel("ventilation");
            // Ventilation is only off, when parameter 894 is 3, or without demand; calculated
            // value 80 is not consulted for it.
            if (mParameters[894] == 3) {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_OFF);
            } else {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_NO_DEMAND);
            }
            mFeatures.add(feature);
        }
        // Flag 248 is the same one setVisibilities uses for the solar operating hours; the feature
        // is executing when calculated value 52 is 1 and off for any other value.
        if (mVisibilities[248]) {
            HeatPumpFeatureModel feature = new HeatPumpFeatureModel("solar");
            if (mCalculatedValues[52] == 1) {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_EXECUTING);
            } else {
                feature.setState(HeatPumpFeatureModel.FEATURESTATE_OFF);
            }
            mFeatures.add(feature);
        }
    }

    /**
     * Returns the live list that refreshStates appends to and clearDataBeforeFetchingData empties.
     */
    public ArrayList<HeatPumpFeatureModel> getFeatures() {
        return mFeatures;
    }

    /**
     * Pairs each current feature with the models whose category equals the feature id. The result
     * is a fresh HashMap keyed by the feature objects, so its iteration order need not follow
     * mFeatures.
     */
    public HashMap<HeatPumpFeatureModel, List<HeatPumpDataModel>>getHeatPumpGroupedFeatures() {
        ArrayList<HeatPumpFeatureModel> features = getFeatures();
        HashMap<HeatPumpFeatureModel, List<HeatPumpDataModel>> heatPumpDataModelHashMap = new HashMap<>();
        for (HeatPumpFeatureModel feature : features) {
            heatPumpDataModelHashMap.put(feature, getHeatPumpDataByFeature(feature.getId()));
        }
        return heatPumpDataModelHashMap;
    }

    /**
     * Scans every model in the map without looking at the supported flag, and the list follows
     * HashMap iteration order rather than the models' order numbers; the id "faultmemory" returns
     * the stored fault entries.
     */
    public List<HeatPumpDataModel> getHeatPumpDataByFeature(String featureId) {
        List<HeatPumpDataModel> returnList = new ArrayList<>();

        for (HeatPumpDataModel heatPumpDataModel : getHeatPumpDataMap().values()) {
            if (heatPumpDataModel.getCategory().equals(featureId)) {
                returnList.add(heatPumpDataModel);
            }
        }
        return returnList;
    }

    /**
     * Lower-cases the category and keeps the models whose key starts with it plus an underscore
     * and whose supported flag is non-null and true. Passing "Heating" returns the supported
     * heating entries, and "faultmemory" returns the fault entries, which are always created as
     * supported.
     */
    public HashMap<String, HeatPumpDataModel> getSupportedProperties(String category) {
        category = category.toLowerCase();
        HashMap<String, HeatPumpDataModel> returnMap = new HashMap<>();
        for (String key : heatPumpDataMap.keySet()) {
            if (key.startsWith(category+"_")) {
                if (heatPumpDataMap.get(key).getSupported() != null && heatPumpDataMap.get(key).getSupported()) {
                    returnMap.put(key, heatPumpDataMap.get(key));
                }

            }
        }
        return returnMap;
    }

    public ArrayList<InformationLauncherItemModel> getInformationLauncherItems(String category) {
        ArrayList<InformationLauncherItemModel> informationLauncherItemModels = new ArrayList<>();

        // The common category always offers the same three items.
        if (category.equals("common")) {
            informationLauncherItemModels.add(new InformationLauncherItemModel(category, "temperatures"));
            informationLauncherItemModels.add(new InformationLauncherItemModel(category, "operatinghours"));
            informationLauncherItemModels.add(new InformationLauncherItemModel(category, "faultmemory"));
        } else if (category.equals("heating")){
            informationLauncherItemModels.add(new InformationLauncherItemModel(category, "settings"));
            // Visibility flag 180 decides whether heating offers an interval timer; mVisibilities
            // must already be set.
            if (mVisibilities[180]) {
                informationLauncherItemModels.add(new InformationLauncherItemModel(category, "intervalTimer"));
                Log.w(TAG, "Interval intervaltimer enabled!");
            } else {
                Log.w(TAG, "Interval intervaltimer disabled!");
            }
        } else if (category.equals("pool") && isSupportsPhotovoltaik()) {
            // Pool with photovoltaic support gets settings only; without support the condition
            // fails and pool falls to the next branch, which adds the interval timer too.
            informationLauncherItemModels.add(new InformationLauncherItemModel(category, "settings"));
        } else if (category.equals("hot_water") || category.equals("hot_water") || category.equals("ventilation") || category.equals("pool")) {
            // Any category not named in these branches returns an empty list.
            informationLauncherItemModels.add(new InformationLauncherItemModel(category, "settings"));
            informationLauncherItemModels.add(new InformationLauncherItemModel(category, "intervalTimer"));
        }

        return informationLauncherItemModels;
    }

    /**
     * Updates the local model first, then maps category, data type and value to a parameter index
     * and integer and sends them right away. Mode ids become the same codes setParameters decodes,
     * and numeric ids are scaled by ten and rounded, so "22.5" is sent as 225 and "-0.5" as -5.
     */
    public boolean setValue(String category, String dataType, String value) {
        setInternalValue(category, dataType, value);
        Integer parameterId = null;
        Integer parameterValue = null;
        // setInternalValue runs outside the try, so a key missing from the map or an unparsable
        // number throws out of this method. A pair that exists in the map but has no case below
        // leaves parameterId null, and unboxing it in the comparison throws inside the try, so the
        // method returns false with the local model already changed.
        switch (category) {
            case "heating":
                switch (dataType) {
                    case "heating_circuit":
                        // The heating circuit uses the codes 0 to 4 that setParameters decodes
                        // from parameter 3.
                        parameterId = 3;
                        switch (value) {
                            case "automatic":
                                parameterValue = 0;
                                break;
                            case "second_heatgenerator":
                                parameterValue = 1;
                                break;
                            case "party":
                                parameterValue = 2;
                                break;
                            case "holidays":
                                parameterValue = 3;
                                break;
                            case "off":
                                parameterValue = 4;
                                break;
                        }
                        break;
                    case "mixed_circuit_2":
                        // Mixed circuits 2 and 3 skip code 1, matching the four modes offered for
                        // them.
                        parameterId = 696;
                        switch (value) {
                            case "automatic":
                                parameterValue = 0;
                                break;
                            case "party":
                                parameterValue = 2;
                                break;
                            case "holidays":
                                parameterValue = 3;
                                break;
                            case "off":
                                parameterValue = 4;
                                break;
                        }
                        break;
                    case "mixed_circuit_3":
                        parameterId = 779;
                        switch (value) {
                            case "automatic":
                                parameterValue = 0;
                                break;
                            case "party":
                                parameterValue = 2;
                                break;
                            case "holidays":
                                parameterValue = 3;
                                break;
                            case "off":
                                parameterValue = 4;
                                break;
                        }
                        break;
                    case "temperature_tolerance":
                        parameterId = 1;
                        // Float parsing and Math.round give the nearest tenth as an integer:
                        // "21.5" becomes 215.
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                }
                break;
            case "hot_water":
                switch (dataType) {
                    case "operation_mode":
                        // Hot water mode writes parameter 4 with the same codes as the heating
                        // circuit.
                        parameterId = 4;
                        switch (value) {
                            case "automatic":
                                parameterValue = 0;
                                break;
                            case "second_heatgenerator":
                                parameterValue = 1;
                                break;
                            case "party":
                                parameterValue = 2;
                                break;
                            case "holidays":
                                parameterValue = 3;
                                break;
                            case "off":
                                parameterValue = 4;
                                break;
                        }
                        break;
                    case "temperature_tolerance":
                        // Writes the tolerance to parameter 105; the send below also queues
                        // parameter 2 with the same value.
                        parameterId = 105;
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                }
                break;
            case "cooling":
                switch (dataType) {
                    case "operation_mode":
                        // The cooling mode codes are reversed relative to list order: automatic is
                        // 1 and off is 0.
                        parameterId = 108;
                        switch (value) {
                            case "automatic":
                                parameterValue = 1;
                                break;
                            case "off":
                                parameterValue = 0;
                                break;
                        }
                        break;
                    case "outdoor_temperature_clearance":
                        // Every numeric cooling setting uses the same ten-times rounding; the
                        // index alone tells them apart, matching the cases in setParameters.
                        parameterId = 110;
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                    case "set_point_mk1":
                        parameterId = 132;
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                    case "set_point_mk2":
                        parameterId = 133;
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                    case "set_point_mk3":
                        parameterId = 966;
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                    case "working_temperature_difference_1":
                        parameterId = 134;
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                    case "working_temperature_difference_2":
                        parameterId = 135;
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                    case "working_temperature_difference_3":
                        parameterId = 967;
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                    case "outdoor_temperature_overrun":
                        parameterId = 850;
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                    case "outdoor_temperature_underrun":
                        parameterId = 851;
                        parameterValue = Math.round(Float.valueOf(value) * 10.0f);
                        break;
                }
                break;
            case "pool":
            // Pool and photovoltaik share parameter 119 and the pool codes 0, 2, 3 and 4.
            case "photovoltaik":
                switch (dataType) {
                    case "operation_mode":
                        parameterId = 119;
                        switch (value) {
                            case "automatic":
                                parameterValue = 0;
                                break;
                            case "party":
                                parameterValue = 2;
                                break;
                            case "holidays":
                                parameterValue = 3;
                                break;
                            case "off":
                                parameterValue = 4;
                                break;
                        }
                        break;
                }
                break;
            case "ventilation":
                switch (dataType) {
                    case "operation_mode":
                        // Ventilation codes are 0 to 3 in list order, one lower than the pool
                        // codes for party, holidays and off.
                        parameterId = 894;
                        switch (value) {
                            case "automatic":
                                parameterValue = 0;
                                break;
                            case "party":
                                parameterValue = 1;
                                break;
                            case "holidays":
                                parameterValue = 2;
                                break;
                            case "off":
                                parameterValue = 3;
                                break;
                        }
                        break;
                }
                break;
        }

        try {
            // For the hot water tolerance, parameter 2 is queued with the same value ahead of 105,
            // so both go out in a single batch.
            if(parameterId == 105) {
                queueParameterChange(2, parameterValue);
            }
            // changeParameter queues and sends; on a false return the change stays queued and goes
            // out with the next send.
            return changeParameter(parameterId, parameterValue);
        } catch (Exception e) {
            Log.i(TAG, "Exception (sendValue): " + e);
            return false;
        }
    }

    /**
     * Returns the selector stored just before each schedule block, at 222, 283, 344, 788, 405, 607
     * or 895; setIntervals writes these indices with MyConstants.IntervalGroupTypes values. An
     * unknown category or heating type gives 0.
     */
    public int getSelectedIntervalValue(String category, String type) {
        if (category.equals("heating")) {
            if (type.equals("heating_circuit")) {
                return mParameters[222];
            } else if (type.equals("mixed_circuit_1")) {
                return mParameters[283];
            } else if (type.equals("mixed_circuit_2")) {
                return mParameters[344];
            } else if (type.equals("mixed_circuit_3")) {
                return mParameters[788];
            }
        } else if (category.equals("hot_water")) {
            return mParameters[405];
        } else if (category.equals("pool")) {
            return mParameters[607];
        } else if (category.equals("ventilation")) {
            return mParameters[895];
        }
        return 0;
    }

    /**
     * Picks the block for the circuit and reads intervals as start and end values from consecutive
     * parameters. Heating circuits and pool hold three pairs per circuit, six indices apart; hot
     * water holds five pairs, ten apart; ventilation holds three packed values, three apart. An
     * unknown circuit leaves offset null and unboxing it throws NullPointerException; an unknown
     * category returns an empty list.
     */
    public ArrayList<HeatPumpIntervalModel> getIntervals(String category, String type, String circuit) {
        Integer offset = null;
        ArrayList<HeatPumpIntervalModel> heatPumpIntervalModels = new ArrayList<>();
        // For each heating type the block begins one after the selector: full week first, then the
        // two week parts, then one block per day from Sunday to Saturday.
        if (category.equals("heating")) {
            if (type.equals("heating_circuit")) {
                if (circuit.equals("week_full")) {
                    offset = 223;
                } else if (circuit.equals("weekpart_mo_fr")) {
                    offset = 229;
                } else if (circuit.equals("weekpart_sa_su")) {
                    offset = 235;
                } else if (circuit.equals("weekday_sunday")) {
                    offset = 241;
                } else if (circuit.equals("weekday_monday")) {
                    offset = 247;
                } else if (circuit.equals("weekday_tuesday")) {
                    offset = 253;
                } else if (circuit.equals("weekday_wednesday")) {
                    offset = 259;
                } else if (circuit.equals("weekday_thursday")) {
                    offset = 265;
                } else if (circuit.equals("weekday_friday")) {
                    offset = 271;
                } else if (circuit.equals("weekday_saturday")) {
                    offset = 277;
                }
            } else if (type.equals("mixed_circuit_1")) {
                if (circuit.equals("week_full")) {
                    offset = 284;
                } else if (circuit.equals("weekpart_mo_fr")) {
                    offset = 290;
                } else if (circuit.equals("weekpart_sa_su")) {
                    offset = 296;
                } else if (circuit.equals("weekday_sunday")) {
                    offset = 302;
                } else if (circuit.equals("weekday_monday")) {
                    offset = 308;
                } else if (circuit.equals("weekday_tuesday")) {
                    offset = 314;
                } else if (circuit.equals("weekday_wednesday")) {
                    offset = 320;
                } else if (circuit.equals("weekday_thursday")) {
                    offset = 326;
                } else if (circuit.equals("weekday_friday")) {
                    offset = 332;
                } else if (circuit.equals("weekday_saturday")) {
                    offset = 338;
                }
            } else if (type.equals("mixed_circuit_2")) {
                if (circuit.equals("week_full")) {
                    offset = 345;
                } else if (circuit.equals("weekpart_mo_fr")) {
                    offset = 351;
                } else if (circuit.equals("weekpart_sa_su")) {
                    offset = 357;
                } else if (circuit.equals("weekday_sunday")) {
                    offset = 363;
                } else if (circuit.equals("weekday_monday")) {
                    offset = 369;
                } else if (circuit.equals("weekday_tuesday")) {
                    offset = 375;
                } else if (circuit.equals("weekday_wednesday")) {
                    offset = 381;
                } else if (circuit.equals("weekday_thursday")) {
                    offset = 387;
                } else if (circuit.equals("weekday_friday")) {
                    offset = 393;
                } else if (circuit.equals("weekday_saturday")) {
                    offset = 399;
                }
            } else if (type.equals("mixed_circuit_3")) {
                if (circuit.equals("week_full")) {
                    offset = 789;
                } else if (circuit.equals("weekpart_mo_fr")) {
                    offset = 795;
                } else if (circuit.equals("weekpart_sa_su")) {
                    offset = 801;
                } else if (circuit.equals("weekday_sunday")) {
                    offset = 807;
                } else if (circuit.equals("weekday_monday")) {
                    offset = 813;
                } else if (circuit.equals("weekday_tuesday")) {
                    offset = 819;
                } else if (circuit.equals("weekday_wednesday")) {
                    offset = 825;
                } else if (circuit.equals("weekday_thursday")) {
                    offset = 831;
                } else if (circuit.equals("weekday_friday")) {
                    offset = 837;
                } else if (circuit.equals("weekday_saturday")) {
                    offset = 843;
                }
            }

            // For heating circuit weekday_monday, offset 247 gives the pairs (247, 248), (249,
            // 250) and (251, 252).
            for (int i = 0; i < 3; i++) {
                Log.i("hoi", "Adding interval parameters " + mParameters[offset + (i * 2)] + " and " + mParameters[offset + (i * 2) + 1]);

                Integer startMinutes = mParameters[offset + (i * 2)];
                Integer endMinutes = mParameters[offset + (i * 2) + 1];
                heatPumpIntervalModels.add(new HeatPumpIntervalModel(startMinutes, endMinutes));
            }

        } else if (category.equals("hot_water")) {
            // Hot water blocks are ten indices apart, because each circuit holds five start and
            // end pairs.
            if (circuit.equals("week_full")) {
                offset = 406;
            } else if (circuit.equals("weekpart_mo_fr")) {
                offset = 416;
            } else if (circuit.equals("weekpart_sa_su")) {
                offset = 426;
            } else if (circuit.equals("weekday_sunday")) {
                offset = 436;
            } else if (circuit.equals("weekday_monday")) {
                offset = 446;
            } else if (circuit.equals("weekday_tuesday")) {
                offset = 456;
            } else if (circuit.equals("weekday_wednesday")) {
                offset = 466;
            } else if (circuit.equals("weekday_thursday")) {
                offset = 476;
            } else if (circuit.equals("weekday_friday")) {
                offset = 486;
            } else if (circuit.equals("weekday_saturday")) {
                offset = 496;
            }

            // For weekday_friday, offset 486 gives five pairs ending with (494, 495).
            for (int i = 0; i < 5; i++) {
                Log.i("hoi", "Adding interval parameters " + mParameters[offset + (i * 2)] + " and " + mParameters[offset + (i * 2) + 1]);
                Integer startMinutes = mParameters[offset + (i * 2)];
                Integer endMinutes = mParameters[offset + (i * 2) + 1];
                heatPumpIntervalModels.add(new HeatPumpIntervalModel(startMinutes, endMinutes));
            }
        } else if (category.equals("pool") || category.equals("photovoltaik")) {
            // Pool and photovoltaik read the same blocks, six indices apart from 608.
            if (circuit.equals("week_full")) {
                offset = 608;
            } else if (circuit.equals("weekpart_mo_fr")) {
                offset = 614;
            } else if (circuit.equals("weekpart_sa_su")) {
                offset = 620;
            } else if (circuit.equals("weekday_sunday")) {
                offset = 626;
            } else if (circuit.equals("weekday_monday")) {
                offset = 632;
            } else if (circuit.equals("weekday_tuesday")) {
                offset = 638;
            } else if (circuit.equals("weekday_wednesday")) {
                offset = 644;
            } else if (circuit.equals("weekday_thursday")) {
                offset = 650;
            } else if (circuit.equals("weekday_friday")) {
                offset = 656;
            } else if (circuit.equals("weekday_saturday")) {
                offset = 662;
            }

            // Three pairs per circuit, as for the heating circuits.
            for (int i = 0; i < 3; i++) {
                Log.i("hoi", "Adding interval parameters " + mParameters[offset + (i * 2)] + " and " + mParameters[offset + (i * 2) + 1]);
                Integer startMinutes = mParameters[offset + (i * 2)];
                Integer endMinutes = mParameters[offset + (i * 2) + 1];
                heatPumpIntervalModels.add(new HeatPumpIntervalModel(startMinutes, endMinutes));
            }
        } else if (category.equals("ventilation")) {
            // Ventilation blocks are three indices apart, since each interval fits in one packed
            // parameter.
            if (circuit.equals("week_full")) {
                offset = 896;
            } else if (circuit.equals("weekpart_mo_fr")) {
                offset = 899;
            } else if (circuit.equals("weekpart_sa_su")) {
                offset = 902;
            } else if (circuit.equals("weekday_sunday")) {
                offset = 905;
            } else if (circuit.equals("weekday_monday")) {
                offset = 908;
            } else if (circuit.equals("weekday_tuesday")) {
                offset = 911;
            } else if (circuit.equals("weekday_wednesday")) {
                offset = 914;
            } else if (circuit.equals("weekday_thursday")) {
                offset = 917;
            } else if (circuit.equals("weekday_friday")) {
                offset = 920;
            } else if (circuit.equals("weekday_saturday")) {
                offset = 923;
            }

            // start hour in the low 16 bits, end hour in the high 16 bits
            for (int i = 0; i < 3; i++) {
                // A stored value of 1441798 has 6 in the low part and 22 in the high part, giving
                // 360 and 1320.
                int value = mParameters[offset + i];
                Integer startMinutes = (value & 0x0000FFFF) * 60;
                Integer endMinutes = ((value & 0xFFFF0000) >> 16) * 60;
                heatPumpIntervalModels.add(new HeatPumpIntervalModel(startMinutes, endMinutes));
            }
        }
        return heatPumpIntervalModels;

    }

    /**
     * Queues the selector and interval parameters for one circuit and sends them together. For
     * week_full it first calls itself for each circuit in
     * MyConstants.IntervalTypes.FULL_WEEK_CONNECTED_TYPES with the same intervals, and each of
     * those calls sends its own batch before this one continues. The list must hold at least as
     * many intervals as the block has pairs, three or five for hot water, or intervals.get throws
     * IndexOutOfBoundsException; an unknown circuit leaves offset null and throws
     * NullPointerException.
     */
    public boolean setIntervals(String category, String type, String circuit, List<HeatPumpIntervalModel> intervals, boolean updateSelectedIntervalIndex) throws Exception {
        Integer offset = null;
        Integer selectedIntervalParameter = -1;
        // Daily grouping is the starting value, replaced in each branch by the group matching the
        // chosen circuit.
        Integer selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
        // 0 == full week
        // 1 == week parts
        // 2 == single weekdays

        if (category.equals("heating")) {
            if (type.equals("heating_circuit")) {
                selectedIntervalParameter = 222;
                if (circuit.equals("week_full")) {
                    offset = 223;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_FULL;
                    // The connected circuits are written before this circuit's own selector and
                    // intervals are queued.
                    setIntervalsForMultipleTypes(category, type, MyConstants.IntervalTypes.FULL_WEEK_CONNECTED_TYPES, intervals);
                } else if (circuit.equals("weekpart_mo_fr")) {
                    offset = 229;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
                } else if (circuit.equals("weekpart_sa_su")) {
                    offset = 235;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
                } else if (circuit.equals("weekday_sunday")) {
                    offset = 241;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_monday")) {
                    offset = 247;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_tuesday")) {
                    offset = 253;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_wednesday")) {
                    offset = 259;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_thursday")) {
                    offset = 265;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_friday")) {
                    offset = 271;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_saturday")) {
                    offset = 277;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                }
            } else if (type.equals("mixed_circuit_1")) {
                selectedIntervalParameter = 283;
                if (circuit.equals("week_full")) {
                    offset = 284;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_FULL;
                    setIntervalsForMultipleTypes(category, type, MyConstants.IntervalTypes.FULL_WEEK_CONNECTED_TYPES, intervals);
                } else if (circuit.equals("weekpart_mo_fr")) {
                    offset = 290;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
                } else if (circuit.equals("weekpart_sa_su")) {
                    offset = 296;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
                } else if (circuit.equals("weekday_sunday")) {
                    offset = 302;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_monday")) {
                    offset = 308;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_tuesday")) {
                    offset = 314;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_wednesday")) {
                    offset = 320;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_thursday")) {
                    offset = 326;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_friday")) {
                    offset = 332;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_saturday")) {
                    offset = 338;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                }
            } else if (type.equals("mixed_circuit_2")) {
                selectedIntervalParameter = 344;
                if (circuit.equals("week_full")) {
                    offset = 345;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_FULL;
                    setIntervalsForMultipleTypes(category, type, MyConstants.IntervalTypes.FULL_WEEK_CONNECTED_TYPES, intervals);
                } else if (circuit.equals("weekpart_mo_fr")) {
                    offset = 351;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
                } else if (circuit.equals("weekpart_sa_su")) {
                    offset = 357;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
                } else if (circuit.equals("weekday_sunday")) {
                    offset = 363;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_monday")) {
                    offset = 369;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_tuesday")) {
                    offset = 375;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_wednesday")) {
                    offset = 381;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_thursday")) {
                    offset = 387;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_friday")) {
                    offset = 393;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_saturday")) {
                    offset = 399;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                }
            } else if (type.equals("mixed_circuit_3")) {
                selectedIntervalParameter = 788;
                if (circuit.equals("week_full")) {
                    offset = 789;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_FULL;
                    setIntervalsForMultipleTypes(category, type, MyConstants.IntervalTypes.FULL_WEEK_CONNECTED_TYPES, intervals);
                } else if (circuit.equals("weekpart_mo_fr")) {
                    offset = 795;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
                } else if (circuit.equals("weekpart_sa_su")) {
                    offset = 801;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
                } else if (circuit.equals("weekday_sunday")) {
                    offset = 807;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_monday")) {
                    offset = 813;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_tuesday")) {
                    offset = 819;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_wednesday")) {
                    offset = 825;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_thursday")) {
                    offset = 831;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_friday")) {
                    offset = 837;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                } else if (circuit.equals("weekday_saturday")) {
                    offset = 843;
                    selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
                }
            }
            // Only heating makes the selector write optional; the other categories always queue
            // it, and the connected-circuit calls pass true.
            if(updateSelectedIntervalIndex) {
                queueParameterChange(selectedIntervalParameter, selectedIntervalValue);
            }
            // Index i walks start, end, start, end: the interval is i / 2 and the start is taken
            // when i is even. For offset 223, i = 3 writes the end of interval 1 to parameter 226.
            for (int i = 0; i < 6; i++) {
                int interval = (int) Math.floor(i / 2);
                int startEnd = i % 2;
                HeatPumpIntervalModel heatPumpIntervalModel = intervals.get(interval);

                int value;
                if (startEnd == 0) {
                    value = heatPumpIntervalModel.getStart();
                } else {
                    value = heatPumpIntervalModel.getEnd();
                }
                queueParameterChange(offset + i, value);
            }
        } else if (category.equals("hot_water")) {
            if (circuit.equals("week_full")) {
                offset = 406;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_FULL;
                setIntervalsForMultipleTypes(category, type, MyConstants.IntervalTypes.FULL_WEEK_CONNECTED_TYPES, intervals);
            } else if (circuit.equals("weekpart_mo_fr")) {
                offset = 416;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
            } else if (circuit.equals("weekpart_sa_su")) {
                offset = 426;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
            } else if (circuit.equals("weekday_sunday")) {
                offset = 436;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_monday")) {
                offset = 446;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_tuesday")) {
                offset = 456;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_wednesday")) {
                offset = 466;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_thursday")) {
                offset = 476;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_friday")) {
                offset = 486;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_saturday")) {
                offset = 496;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            }

            // The hot water selector at 405 is queued before the interval values.
            queueParameterChange(405, selectedIntervalValue);

            // Ten values for five intervals, so offset 406 fills parameters 406 to 415.
            for (int i = 0; i < 10; i++) {
                int interval = (int) Math.floor(i / 2);
                int startEnd = i % 2;
                HeatPumpIntervalModel heatPumpIntervalModel = intervals.get(interval);

                int value;
                if (startEnd == 0) {
                    value = heatPumpIntervalModel.getStart();
                } else {
                    value = heatPumpIntervalModel.getEnd();
                }
                queueParameterChange(offset + i, value);
            }

        } else if (category.equals("pool") || category.equals("photovoltaik")) {
            if (circuit.equals("week_full")) {
                offset = 608;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_FULL;
                setIntervalsForMultipleTypes(category, type, MyConstants.IntervalTypes.FULL_WEEK_CONNECTED_TYPES, intervals);
            } else if (circuit.equals("weekpart_mo_fr")) {
                offset = 614;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
            } else if (circuit.equals("weekpart_sa_su")) {
                offset = 620;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
            } else if (circuit.equals("weekday_sunday")) {
                offset = 626;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_monday")) {
                offset = 632;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_tuesday")) {
                offset = 638;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_wednesday")) {
                offset = 644;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_thursday")) {
                offset = 650;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_friday")) {
                offset = 656;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_saturday")) {
                offset = 662;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            }

            // The pool selector at 607 is queued before the interval values.
            queueParameterChange(607, selectedIntervalValue);


            for (int i = 0; i < 6; i++) {
                int interval = (int) Math.floor(i / 2);
                int startEnd = i % 2;
                HeatPumpIntervalModel heatPumpIntervalModel = intervals.get(interval);

                int value;
                if (startEnd == 0) {
                    value = heatPumpIntervalModel.getStart();
                } else {
                    value = heatPumpIntervalModel.getEnd();
                }
                queueParameterChange(offset + i, value);
            }

        } else if (category.equals("ventilation")) {
            if (circuit.equals("week_full")) {
                offset = 896;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_FULL;
                setIntervalsForMultipleTypes(category, type, MyConstants.IntervalTypes.FULL_WEEK_CONNECTED_TYPES, intervals);
            } else if (circuit.equals("weekpart_mo_fr")) {
                offset = 899;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
            } else if (circuit.equals("weekpart_sa_su")) {
                offset = 902;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_5_2;
            } else if (circuit.equals("weekday_sunday")) {
                offset = 905;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_monday")) {
                offset = 908;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_tuesday")) {
                offset = 911;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_wednesday")) {
                offset = 914;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_thursday")) {
                offset = 917;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_friday")) {
                offset = 920;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            } else if (circuit.equals("weekday_saturday")) {
                offset = 923;
                selectedIntervalValue = MyConstants.IntervalGroupTypes.GROUP_WEEK_DAILY;
            }

            // The ventilation selector at 895 is queued before the interval values.
            queueParameterChange(895, selectedIntervalValue);

            for (int i = 0; i < 3; i++) {
                int interval = (int) Math.floor(i / 2);
                int startEnd = i % 2;
                HeatPumpIntervalModel heatPumpIntervalModel = intervals.get(interval);

                int value;
                if (startEnd == 0) {
                    value = heatPumpIntervalModel.getStart();
                } else {
                    value = heatPumpIntervalModel.getEnd();
                }
                queueParameterChange(offset + i, value);
            }

            // start hour in the low 16 bits, end hour in the high 16 bits
            for (int i = 0; i < 3; i++) {
                // Start 360 and end 1320 minutes pack to (22 << 16) | 6 = 1441798; minutes are
                // divided by 60 in integer division, so 390 minutes are stored as hour 6.
                int value = (intervals.get(i).getEnd() / 60) << 16;
                value |= (intervals.get(i).getStart() / 60);
                queueParameterChange(offset + i, value);
            }
        }

        mFetchParametersAndVisibilities = true;
        // A successful send clears the queue; after a failure every queued change, including the
        // selector, stays for the next send.
        return applyPendingParameters();
    }

    /**
     * Calls setIntervals once per named circuit with the selector write enabled and ignores the
     * boolean each call returns; an exception from one call stops the remaining circuits. Since
     * week_full itself calls this method, a circuit list that named week_full would call back into
     * it without end.
     */
    private void setIntervalsForMultipleTypes(String category, String type, String[] circuits, List<HeatPumpIntervalModel> intervals) throws Exception {
        for (String circuitString:circuits) {
            setIntervals(category, type, circuitString, intervals, true);
        }
    }

    /**
     * Appends without merging, so the same index queued twice is sent twice in queue order.
     */
    private void queueParameterChange(int id, int value) {
        pendingParameters.add(new PendingParameter(id, value));
    }

    /**
     * Any changes still queued from earlier go out in the same batch, ahead of this one.
     */
    private boolean changeParameter(int id, int value) {
        queueParameterChange(id, value);
        return applyPendingParameters();
    }

    /**
     * The subclass receives the live queue itself, and the whole queue is cleared only when it
     * reports success.
     */
    private boolean applyPendingParameters() {
        boolean success = sendPendingParameters(pendingParameters);
        if (success) {
            pendingParameters.clear();
        }
        return success;
    }

    /**
     * Writes only the local copy; mParameters must have been set by setParameters, and that array
     * is the one passed in there, so the caller's array changes too.
     */
    protected void setParameter(int index, int value) {
        mParameters[index] = value;
    }

    // *** ABSTRACT METHODS ***

    public abstract boolean fetchData();

    public abstract String getName();

    /**
     * Called from this class's constructor after the data map is filled.
     */
    protected abstract void getFaultMemoryData();

    /**
     * Called from this class's constructor right after getFaultMemoryData.
     */
    protected abstract void requestFeatures();

    /**
     * Returning true makes applyPendingParameters clear the whole queue, so any entry the
     * implementation did not deliver is then lost.
     */
    protected abstract boolean sendPendingParameters(List<PendingParameter> parameters);

    /**
     * Returns null in this class, so callers have to handle null unless a subclass overrides it.
     */
    public HeatPumpModel getHeatPump() {
        return null;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public ArrayList<AvailableDataLoggerFileModel> getAvailableDataLoggerFiles() {
        return mAvailableDataLoggerFiles;
    }

    /**
     * Reflects the last parameter 976 read since clearDataBeforeFetchingData last ran, and false
     * before any read.
     */
    public boolean isSupportsPhotovoltaik() {
        return supportsPhotovoltaik;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes this object's timestamp
     * too.
     */
    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Formats as two-digit day, month and year, then hours and minutes, in the default time zone;
     * creating the formatter per call means no SimpleDateFormat instance is shared between
     * threads.
     */
    public String getLastUpdateTimeStr() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yy HH:mm");
        return formatter.format(lastUpdateTime.getTime());
    }
}
