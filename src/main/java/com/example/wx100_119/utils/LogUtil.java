package com.example.wx100_119.utils;

import android.util.Log;

/**
 * The app's one logging class. Every message goes to logcat under the tag "wx100_119".
 */
public class LogUtil {
    private static final String TAG = "wx100_119";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
