/*
 * Each ad call answers before returning and fails when TX_AD_POSITION_ID is empty or missing.
 * Full-screen calls give onShow then onClose, with onReward between only for reward video; native
 * calls hand over a TextView reading kind, AD and type; banners append one at the bottom of the
 * activity and report onShow.
 */
package com.prisara.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bg.sdk.common.BGCHParams;
import com.prisara.ad.listener.ITXAdListener;
import com.prisara.ad.listener.ITXAdViewListener;
import com.prisara.union.listener.ITXInitListener;

/**
 * Stand-in for the ad channel: no ad network is linked into this build. Ads show at once as placeholders.
 */
public class ITXAdChannel {
    private static final String NO_POSITION = "：未配置TX_AD_POSITION_ID";

    public void appInit(Application app) {
        BGCHParams.init(app);
    }

    public void mainInit(Activity activity, int screenOrientation, ITXInitListener initListener) {
        initListener.onSuccess();
    }

    private static boolean noPosition() {
        return TextUtils.isEmpty(BGCHParams.getParams("TX_AD_POSITION_ID"));
    }

    private static void fullScreen(String kind, ITXAdListener listener, boolean reward) {
        if (noPosition()) {
            listener.onFailed(kind + NO_POSITION);
            return;
        }
        listener.onShow();
        if (reward) {
            listener.onReward();
        }
        listener.onClose();
    }

    private static TextView placeholder(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    private static void nativeAd(Activity activity, String kind, int type, ITXAdViewListener listener) {
        if (noPosition()) {
            listener.onFailed(kind + NO_POSITION);
            return;
        }
        listener.onSuccess(placeholder(activity, kind + " AD " + type));
    }

    public void doSplash(Activity activity, ITXAdListener listener) {
        fullScreen("splash", listener, false);
    }

    public void doBanner(Activity activity, ITXAdListener listener) {
        if (noPosition()) {
            listener.onFailed("banner" + NO_POSITION);
            return;
        }
        activity.addContentView(placeholder(activity, "AD"),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        listener.onShow();
    }

    public void doInterstitial(Activity activity, ITXAdListener listener) {
        fullScreen("interstitial", listener, false);
    }

    public void doInterstitialVideo(Activity activity, ITXAdListener listener) {
        fullScreen("interstitial video", listener, false);
    }

    public void doNative(Activity activity, int type, ITXAdViewListener listener) {
        nativeAd(activity, "native", type, listener);
    }

    public void doNativeReward(Activity activity, int type, ITXAdViewListener listener) {
        nativeAd(activity, "native reward", type, listener);
    }

    public void doNativeTempletNormal(Activity activity, ITXAdListener listener) {
        fullScreen("native templet", listener, false);
    }

    public void doNativeAdvance(Activity activity, int type, ITXAdViewListener listener) {
        nativeAd(activity, "native advance", type, listener);
    }

    public void doRewardVideo(Activity activity, ITXAdListener listener) {
        fullScreen("reward video", listener, true);
    }

    public void doContentAd(Activity activity, ITXAdListener listener) {
        fullScreen("content", listener, false);
    }

    public void doExtendAd(Activity activity, ITXAdListener listener) {
        fullScreen("extend", listener, false);
    }

    public void onCreate(Bundle savedInstanceState) {
        ITXAdLog.e("onCreate");
    }

    public void onStart() {
        ITXAdLog.e("onStart");
    }

    public void onRestart() {
        ITXAdLog.e("onRestart");
    }

    public void onResume() {
        ITXAdLog.e("onResume");
    }

    public void onPause() {
        ITXAdLog.e("onPause");
    }

    public void onStop() {
        ITXAdLog.e("onStop");
    }

    public void onDestroy() {
        ITXAdLog.e("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        ITXAdLog.e("onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        ITXAdLog.e("onActivityResult");
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        ITXAdLog.e("onRequestPermissionsResult");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        ITXAdLog.e("onConfigurationChanged");
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        ITXAdLog.e("onWindowFocusChanged");
    }

    public void onWindowFocusChanged(Activity activityContext, boolean hasFocus) {
        ITXAdLog.e("onWindowFocusChanged");
    }
}
