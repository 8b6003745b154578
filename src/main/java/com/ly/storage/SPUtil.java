/*
 * Static wrapper over two SharedPreferences files named after the package: one serves put and get,
 * the other the Pub methods. initKey must run before any other call, because both stores are null
 * until then.
 */
package com.ly.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Key-value storage in two stores: the private one (put/get) and a public one (putPub/getPub).
 */
public class SPUtil {

    private static SharedPreferences sPrivate;
    private static SharedPreferences sPublic;
    /**
     * Stays empty until initKey runs.
     */
    private static String sKey = "";

    /**
     * Opens both stores; the key is a hex digest of the package name, so it holds only letters and
     * digits.
     */
    public static void initKey(Context context) {
        String pkg = context.getPackageName();
        sPrivate = context.getSharedPreferences(pkg + "_sp", Context.MODE_PRIVATE);
        sPublic = context.getSharedPreferences(pkg + "_sp_pub", Context.MODE_PRIVATE);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(pkg.getBytes());
            // %032x writes the unsigned 128-bit digest as 32 lowercase hex digits, keeping any
            // leading zeros.
            sKey = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Used when MD5 is unavailable: the package name with everything but letters and
            // digits removed, so com.a.b gives comab.
            sKey = pkg.replaceAll("[^A-Za-z0-9]", "");
        }
    }

    public static String getKey() {
        return sKey;
    }

    public static void put(String key, String value) {
        // apply updates the in-memory store at once and writes to disk later, so a get right after
        // it sees the new value.
        sPrivate.edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        sPrivate.edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        sPrivate.edit().putLong(key, value).apply();
    }

    public static String getString(String key, String def) {
        return sPrivate.getString(key, def);
    }

    public static int getInt(String key, int def) {
        return sPrivate.getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return sPrivate.getLong(key, def);
    }

    public static void putPub(String key, boolean value) {
        sPublic.edit().putBoolean(key, value).apply();
    }

    public static boolean getBooleanPub(String key, boolean def) {
        return sPublic.getBoolean(key, def);
    }
}
