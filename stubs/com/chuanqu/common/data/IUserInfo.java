/*
 * Stand-in for the game SDK's shared layer, which loads this adapter and is not served by any
 * registry. Only the members the adapter, its tests and its example call.
 */
package com.chuanqu.common.data;

/**
 * The signed-in user as the game SDK hands it to the game.
 */
public class IUserInfo {

    private final String uid;
    private final String userName;
    private final String token;

    public IUserInfo(String uid, String userName, String token) {
        this.uid = uid;
        this.userName = userName;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
