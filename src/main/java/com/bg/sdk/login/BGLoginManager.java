/*
 * Runs the account login against BGServer and keeps its outcome in BGSession. login sends the
 * common request parameters plus login_type, then either stores the returned user and reports
 * success, or reports failure and leaves the session unchanged; logout and account switch both
 * clear the stored user first.
 */
package com.bg.sdk.login;

import com.bg.sdk.common.BGServer;
import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGParamsHelper;

import java.util.Map;

import org.json.JSONObject;

public class BGLoginManager {
    private static BGLoginManager instance;
    private BGLoginOutListener loginOutListener;
    /**
     * Kept from the last login call so switchAccount can log in again with it.
     */
    private BGLoginListener loginListener;

    public static BGLoginManager getInstance() {
        if (instance == null) {
            instance = new BGLoginManager();
        }
        return instance;
    }

    protected String loginType() {
        return "normal";
    }

    public void setLoginOutListener(BGLoginOutListener loginOutListener) {
        this.loginOutListener = loginOutListener;
    }

    public void login(BGLoginListener loginListener) {
        this.loginListener = loginListener;
        Map<String, String> params = BGParamsHelper.getParams();
        // Subclasses change only this value, e.g. "box" from BGBoxLoginManager.
        params.put("login_type", loginType());
        JSONObject user = BGServer.login(params);
        if (user == null) {
            loginListener.onFailed("登录失败");
            return;
        }
        // Stored before onSuccess, so the listener can already read the user from BGSession.
        BGSession.setUserInfo(user);
        loginListener.onSuccess(user);
    }

    public void gameLoginOut() {
        BGSession.setUserInfo(null);
        if (loginOutListener != null) {
            loginOutListener.onLoginOut();
        }
    }

    public void switchAccount() {
        BGSession.setUserInfo(null);
        login(loginListener);
    }
}
