/*
 * Links the game's calls to the BG account layer: appInit loads manifest meta-data, mainInit
 * bridges logouts to the game's listener, and login, logout and account switches go through
 * BGLoginAdapter. Payments and role reports start from the BGParamsHelper request map, add their
 * own fields and call BGServer directly; pay reads the logged-in user from BGSession, so it
 * carries a uid only after a successful login. The activity lifecycle methods only log their own
 * names.
 */
package com.prisara.union.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bg.sdk.common.BGCHParams;
import com.bg.sdk.common.BGServer;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.bg.sdk.login.BGLoginAdapter;
import com.bg.sdk.login.BGLoginListener;
import com.bg.sdk.login.BGLoginOutListener;
import com.prisara.union.entity.ITXDataEntity;
import com.prisara.union.entity.ITXOrderEntity;
import com.prisara.union.listener.ITXExitGameListener;
import com.prisara.union.listener.ITXInitListener;
import com.prisara.union.listener.ITXLoginListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * The Abiguo channel, the one channel of this build.
 */
public class ITXChannel {

    /**
     * Must run before any request is built: until BGCHParams.init loads the meta-data, package_id
     * resolves to null.
     */
    public void appInit(Application app) {
        BGCHParams.init(app);
    }

    public void mainInit(Activity activity, int screenOrientation, ITXInitListener initListener) {
        // The bridge fetches ITXSession's listener each time a logout fires, so the game may set
        // or replace it after mainInit.
        BGLoginAdapter.setLoginOutListener(new BGLoginOutListener() {
            @Override
            public void onLoginOut() {
                ITXSession.getLoginOutListener().onLoginOut();
            }
        });
        // Success is reported at once, right after the bridge is installed.
        initListener.onSuccess();
    }

    public void login(final ITXLoginListener loginListener) {
        BGLoginAdapter.login(new BGLoginListener() {
            @Override
            public void onSuccess(JSONObject userInfo) {
                loginListener.onSuccess(userInfo);
            }

            @Override
            public void onFailed(String msg) {
                loginListener.onFailed(msg);
            }
        });
    }

    public void loginOut() {
        // No game listener is called directly here; any notice to the game has to come through the
        // bridge that mainInit installed.
        BGLoginAdapter.gameLoginOut();
    }

    // Abiguo 渠道的额外行为：切换账号
    public void extraEvent() {
        BGLoginAdapter.switchAccount();
    }

    public void pay(ITXOrderEntity orderEntity) {
        // getParams returns a new map on each call, so the order fields added below stay out of
        // later requests.
        Map<String, String> params = BGParamsHelper.getParams();
        params.put("order_id", orderEntity.getOrderId());
        params.put("product_name", orderEntity.getProductName());
        // The int is sent in decimal with no conversion, e.g. 600 becomes "600".
        params.put("price", String.valueOf(orderEntity.getPrice()));
        JSONObject user = BGSession.getUserInfo();
        // With no one logged in the uid value is null; a user JSON without uid gives "" from
        // optString.
        params.put("uid", user == null ? null : user.optString("uid"));
        // The boolean answer picks the prefix, e.g. false for order-1 logs "支付失败：order-1"; both
        // outcomes go to the error level and nothing returns to the caller.
        ITXLog.e((BGServer.pay(params) ? "支付成功：" : "支付失败：") + orderEntity.getOrderId());
    }

    public void reportData(ITXDataEntity dataEntity) {
        Map<String, String> params = BGParamsHelper.getParams();
        // The entity is dereferenced unchecked, so a null one throws NullPointerException here;
        // unset int fields send "0" and unset strings send null values.
        params.put("type", String.valueOf(dataEntity.getType()));
        params.put("role_id", dataEntity.getRoleId());
        params.put("role_name", dataEntity.getRoleName());
        params.put("role_level", String.valueOf(dataEntity.getRoleLevel()));
        params.put("server_id", dataEntity.getServerId());
        BGServer.report(params);
    }

    public void exit(ITXExitGameListener exitGameListener) {
        // onExit runs synchronously, with no prompt or server call before it.
        exitGameListener.onExit();
    }

    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle hook from here on only writes its method name under the ITXSDK tag.
        ITXLog.e("onCreate");
    }

    public void onStart() {
        ITXLog.e("onStart");
    }

    public void onRestart() {
        ITXLog.e("onRestart");
    }

    public void onResume() {
        ITXLog.e("onResume");
    }

    public void onPause() {
        ITXLog.e("onPause");
    }

    public void onStop() {
        ITXLog.e("onStop");
    }

    public void onDestroy() {
        ITXLog.e("onDestroy");
    }

    public void onNewIntent(Intent data) {
        ITXLog.e("onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ITXLog.e("onActivityResult");
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        ITXLog.e("onRequestPermissionsResult");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        ITXLog.e("onConfigurationChanged");
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        ITXLog.e("onWindowFocusChanged");
    }

    /**
     * Logs the same text as the one-argument overload, so the log alone cannot tell them apart.
     */
    public void onWindowFocusChanged(Activity activityContext, boolean hasFocus) {
        ITXLog.e("onWindowFocusChanged");
    }
}
