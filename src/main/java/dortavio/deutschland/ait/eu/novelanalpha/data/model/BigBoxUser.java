/*
 * Room entity stored as one row of big_box_users, holding a key, a device id, an email and a
 * password.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "big_box_users")
public class BigBoxUser {

    @PrimaryKey
    private int id;
    private String deviceId;
    private String email;
    private String password;

    public BigBoxUser(String deviceId, String email, String password) {
        this.deviceId = deviceId;
        this.email = email;
        this.password = password;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
