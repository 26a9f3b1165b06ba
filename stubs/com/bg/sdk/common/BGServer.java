package com.bg.sdk.common;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the Biguo account, payment and data server, which is not here. Payment, a billing
 * service, always answers unpaid.
 */
public class BGServer {

    public static JSONObject login(Map<String, String> params) {
        if (params.get("package_id") == null) {
            return null;
        }
        return new JSONObject(Map.of("uid", UUID.randomUUID().toString(), "token", UUID.randomUUID().toString(),
                "login_type", params.get("login_type")));
    }

    public static boolean pay(Map<String, String> params) {
        BGLog.d("支付请求：" + params);
        return false;
    }

    public static void report(Map<String, String> params) {
        BGLog.d("上报数据：" + params);
    }
}
