/*
 * Login manager whose requests carry login_type "box"; getInstance keeps a singleton separate from
 * BGLoginManager's, with its own listeners.
 */
package com.bg.sdk.login;

public class BGBoxLoginManager extends BGLoginManager {
    private static BGBoxLoginManager instance;

    public static BGBoxLoginManager getInstance() {
        if (instance == null) {
            instance = new BGBoxLoginManager();
        }
        return instance;
    }

    @Override
    protected String loginType() {
        return "box";
    }
}
