/*
 * Notified by BGLoginManager.gameLoginOut once the session user is cleared.
 */
package com.bg.sdk.login;

public interface BGLoginOutListener {
    void onLoginOut();
}
