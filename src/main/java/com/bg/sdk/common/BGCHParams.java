package com.bg.sdk.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

// The channel params that the game sets as meta-data in its manifest.
public class BGCHParams {
    private static Bundle params;

    public static void init(Context context) {
        try {
            params = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            BGLog.d("读取渠道参数异常：" + e.toString());
        }
    }

    public static String getParams(String key) {
        // Numeric meta-data arrives as a number.
        Object value = params == null ? null : params.get(key);
        return value == null ? null : String.valueOf(value);
    }
}
