package com.qualaria.boredbutton;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.logging.DebugLog;
import app.logging.EmptyResultException;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class is used to manage storage of objects in the default shared preferences.
 * <p>
 * To store objects call putObject().
 * <p>
 * To retrieve the object call getObject() with the class and key declared to retrieve the stored object.
 * <p>
 * To clear a value call clearValue()
 */
public abstract class SharedPreferencesHelper {

    /**
     * All helpers share the app's default preferences file, so keys must be unique across callers.
     */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Stores the list as JSON and replaces any value under key. apply() writes to disk in the
     * background, but reads in this process see the new value at once.
     */
    public static void putList(Context context, String key, List inList) {
        SharedPreferences.Editor prefsEditor = getPreferences(context).edit();
        Gson gson = new Gson();
        String json = gson.toJson(inList);
        prefsEditor.putString(key, json);
        prefsEditor.apply();
    }

    @SuppressWarnings({"unchecked"})
    public static ArrayList getList(Context context, String key, Class type) throws EmptyResultException {
        SharedPreferences mPrefs = getPreferences(context);
        String json = mPrefs.getString(key, ""); //if nothing is stored, return an empty string as placeholder
        Object[] arr = (Object[]) new Gson().fromJson(json, type);

        // A missing key or a stored JSON null gives null here. That is reported as
        // EmptyResultException instead of an empty list.
        if (arr == null) {
            throw new EmptyResultException();
        }

        DebugLog.log("Saver", "arr" + Arrays.toString(arr));

        // Copied into an ArrayList because Arrays.asList is fixed-size and callers may add or
        // remove items.
        return new ArrayList(Arrays.asList(arr));
    }

    /**
     * bool is unboxed, so it must not be null.
     */
    public static void putBoolean2(Context context, String key, Boolean bool) {
        getPreferences(context).edit().putBoolean(key, bool).apply();
    }

    public static boolean getBoolean2(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean bool) {
        putBoolean2(context, key, bool);
    }

    public static void put(Context context, String key, Boolean bool) {
        putBoolean2(context, key, bool);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean2(context, key);
    }

    public static void putLong2(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * defaultValue is returned when key is absent.
     */
    public static long getLong2(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        putLong2(context, key, value);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getLong2(context, key, defaultValue);
    }

    public static void putObject(Context context, String key, Object object) {
        SharedPreferences.Editor prefsEditor = getPreferences(context).edit();
        Gson gson = new Gson();
        String json = gson.toJson(object);
        prefsEditor.putString(key, json);
        prefsEditor.apply();
    }

    public static Object getObject(Context context, String key, Class type) {
        SharedPreferences mPrefs = getPreferences(context);
        String json = mPrefs.getString(key, ""); //if nothing is stored, return an empty string as placeholder
        Object obj = null;
        // Unparsable JSON or a missing key gives null instead of an exception.
        try {
            obj = new Gson().fromJson(json, type);
        } catch (Exception e) {
            //Do nothing, it will return null
        }
        return obj;
    }

    public static void putString(Context context, String key, String value) {
        putObject(context, key, value);
    }

    public static Object getValue(Context context, String key, Class type) {
        return getObject(context, key, type);
    }

    public static void clearValue(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }
}
