// Stand-in for the SafeDK SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
