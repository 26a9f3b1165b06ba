/*
 * Lazy static singleton that owns one ITXAdChannel, built on the first Channel() call and returned
 * by every later call.
 */
package com.prisara.ad.common;

public class ITXAdChannelManager {
    private static ITXAdChannelManager instance;
    private ITXAdChannel channel;

    public static ITXAdChannelManager getInstance() {
        if (instance == null) {
            instance = new ITXAdChannelManager();
        }
        return instance;
    }

    public ITXAdChannel Channel() {
        if (channel == null) {
            channel = new ITXAdChannel();
        }
        return channel;
    }
}
