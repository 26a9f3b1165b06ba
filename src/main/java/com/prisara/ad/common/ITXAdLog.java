/*
 * Writes each message at error level under the tag ITXAdSDK.
 */
package com.prisara.ad.common;

import android.util.Log;

public class ITXAdLog {
    public static void e(String msg) {
        Log.e("ITXAdSDK", msg);
    }
}
