/*
 * Holds three public static String keys, for a first-pin flag and for server login and password.
 */
package dortavio.deutschland.ait.eu.novelanalpha;

public class AppConstants {

    public static String KEY_LOCAL_PUMP_VERIED_IPS="FIRST_PIN_ENTERED";


    public static String KEY_SERVER_LOGIN="SERVER_LOGIN";
    public static String KEY_SERVER_PASSWORD="SERVER_PASSWORD";
}
