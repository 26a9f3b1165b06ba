/*
 * The game's logout callback, held in ITXSession for ITXChannel's bridge.
 */
package com.prisara.union.listener;

public interface ITXLoginOutListener {
    void onLoginOut();
}
