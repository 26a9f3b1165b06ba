/*
 * Called by ITXChannel.exit, which invokes onExit at once.
 */
package com.prisara.union.listener;

public interface ITXExitGameListener {
    void onExit();
}
