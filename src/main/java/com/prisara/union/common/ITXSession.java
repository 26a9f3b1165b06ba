/*
 * Static holder for the current and main activities and the game's logout listener. The logout
 * bridge that ITXChannel.mainInit installs reads the listener only when a logout fires, so a
 * non-null listener is needed here by then.
 */
package com.prisara.union.common;

import android.app.Activity;

import com.prisara.union.listener.ITXLoginOutListener;

public class ITXSession {
    private static Activity currentActivity;
    private static Activity mainActivity;
    private static ITXLoginOutListener loginOutListener;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentActivity(Activity currentActivity) {
        ITXSession.currentActivity = currentActivity;
    }

    public static Activity getMainActivity() {
        return mainActivity;
    }

    public static void setMainActivity(Activity mainActivity) {
        ITXSession.mainActivity = mainActivity;
    }

    public static ITXLoginOutListener getLoginOutListener() {
        return loginOutListener;
    }

    public static void setLoginOutListener(ITXLoginOutListener loginOutListener) {
        ITXSession.loginOutListener = loginOutListener;
    }
}
