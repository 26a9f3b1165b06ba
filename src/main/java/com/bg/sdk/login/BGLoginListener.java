/*
 * Callback for BGLoginManager.login: the user JSON on success, or a message.
 */
package com.bg.sdk.login;

import org.json.JSONObject;

public interface BGLoginListener {
    void onSuccess(JSONObject userInfo);

    void onFailed(String msg);
}
