/*
 * Routes login, logout-listener, logout and account-switch calls to one of two singleton managers.
 * Each public method calls isBox on every call and forwards to BGBoxLoginManager when it returns
 * true, logging that choice; otherwise it forwards to BGLoginManager.
 */
package com.bg.sdk.login;

import com.bg.sdk.common.BGCHParams;
import com.bg.sdk.common.BGLog;
import com.bg.sdk.common.BGSession;

public class BGLoginAdapter {
    public static void setLoginOutListener(BGLoginOutListener loginOutListener){
        if (isBox()){
            BGLog.d("当前使用盒子setLoginOutListener");
            BGBoxLoginManager.getInstance().setLoginOutListener(loginOutListener);
        }else {
            BGLoginManager.getInstance().setLoginOutListener(loginOutListener);
        }
    }
    public static void login(BGLoginListener loginListener){
        if (isBox()){
            BGLog.d("当前使用盒子login");
            BGBoxLoginManager.getInstance().login(loginListener);
        }else {
            BGLoginManager.getInstance().login(loginListener);
        }
    }
    public static void gameLoginOut(){
        if (isBox()){
            BGLog.d("当前使用盒子gameLoginOut");
            BGBoxLoginManager.getInstance().gameLoginOut();
        }else {
            BGLoginManager.getInstance().gameLoginOut();
        }
    }
    public static void switchAccount(){
        if (isBox()){
            BGLog.d("当前使用盒子switchAccount");
            BGBoxLoginManager.getInstance().switchAccount();
        }else {
            BGLoginManager.getInstance().switchAccount();
        }
    }
    /**
     * Returns true only when the TX_BOX channel parameter is non-null and non-empty and BGSession
     * reports not being inside the game. An empty string or a missing value selects
     * BGLoginManager.
     */
    private static boolean isBox(){
        String box = BGCHParams.getParams("TX_BOX");
        return box!=null&&box.length()>0&&!BGSession.isIsInsideGame();
    }
}
