/*
 * Writes every message at error level under the tag ITXSDK.
 */
package com.prisara.union.common;

import android.util.Log;

public class ITXLog {
    public static void e(String msg) {
        Log.e("ITXSDK", msg);
    }
}
