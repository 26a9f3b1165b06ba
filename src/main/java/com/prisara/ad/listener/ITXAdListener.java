/*
 * Full-screen and banner ad outcomes: shown, closed, reward, or failure.
 */
package com.prisara.ad.listener;

public interface ITXAdListener {
    void onShow();

    void onClose();

    void onReward();

    void onFailed(String msg);
}
