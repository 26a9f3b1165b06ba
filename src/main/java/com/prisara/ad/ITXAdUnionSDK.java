/*
 * Static facade for the ad SDK that keeps no state beyond its version constant. Every method looks
 * up the current channel through ITXAdChannelManager.getInstance().Channel() at call time and
 * passes its arguments straight through, so what happens depends on that channel object.
 * Application setup goes through appInit, activity setup through mainInit, ad requests through the
 * do* methods, and the host activity's lifecycle and result callbacks through the on* methods.
 */
package com.prisara.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.bg.sdk.common.helper.BGParamsHelper;
import com.prisara.ad.common.ITXAdChannelManager;
import com.prisara.ad.common.ITXAdLog;
import com.prisara.ad.listener.ITXAdListener;
import com.prisara.ad.listener.ITXAdViewListener;
import com.prisara.union.listener.ITXInitListener;

public class ITXAdUnionSDK {

    /**
     * Version string that appInit logs and publishes as the tx_ad_sdk_version extended parameter.
     */
    public static final String AD_VERSION = "1.0.1";

    /**
     * Logs the version, lets the channel run its application setup, then registers the version
     * with BGParamsHelper. The parameter is therefore added only after the channel's appInit
     * returns without throwing.
     */
    public static void appInit(Application app) {
        ITXAdLog.e("当前广告SDK版本--:" + AD_VERSION);
        ITXAdChannelManager.getInstance().Channel().appInit(app);
        BGParamsHelper.addExtendParams("tx_ad_sdk_version", AD_VERSION);
    }

    /**
     * Hands the game's main activity, the requested screen orientation and the init listener to
     * the channel unchanged. It returns nothing itself.
     */
    public static void mainInit(Activity mGameMainActivity, int screenOrientation, ITXInitListener initListener) {
        ITXAdChannelManager.getInstance().Channel().mainInit(mGameMainActivity, screenOrientation, initListener);
    }

    public static void doSplash(Activity activity, ITXAdListener itxAdListener) {
        ITXAdChannelManager.getInstance().Channel().doSplash(activity, itxAdListener);
    }

    public static void doBanner(Activity activity, ITXAdListener itxAdListener) {
        ITXAdChannelManager.getInstance().Channel().doBanner(activity, itxAdListener);
    }

    public static void doInterstitial(Activity activity, ITXAdListener itxAdListener) {
        ITXAdChannelManager.getInstance().Channel().doInterstitial(activity, itxAdListener);
    }

    public static void doInterstitialVideo(Activity activity, ITXAdListener itxAdListener) {
        ITXAdChannelManager.getInstance().Channel().doInterstitialVideo(activity, itxAdListener);
    }

    /**
     * The int type is passed to the channel unchecked, so the channel alone decides which values
     * it accepts. The native variants take an ITXAdViewListener instead of an ITXAdListener.
     */
    public static void doNative(Activity activity, int type, ITXAdViewListener itxAdViewListener) {
        ITXAdChannelManager.getInstance().Channel().doNative(activity, type, itxAdViewListener);
    }

    public static void doNativeReward(Activity activity, int type, ITXAdViewListener itxAdViewListener) {
        ITXAdChannelManager.getInstance().Channel().doNativeReward(activity, type, itxAdViewListener);
    }

    public static void doNativeTempletNormal(Activity activity, ITXAdListener itxAdListener) {
        ITXAdChannelManager.getInstance().Channel().doNativeTempletNormal(activity, itxAdListener);
    }

    public static void doNativeAdvance(Activity activity, int type, ITXAdViewListener itxAdViewListener) {
        ITXAdChannelManager.getInstance().Channel().doNativeAdvance(activity, type, itxAdViewListener);
    }

    public static void doRewardVideo(Activity activity, ITXAdListener itxAdListener) {
        ITXAdChannelManager.getInstance().Channel().doRewardVideo(activity, itxAdListener);
    }

    /**
     * Unlike most of this class, this is an instance method, so the caller needs an ITXAdUnionSDK
     * object to forward configuration changes.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        ITXAdChannelManager.getInstance().Channel().onConfigurationChanged(newConfig);
    }

    public static void doContentAd(Activity activity, ITXAdListener itxAdListener) {
        ITXAdChannelManager.getInstance().Channel().doContentAd(activity, itxAdListener);
    }

    /**
     * The public name differs from the channel method it calls: doExtraAd forwards to doExtendAd.
     */
    public static void doExtraAd(Activity activity, ITXAdListener itxAdListener) {
        ITXAdChannelManager.getInstance().Channel().doExtendAd(activity, itxAdListener);
    }

    /**
     * The on* methods take the host activity's matching lifecycle callbacks, and each forwards
     * them to the current channel.
     */
    public static void onCreate(Bundle savedInstanceState) {
        ITXAdChannelManager.getInstance().Channel().onCreate(savedInstanceState);
    }

    public static void onStart() {
        ITXAdChannelManager.getInstance().Channel().onStart();
    }

    public static void onRestart() {
        ITXAdChannelManager.getInstance().Channel().onRestart();
    }

    public static void onResume() {
        ITXAdChannelManager.getInstance().Channel().onResume();
    }

    public static void onPause() {
        ITXAdChannelManager.getInstance().Channel().onPause();
    }

    public static void onStop() {
        ITXAdChannelManager.getInstance().Channel().onStop();
    }

    public static void onDestroy() {
        ITXAdChannelManager.getInstance().Channel().onDestroy();
    }

    public static void onNewIntent(Intent intent) {
        ITXAdChannelManager.getInstance().Channel().onNewIntent(intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        ITXAdChannelManager.getInstance().Channel().onActivityResult(activity, requestCode, resultCode, intent);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        ITXAdChannelManager.getInstance().Channel().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * Like onConfigurationChanged, both window-focus overloads are instance methods. This one
     * passes only the focus flag; the next also passes the activity.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        ITXAdChannelManager.getInstance().Channel().onWindowFocusChanged(hasFocus);
    }

    public void onWindowFocusChanged(Activity activityContext, boolean hasFocus) {
        ITXAdChannelManager.getInstance().Channel().onWindowFocusChanged(activityContext, hasFocus);
    }
}
