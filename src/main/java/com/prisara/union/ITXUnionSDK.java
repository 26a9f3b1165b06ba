/*
 * Static entry point that a game calls into the union SDK. appInit sets up hot-fix support,
 * activity tracking and the channel when the Application starts. mainInit records the main
 * activity and logout listener in ITXSession before the channel's own setup runs. The remaining
 * calls forward login, payment, logout, exit, data reporting and lifecycle events to
 * ITXChannelManager.getInstance().Channel(), which is fetched again on each call, while user info
 * and two channel parameters are read from the BG SDK classes.
 */
package com.prisara.union;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bg.sdk.common.BGCHParams;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.bg.sdk.common.hotfix.BGHotFixManager;
import com.prisara.union.common.ITXChannelManager;
import com.prisara.union.common.ITXLog;
import com.prisara.union.common.ITXSession;
import com.prisara.union.entity.ITXDataEntity;
import com.prisara.union.entity.ITXOrderEntity;
import com.prisara.union.listener.ITXExitGameListener;
import com.prisara.union.listener.ITXInitListener;
import com.prisara.union.listener.ITXLoginListener;
import com.prisara.union.listener.ITXLoginOutListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ITXUnionSDK {
    /**
     * Version that appInit logs and publishes as the tx_sdk_version extended parameter.
     */
    public static final String VERSION = "4.7.4";

    /**
     * Stores the oaid version in BGSession, then delegates to the one-argument appInit, so the
     * value is set before that overload's channel setup runs. On this path BGHotFixManager init is
     * reached from both overloads.
     */
    public static void appInit(Application app, String oaidVersion) {
        BGHotFixManager.getInstance().init(app);
        BGSession.setOaidVersion(oaidVersion);
        appInit(app);
    }

    public static void appInit(Application app) {
        BGHotFixManager.getInstance().init(app);
        // Keeps ITXSession's current activity set to whichever activity of the app was most
        // recently created or resumed, and ignores the other lifecycle events. For example, a
        // second activity resuming over the game becomes current, and the game activity replaces
        // it again when it resumes.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ITXSession.setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ITXSession.setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        ITXLog.e("当前SDK版本--:" + VERSION);
        ITXLog.e("当前游戏包名--:" + app.getPackageName());
        ITXChannelManager.getInstance().Channel().appInit(app);
        BGParamsHelper.addExtendParams("tx_sdk_version", VERSION);
    }

    /**
     * Sets the session values before the channel's mainInit, so the main activity and logout
     * listener are already in place when the channel's init starts.
     */
    public static void mainInit(Activity mGameMainActivity, int screenOrientation, ITXInitListener initListener, ITXLoginOutListener loginOutListener) {
        ITXSession.setMainActivity(mGameMainActivity);
        ITXSession.setLoginOutListener(loginOutListener);
        ITXChannelManager.getInstance().Channel().mainInit(mGameMainActivity, screenOrientation, initListener);
    }

    public static void login(ITXLoginListener loginListener) {
        ITXChannelManager.getInstance().Channel().login(loginListener);
    }

    public static void pay(ITXOrderEntity orderEntity) {
        ITXChannelManager.getInstance().Channel().pay(orderEntity);
    }

    public static void loginOut() {
        ITXChannelManager.getInstance().Channel().loginOut();
    }

    public static void exit(ITXExitGameListener exitGameListener) {
        ITXChannelManager.getInstance().Channel().exit(exitGameListener);
    }

    /**
     * @param dataEntity 上报数据集合
     */
    public static void reportData(ITXDataEntity dataEntity) {
        // Catches and logs any exception from the channel's reporting, so a reporting failure
        // never reaches the caller.
        try {
            ITXChannelManager.getInstance().Channel().reportData(dataEntity);
        } catch (Exception e) {
            ITXLog.e("上报数据异常：" + e.toString());
        }
    }

    // 渠道包额外的行为
    public static void extraEvent() {
        ITXChannelManager.getInstance().Channel().extraEvent();
    }

    /**
     * 获取用户信息
     */
    public static JSONObject getITXUserInfo() {
        // Starts with an empty object, so the method still returns a non-null result when the
        // reflective lookup fails.
        JSONObject result = new JSONObject();
        try {
            // Looks up BGSession.getUserInfo by name and invokes it with a null receiver, that is,
            // as a static method. Its return value replaces the empty default, so a null from
            // getUserInfo yields null.
            Class<?> bgsession = Class.forName("com.bg.sdk.common.BGSession");
            Method getInfo = bgsession.getDeclaredMethod("getUserInfo");
            result = (JSONObject) getInfo.invoke(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取相关参数
     */
    @Deprecated
    public static Map<String, String> getITXParams() {
        // Builds a new map on each call from the TX_AD_POSITION_ID and TX_PACKAGE_ID channel
        // parameters, which are read at call time rather than cached.
        Map<String, String> mExtraParamsMap = new HashMap<>();
        mExtraParamsMap.put("ad_position_id", BGCHParams.getParams("TX_AD_POSITION_ID"));
        mExtraParamsMap.put("package_id", BGCHParams.getParams("TX_PACKAGE_ID"));
        ITXLog.e("getITXParams ==== >>>>>>>>>>动态获取参数！");
        return mExtraParamsMap;
    }

    /**
     * These forwarders take the host activity's matching callbacks and pass their arguments to the
     * channel unchanged.
     */
    public static void onCreate(Bundle savedInstanceState) {
        ITXChannelManager.getInstance().Channel().onCreate(savedInstanceState);
    }

    public static void onStart() {
        ITXChannelManager.getInstance().Channel().onStart();
    }

    public static void onRestart() {
        ITXChannelManager.getInstance().Channel().onRestart();
    }

    public static void onResume() {
        ITXChannelManager.getInstance().Channel().onResume();
    }

    public static void onPause() {
        ITXChannelManager.getInstance().Channel().onPause();
    }

    public static void onStop() {
        ITXChannelManager.getInstance().Channel().onStop();
    }

    public static void onDestroy() {
        ITXChannelManager.getInstance().Channel().onDestroy();
    }

    public static void onNewIntent(Intent data) {
        ITXChannelManager.getInstance().Channel().onNewIntent(data);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ITXChannelManager.getInstance().Channel().onActivityResult(activity, requestCode, resultCode, data);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        ITXChannelManager.getInstance().Channel().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * This method and the two window-focus overloads are instance methods, so unlike the static
     * methods above they need an ITXUnionSDK object.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        ITXChannelManager.getInstance().Channel().onConfigurationChanged(newConfig);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        ITXChannelManager.getInstance().Channel().onWindowFocusChanged(hasFocus);
    }

    public void onWindowFocusChanged(Activity activityContext, boolean hasFocus) {
        ITXChannelManager.getInstance().Channel().onWindowFocusChanged(activityContext, hasFocus);
    }

}
