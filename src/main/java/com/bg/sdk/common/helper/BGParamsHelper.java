/*
 * Builds the request map for account, payment and report calls: extra keys first, then package_id
 * and oaid_version, which overwrite extras of the same name.
 */
package com.bg.sdk.common.helper;

import com.bg.sdk.common.BGCHParams;
import com.bg.sdk.common.BGSession;

import java.util.HashMap;
import java.util.Map;

public class BGParamsHelper {
    private static final Map<String, String> extendParams = new HashMap<>();

    public static void addExtendParams(String key, String value) {
        extendParams.put(key, value);
    }

    public static Map<String, String> getParams() {
        // A fresh copy on each call, so keys that callers add never reach extendParams.
        Map<String, String> params = new HashMap<>(extendParams);
        params.put("package_id", BGCHParams.getParams("TX_PACKAGE_ID"));
        params.put("oaid_version", BGSession.getOaidVersion());
        return params;
    }
}
