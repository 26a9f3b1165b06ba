/*
 * Lazy static singleton that keeps one ITXChannel, built by the first Channel() call and returned
 * unchanged afterwards.
 */
package com.prisara.union.common;

public class ITXChannelManager {
    private static ITXChannelManager instance;
    private ITXChannel channel;

    public static ITXChannelManager getInstance() {
        if (instance == null) {
            instance = new ITXChannelManager();
        }
        return instance;
    }

    public ITXChannel Channel() {
        if (channel == null) {
            channel = new ITXChannel();
        }
        return channel;
    }
}
