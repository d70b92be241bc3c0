package com.solraren.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    /**
     * The preference
     */
    public final SharedPreferences preferences;

    /**
     * @param name name of the shared preferences file
     */
    public Preferences(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Converts the given key into the form under which it is stored.
     *
     * @param key to convert
     * @return the stored form of the key
     */
    public static String toKey(String key) {
        return new StoredKey(key).value();
    }

    /**
     * Get int from SharedPreferences
     *
     * @param key          where the value is stored
     * @param defaultValue for the value
     * @return the value stored or defaultValue if not found
     */
    public int getInt(String key, int defaultValue) {
        if (Texts.isEmpty(key)) {
            return defaultValue;
        } else {
            return preferences.getInt(toKey(key), defaultValue);
        }
    }

    /**
     * Remove key from SharedPreferences
     *
     * @param key the key in SharedPreferences
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(toKey(key));
        editor.apply();
    }

    /**
     * Get long from SharedPreferences
     *
     * @param key          where the value is stored
     * @param defaultValue for the value
     * @return the value stored or defaultValue if not found
     */
    public long getLong(String key, long defaultValue) {
        if (Texts.isEmpty(key)) {
            return defaultValue;
        } else {
            return preferences.getLong(toKey(key), defaultValue);
        }
    }


    /**
     * Sets value in SharedPreferences
     *
     * @param key   where the value is to be stored
     * @param value to store
     */
    public void putInt(String key, int value) {
        if (Texts.isEmpty(key)) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(toKey(key), value);
        editor.apply();
    }

    /**
     * Get the preferences.
     * @return the SharedPreference from Preferences.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Sets value in SharedPreferences
     *
     * @param key   where the value is to be stored
     * @param value to store
     */
    public void putLong(String key, long value) {
        if (Texts.isEmpty(key)) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(toKey(key), value);
        editor.apply();
    }

    /**
     * Get string from SharedPreferences
     *
     * @param key          where the value is stored
     * @param defaultValue for the value
     * @return the value stored or defaultValue if not found
     */
    public String getString(String key, String defaultValue) {
        if (Texts.isEmpty(key)) {
            return defaultValue;
        } else {
            return preferences.getString(toKey(key), defaultValue);
        }
    }

    /**
     * Sets value in SharedPreferences
     *
     * @param key   where the value is to be stored
     * @param value to store
     */
    public void putString(String key, String value) {
        if (Texts.isEmpty(key)) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(toKey(key), value);
        editor.apply();
    }


    /**
     * Is the key in the shared preferences?
     *
     * @param key the key to look up
     * @return true if the key is in the values stored, false otherwise
     */
    public boolean contains(String key) {
        return !Texts.isEmpty(key) && preferences.contains(toKey(key));
    }

    /**
     * Sets value in SharedPreferences
     *
     * @param key   where the value is to be stored
     * @param value to store
     */
    public void putBoolean(String key, boolean value) {
        if (Texts.isEmpty(key)) {
            return;
        } else {
            SharedPreferences.Editor editor = preferences.edit();

            editor.putBoolean(toKey(key), value);
            editor.apply();
        }
    }

    /**
     * Get boolean from SharedPreferences
     *
     * @param key          where the value is stored
     * @param defaultValue for the value
     * @return the value stored or defaultValue if not found
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        if (Texts.isEmpty(key)) {
            return defaultValue;
        } else {
            return preferences.getBoolean(toKey(key), defaultValue);
        }
    }

}
