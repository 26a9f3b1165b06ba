/*
 * Game-facing login callback; ITXChannel.login forwards BGLoginListener results unchanged.
 */
package com.prisara.union.listener;

import org.json.JSONObject;

public interface ITXLoginListener {
    void onSuccess(JSONObject userInfo);

    void onFailed(String msg);
}
