package com.zendero.texcutiveemployee.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zendero.texcutiveemployee.authentication.login.model.UserData;

/**
 * The app's SharedPreferences: flags, remembered fields and the signed-in user (kept as JSON).
 */
public class SharedPreference {

    private static final String PREFS_NAME = "texcutive_employee";
    private static final String USER_KEY = "user";
    private final SharedPreferences sharedPreferences;

    private SharedPreference(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreference getInstance(Context context) {
        return new SharedPreference(context);
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putUser(String key, UserData user) {
        sharedPreferences.edit().putString(key, new Gson().toJson(user)).apply();
    }

    public UserData getUser() {
        return new Gson().fromJson(sharedPreferences.getString(USER_KEY, null), UserData.class);
    }
}
