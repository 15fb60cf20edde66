/*
 * Typed get and set helpers over one private SharedPreferences file, PrefeTut, plus the key names
 * callers pass in. Each call looks the file up from the given context, so the helpers hold no
 * state of their own. Getters return the supplied default when the key is absent, and setters use
 * commit(), which writes to disk before returning.
 */
package com.velviza.cooking.recipes.Unti;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtils {
    public static String PRE_KEY_LOCALE = "locale";
    public static String PRE_FILE_NAME = "PrefeTut";
    public static String PRE_KEY_IS_LOAD_FIRST = "start";
    public static String PRE_KEY_VERSION = "version";
    public static String KEY_SETTING_SMS_GLOBAL ="sms_server_global";
    public static String KEY_SETTING_SMS_ASIA ="sms_server_asia";
    public static String KEY_SETTING_LANGUAGE ="language_sms";
    public static String KEY_CONTENT_SMS ="smscontent";
    public static String KEY_CONTENT_SMS_READ ="smscontentread";
    public static String KEY_KEY_ID_APP ="idapp";
    public static String KEY_SAVE_IDDEVICE ="iddeviasas";

    /**
     * Reading a key that was stored with another type throws ClassCastException, as with the other
     * getters.
     */
    public static boolean getBoolean(Context context, String key, boolean values){
        SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME,
                Context.MODE_PRIVATE);
        return pref.getBoolean(key,values);
    }
    /**
     * commit() blocks the calling thread until the write finishes, and its success result is
     * discarded here and in the other setters.
     */
    public static void setBoolean(Context context, String key,boolean values) {
        SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, values);
        edit.commit();
    }
    public static void setInt(Context context, String key,int values) {
        SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, values);
        edit.commit();
    }
    public static int getInt(Context context, String key, int values){
        SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME,
                Context.MODE_PRIVATE);
        return pref.getInt(key,values);
    }
    public static void setString(Context context, String key,String values) {
        SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, values);
        edit.commit();
    }
    /**
     * values is the fallback returned when the key is missing, and it may be null.
     */
    public static String getString(Context context, String key, String values){
        SharedPreferences pref = context.getSharedPreferences(PRE_FILE_NAME,
                Context.MODE_PRIVATE);
        return pref.getString(key,values);
    }

}
