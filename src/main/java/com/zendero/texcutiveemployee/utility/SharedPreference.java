/*
 * Wraps one private SharedPreferences file for the whole app. Plain strings and booleans pass
 * straight through. putUser stores a UserData as Gson JSON, and getUser reads it back from the
 * fixed key user. setSecretString and getSecretString add an AES-GCM layer whose key is created in
 * the Android Keystore on first use and fetched by alias afterwards. Writes use apply, so they
 * reach the in-memory copy at once and the disk later.
 */
package com.zendero.texcutiveemployee.utility;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.google.gson.Gson;
import com.zendero.texcutiveemployee.authentication.login.model.UserData;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The app's SharedPreferences: flags, remembered fields (a secret one encrypted) and the signed-in
 * user (kept as JSON).
 */
public class SharedPreference {

    private static final String PREFS_NAME = "texcutive_employee";
    private static final String USER_KEY = "user";
    private static final String SECRET_KEY_ALIAS = "texcutive_employee_secret";
    private static final String SECRET_CIPHER = "AES/GCM/NoPadding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final SharedPreferences sharedPreferences;

    /**
     * The application context is used so the wrapper does not keep the caller's activity; every
     * wrapper reads the same named file.
     */
    private SharedPreference(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper, and wrappers share state only through the preferences file.
     */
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

    /**
     * Reads only the key user, so a user stored by putUser under another key is not seen here.
     * When nothing is stored, Gson gets null and returns null.
     */
    public UserData getUser() {
        return new Gson().fromJson(sharedPreferences.getString(USER_KEY, null), UserData.class);
    }

    /**
     * Keeps the value encrypted with an AES key that never leaves the Android Keystore, as
     * "iv:ciphertext" in Base64. Below Android 6 the Keystore has no AES keys, so nothing is kept.
     */
    public void setSecretString(String key, String value) {
        String stored = "";
        // An empty value is stored as empty text, which getSecretString reads back as defValue.
        if (value.length() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Cipher cipher = Cipher.getInstance(SECRET_CIPHER);
                // No IV is passed, so the cipher picks a fresh one, read back with getIV; each
                // stored value carries its own IV in front of the colon.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey());
                stored = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":"
                        + Base64.encodeToString(cipher.doFinal(value.getBytes(UTF_8)), Base64.NO_WRAP);
            } catch (GeneralSecurityException | IOException e) {
                // On failure the key is overwritten with empty text, so any older value under that
                // key is gone.
                stored = "";
            }
        }
        setString(key, stored);
    }

    /** The value setSecretString kept, or defValue when there is none or it can't be decrypted. */
    public String getSecretString(String key, String defValue) {
        // Base64 output contains no colon, so a well-formed value splits into exactly two parts.
        // An empty or missing entry gives one part and returns defValue.
        String[] parts = getString(key, "").split(":");
        if (parts.length != 2 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return defValue;
        }
        try {
            Cipher cipher = Cipher.getInstance(SECRET_CIPHER);
            // The stored IV is handed back with a 128-bit tag length. A value that fails the GCM
            // tag check throws, and the method then returns defValue.
            cipher.init(Cipher.DECRYPT_MODE, secretKey(), new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
            return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), UTF_8);
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            return defValue;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static SecretKey secretKey() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Keystore must be loaded before aliases can be queried, and load(null) does this
        // without a password.
        keyStore.load(null);
        if (keyStore.containsAlias(SECRET_KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(SECRET_KEY_ALIAS, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // The key is limited to GCM with no padding, matching SECRET_CIPHER, so a cipher using any
        // other transformation cannot use this key.
        generator.init(new KeyGenParameterSpec.Builder(SECRET_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
