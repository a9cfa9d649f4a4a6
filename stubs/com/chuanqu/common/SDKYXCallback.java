/*
 * Stand-in for the game SDK's shared layer, which loads this adapter and is not served by any
 * registry. Only the members the adapter, its tests and its example call.
 */
package com.chuanqu.common;

/**
 * Holds the callbacks that the game registers with its SDK, once per process.
 */
public class SDKYXCallback {

    public interface ChannelLogoutCallback {

        void channelLogout();
    }

    private static final SDKYXCallback INSTANCE = new SDKYXCallback();

    private ChannelLogoutCallback channelLogoutCallback;

    public static SDKYXCallback getInstance() {
        return INSTANCE;
    }

    public ChannelLogoutCallback getChannelLogoutCallback() {
        return channelLogoutCallback;
    }

    public void setChannelLogoutCallback(ChannelLogoutCallback channelLogoutCallback) {
        this.channelLogoutCallback = channelLogoutCallback;
    }
}
