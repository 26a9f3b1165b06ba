/*
 * Static, process-wide session state: the OAID version that BGParamsHelper sends as oaid_version,
 * the logged-in user JSON that BGLoginManager stores on login and clears to null on logout or
 * account switch and that ITXChannel.pay reads for uid, and the inside-game flag.
 */
package com.bg.sdk.common;

import org.json.JSONObject;

public class BGSession {
    private static String oaidVersion;
    private static JSONObject userInfo;
    // Set by the box app that hosts a game.
    private static boolean isInsideGame;

    public static String getOaidVersion() {
        return oaidVersion;
    }

    public static void setOaidVersion(String oaidVersion) {
        BGSession.oaidVersion = oaidVersion;
    }

    public static JSONObject getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(JSONObject userInfo) {
        BGSession.userInfo = userInfo;
    }

    public static boolean isIsInsideGame() {
        return isInsideGame;
    }

    public static void setIsInsideGame(boolean isInsideGame) {
        BGSession.isInsideGame = isInsideGame;
    }
}
