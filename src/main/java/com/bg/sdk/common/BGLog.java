/*
 * Writes debug messages under the log tag BGSDK through android.util.Log.
 */
package com.bg.sdk.common;

import android.util.Log;

public class BGLog {
    public static void d(String msg) {
        Log.d("BGSDK", msg);
    }
}
