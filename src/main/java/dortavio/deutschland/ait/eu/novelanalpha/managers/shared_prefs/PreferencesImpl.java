/*
 * Stores settings in a SharedPreferences instance behind the IPreferences interface, with Gson
 * turning any object into a JSON string. Every write goes through the one editor made in the
 * constructor, so add, addObject and remove only stage changes. The get methods read straight from
 * SharedPreferences and do not see staged values until commit (synchronous) or commitAsync (apply)
 * runs.
 */
package dortavio.deutschland.ait.eu.novelanalpha.managers.shared_prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PreferencesImpl implements IPreferences {

    private SharedPreferences mSharedPreferences;
    private Gson mGson;
    /**
     * One editor shared by every write method; staged changes pile up on it across calls until a
     * commit method runs.
     */
    private SharedPreferences.Editor mEditor;

    public PreferencesImpl(SharedPreferences sharedPreferences, Gson gson) {
        this.mSharedPreferences = sharedPreferences;
        this.mGson = gson;
        this.mEditor = mSharedPreferences.edit();
    }

    @Override
    public IPreferences add(String key, int value) {
        mEditor.putInt(key, value);
        return this;
    }

    @Override
    public IPreferences add(String key, String value) {
        mEditor.putString(key, value);
        return this;
    }

    @Override
    public IPreferences add(String key, boolean value) {
        mEditor.putBoolean(key, value);
        return this;
    }

    @Override
    public IPreferences add(String key, float value) {
        mEditor.putFloat(key, value);
        return this;
    }

    @Override
    public IPreferences add(String key, long value) {
        mEditor.putLong(key, value);
        return this;
    }

    @Override
    public IPreferences remove(String key) {
        mEditor.remove(key);
        return this;
    }

    @Override
    public int get(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    @Override
    public String get(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    @Override
    public boolean get(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public float get(String key, float defaultValue) {
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    @Override
    public <T> T getObject(String key, T defaultValue) {
        final String json = mSharedPreferences.getString(key, null);
        // A key with no stored string returns the default without calling Gson.
        if (json == null) {
            return defaultValue;
        }
        // T is erased at runtime, so the default value's class gives Gson the model class; without
        // a default the token carries no concrete type and Gson falls back to generic maps.
        Type type = defaultValue != null ? defaultValue.getClass() : new TypeToken<T>() {
        }.getType();
        return mGson.fromJson(json, type);
    }

    /**
     * Adding object
     *
     * @param key    - object key
     * @param object - object
     * @param <T>    - object type
     * @return - this instance
     */
    @Override
    public <T> IPreferences addObject(String key, T object) {
        // The object is kept as its Gson JSON text, so getObject must be able to rebuild it from
        // the class of the default it is given.
        String json = mGson.toJson(object);
        mEditor.putString(key, json);
        return this;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    @Override
    public void commit() {
        // Writes all staged changes at once and blocks until the write finishes.
        mEditor.commit();
    }

    @Override
    public void commitAsync() {
        // apply updates memory at once and writes to disk in the background, so no success result
        // is returned.
        mEditor.apply();
    }

    @Override
    public void clearAllData() {
        // Goes through the same shared editor, so any add or remove still staged is committed in
        // this same synchronous call.
        mEditor.clear().commit();
    }
}
