/*
 * Init success callback; the interface declares no failure method.
 */
package com.prisara.union.listener;

public interface ITXInitListener {
    void onSuccess();
}
