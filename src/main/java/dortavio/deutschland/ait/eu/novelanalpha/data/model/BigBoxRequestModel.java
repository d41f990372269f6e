/*
 * Holds the seven request fields in a fixed-key request to the BigBox service and converts them
 * into form parts. The Gson names and the form keys use the same strings, so the JSON and form
 * encodings carry the same field names. createFormData keeps the keys in the order the fields are
 * declared.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class BigBoxRequestModel {

    @SerializedName("man#1")
    private String companyUser;

    @SerializedName("pwm#2")
    private String companyPwd;

    @SerializedName("com#3")
    private int command;

    @SerializedName("devid#4")
    private String deviceId;

    @SerializedName("usno#5")
    private int usNo;

    @SerializedName("us#6")
    private String username;

    @SerializedName("pwu#7")
    private String password;

    public BigBoxRequestModel(String companyUser, String companyPwd, int command, String deviceId, int usNo, String username, String password) {
        this.companyUser = companyUser;
        this.companyPwd = companyPwd;
        this.command = command;
        this.deviceId = deviceId;
        this.usNo = usNo;
        this.username = username;
        this.password = password;
    }

    public String getCompanyUser() {
        return companyUser;
    }

    public String getCompanyPwd() {
        return companyPwd;
    }

    public int getCommand() {
        return command;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getUsNo() {
        return usNo;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Each field becomes a text part with no media type; the two int fields are sent as decimal
     * strings, so a command of 3 is sent as "3".
     */
    public Map<String, RequestBody> createFormData() {
        RequestBody man1 = RequestBody.create(null, companyUser);
        RequestBody pwm2 = RequestBody.create(null, companyPwd);
        RequestBody devid4 = RequestBody.create(null, deviceId);
        RequestBody us6 = RequestBody.create(null, username);
        RequestBody pwu7 = RequestBody.create(null, password);
        RequestBody com3 = RequestBody.create(null, String.valueOf(command));
        RequestBody usno5 = RequestBody.create(null, String.valueOf(usNo));

        // A LinkedHashMap keeps parts in insertion order, so they are written in the listed key
        // order.
        Map<String, RequestBody> finalMap = new LinkedHashMap<>();
        finalMap.put("man#1", man1);
        finalMap.put("pwm#2", pwm2);
        finalMap.put("com#3", com3);
        finalMap.put("devid#4", devid4);
        finalMap.put("usno#5", usno5);
        finalMap.put("us#6", us6);
        finalMap.put("pwu#7", pwu7);

        return finalMap;
    }
}
