/*
 * Holds one static wrapper around the private SharedPreferences file named setting; init creates
 * or replaces it, and getInstance returns null until init has run.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences; the application hands over its context at start.
 */
public class SettingSp {
    private static SettingSp instance;
    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SettingSp(context);
    }

    public static SettingSp getInstance() {
        return instance;
    }

    /**
     * SharedPreferences throws ClassCastException when key holds a value that is not an int, such
     * as the string splash_ad_time that SplashActivityTest stores.
     */
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
