/*
 * Holds one reading or setting of a heat pump, stored as a string, double or integer with the last
 * setValue call recording which one. The category and data type together select localized labels
 * from string resources by name. getDisplayValue turns the stored value into display text,
 * applying resource lookups for strings, an optional hours-and-minutes transform for doubles and a
 * unit suffix. Null Boolean flags read as false.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.annimon.stream.Stream;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dortavio.deutschland.ait.eu.novelanalpha.helpers.MathHelper;

public class HeatPumpDataModel implements Serializable {

    public static String TRANSFORMFUNCTION_TIMESPAN = "timespan";

    /**
     * Entries start at order 0 unless set otherwise.
     */
    private Integer order = 0;
    private String category;
    private String dataType;
    private List<HeatPumpSettableValueModel> settableValues = new ArrayList<>();
    private Boolean settable;

    private String valueType;
    private String stringValue;
    private Double doubleValue;
    private Integer integerValue;

    private HashMap<String,String> mAdditionalData = null;
    private Boolean supported;

    private String unit = null;
    /**
     * Kept with a getter and setter; getDisplayValue does not read it.
     */
    private int precision = 2;
    private String displayValueTransformation = null;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * Looks up a string resource by name at run time; a fault entry uses "fault_" plus the
     * faultType from the additional data, every other entry "feature_<category>_<dataType>", and a
     * missing resource gives "".
     */
    public String getLabel(Context context) {
        Resources resources = context.getResources();
        String resid;
        if(category.equals("faultmemory") && dataType.equals("fault")) {
            resid = "fault_" + mAdditionalData.get("faultType");
        }else{
            resid = "feature_" + category + "_" + dataType;
        }
        int resourceId = resources.getIdentifier(resid, "string", context.getApplicationInfo().packageName);

        return resourceId != 0 ? context.getString(resourceId) : "";
    }


    public String getStringValue() {
        return stringValue;
    }

    /**
     * Each setValue overload also switches valueType, so only the value set last is used for
     * display.
     */
    public void setValue(String value) {
        this.valueType = "String";
        this.stringValue = value;
    }

    public Double getDoubleValue() {
        return doubleValue;
    }

    public void setValue(Double value) {
        this.valueType = "Double";
        this.doubleValue = value;
    }

    public Integer getIntegerValue() {
        return integerValue;
    }

    public void setValue(Integer value) {
        this.valueType = "Integer";
        this.integerValue = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String un) {
        unit = un;
    }

    public String getValueType() {
        return valueType;
    }

    public Integer getPrecision() {
        return precision;
    }

    public void setPrecision(int p) {
        precision = p;
    }

    public Boolean getSupported() {
        // A null flag counts as unsupported.
        return supported != null && supported;
    }

    public void setSupported(Boolean supported) {
        this.supported = supported;
    }

    public List<HeatPumpSettableValueModel> getSettableValues() {
        // Entries with an order below 0 are left out of the returned list, so setting an order of
        // -1 hides a choice; no sorting is done.
        return Stream.of(settableValues).filter(x -> x.getOrder() > -1).toList();
    }

    public void setSettableValues(List<HeatPumpSettableValueModel> values) {
        this.settableValues = values;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public boolean getSettable() {
        return settable != null && settable;
    }

    public void setSettable(Boolean settable) {
        this.settable = settable;
    }

    public void setDisplayValueTransform(String transform) {
        this.displayValueTransformation = transform;
    }

    public String getDisplayValue(Context context) {
        String result = "";
        // With no value type set, only a fault entry shows text: its timestamp in seconds is
        // multiplied by 1000 to milliseconds and formatted; anything else stays "".
        if(valueType == null) {
            if(category.equals("faultmemory") && dataType.equals("fault")) {
                long timestamp = Long.valueOf(mAdditionalData.get("timestamp")) * 1000;
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
                result = sdf.format(timestamp);
            }
        } else if (valueType.equals("String")) {
            Resources resources = context.getResources();
            // A string value is looked up as resource "<category>_value_<value>", and the raw
            // value is shown when no such resource exists.
            String resid = category + "_value_" + stringValue;
            int resourceId = resources.getIdentifier(resid, "string", context.getApplicationInfo().packageName);
            result = resourceId != 0 ? context.getString(resourceId) : stringValue;
        } else if (valueType.equals("Double")) {
            if(displayValueTransformation != null) {

                if(displayValueTransformation.equals(TRANSFORMFUNCTION_TIMESPAN)) {
                    // the whole part is shown as hours, the fraction is converted to minutes
                    Long tempVal = (long) Math.floor(doubleValue);
                    Log.i("hpd","dataType: " + dataType);
                    Log.i("hpd","value: " + doubleValue);
                    Log.i("hpd","tempDecimal: " + doubleValue % 1);
                    int decimal = 0;
                    // Two digits of the fraction are kept and scaled to minutes with integer
                    // division: 2.5 gives 50, then 50*60/100 = 30, shown as "2:30".
                    if(doubleValue - Math.floor(doubleValue) != 0){

                        double temp = (doubleValue - Math.floor(doubleValue));
                        Log.i("hpd","decimal != 0! ");
                        long temp2 = Math.round(temp * 100);
                        decimal = Math.round(temp2*60/100);
                        // A fraction that rounds to a whole hour carries into the hours.
                        if (decimal == 60) {
                            tempVal++;
                            decimal = 0;
                        }
                    }
                    Log.i("hpd","decimal value: " + decimal);
                    Log.i("hpd","-----------------------------------------------------");
                    result = "" + tempVal+":"+String.format("%02d", decimal);
                } else {
                    // Under any other transform a whole number prints without decimals, e.g. 4.0
                    // becomes "4", while a fraction uses the helper's formatting.
                    if(doubleValue - Math.floor(doubleValue)!= 0){
                        result = MathHelper.getGermanFormattedDecimal(doubleValue);
                    }else{
                        long temp = Math.round(doubleValue);
                        result = String.valueOf(temp);
                    }
                }
            } else {
                result = MathHelper.getGermanFormattedDecimal(doubleValue);
            }
        } else if (valueType.equals("Integer")) {
            result = String.valueOf(integerValue);
        }
        // The unit is appended after a space only when it is non-empty, and also after an empty
        // result.
        if(unit != null && !unit.equals(""))
            result = result + " " + unit;

        return result;
    }

    public HashMap<String,String> getAdditionalData() {
        return mAdditionalData;
    }

    public void setAdditionalData(HashMap<String, String> additionalData) {
        mAdditionalData = additionalData;
    }

    public String heatPumpValue() {

        // Compared with equals, so a model that went through serialization still matches.
        return "Double".equals(getValueType()) ? String.valueOf(getDoubleValue()) : "Integer".equals(getValueType()) ? String.valueOf(getIntegerValue()) : getStringValue();
    }

}
