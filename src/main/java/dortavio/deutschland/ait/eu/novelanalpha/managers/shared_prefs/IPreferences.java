package dortavio.deutschland.ait.eu.novelanalpha.managers.shared_prefs;

/**
 * Fluent key-value store: add and remove calls queue changes that only persist after commit or
 * commitAsync.
 */
public interface IPreferences {

    IPreferences add(String key, int value);

    IPreferences add(String key, long value);

    IPreferences add(String key, String value);

    IPreferences add(String key, boolean value);

    IPreferences add(String key, float value);

    /**
     * Adding object
     *
     * @param key    - object key
     * @param object - object
     * @param <T>    - object type
     * @return - this instance
     */
    <T> IPreferences addObject(String key, T object);

    IPreferences remove(String key);

    int get(String key, int defaultValue);

    String get(String key, String defaultValue);

    boolean get(String key, boolean defaultValue);

    float get(String key, float defaultValue);

    /**
     * Separate name because an int overload with a long literal would be ambiguous beside get(key,
     * int).
     */
    long getLong(String key, long defaultValue);

    /**
     * Getting object
     *
     * @param key          - object key, which was used to add new object
     * @param defaultValue - any default value
     * @param <T>          - model type
     * @return - stored object, or defaultValue if nothing is stored under the key
     */
    <T> T getObject(String key, T defaultValue);

    /**
     * Writes queued changes synchronously.
     */
    void commit();

    /**
     * Writes queued changes in the background without reporting failure.
     */
    void commitAsync();

    /**
     * Wipes every key and persists at once.
     */
    void clearAllData();
}
