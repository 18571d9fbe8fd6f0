/*
 * Stores and reads simple typed values by key. Each call fetches the preferences from the Context
 * it is given, and the class itself holds no state. Writes go through apply, so a value is visible
 * to getters at once but reaches disk in the background. Getters return a fixed default when a key
 * is absent.
 */
package com.valvato.avon.data.preference;

import android.content.Context;

/**
 * All values go into one SharedPreferences file named after the package, private to the app.
 */
public class Preferences {

    /**
     * Key names to pass as the key argument; each string equals its field name.
     */
    public static String SALES_REP_ID = "SALES_REP_ID";
    public static String SALES_REP_FB_ID = "SALES_REP_FB_ID";
    public static String SALES_REP_ACCOUNT_NUMBER = "SALES_REP_ACCOUNT_NUMBER";
    public static String API_TOKEN = "API_TOKEN";

    // Setters

    public static void setString(Context context, String key, String value) {
        // apply returns without waiting for the disk write, so a write made just before the
        // process dies may not be kept.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

    public static void setInt(Context context, String key, int value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putInt(key, value).apply();
    }


    public static void setBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }

    public static void setFloat(Context context, String key, float value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putFloat(key, value).apply();
    }

    public static void setLong(Context context, String key, long value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().putLong(key, value).apply();
    }


    // Getters
    public static String getString(Context context, String key) {
        // Returns an empty string for a missing key, so an absent key and one stored as empty read
        // the same; a key stored as another type throws ClassCastException.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        // Returns false for a missing key, so an unset flag reads as switched off.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean(key, false);
    }

    public static float getFloat(Context context, String key) {
        // Returns 0 for a missing key, the same value as a stored zero.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getFloat(key, 0);
    }

    public static int getInt(Context context, String key) {
        // Returns 0 for a missing key, so callers cannot tell an unset value from a stored 0.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        // Returns 0 for a missing key, like the other numeric getters.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getLong(key, 0);
    }

    public static boolean clear(Context context) {
        // Removes every key in the file, not only the ones named above. Unlike the setters it uses
        // commit, which blocks until the write finishes and returns true on success.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit().clear().commit();
    }
}
