package com.bg.sdk.common.hotfix;

import android.app.Application;

import com.bg.sdk.common.BGLog;

/**
 * Stand-in for the hot-fix service, which has no patch server here: init only logs that it ran.
 */
public class BGHotFixManager {
    private static BGHotFixManager instance;

    public static BGHotFixManager getInstance() {
        if (instance == null) {
            instance = new BGHotFixManager();
        }
        return instance;
    }

    public void init(Application app) {
        BGLog.d("热更新初始化：" + app.getPackageName());
    }
}
