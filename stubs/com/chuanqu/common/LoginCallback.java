/*
 * Stand-in for the game SDK's shared layer, which loads this adapter and is not served by any
 * registry. Only the members the adapter, its tests and its example call.
 */
package com.chuanqu.common;

import com.chuanqu.common.data.IUserInfo;

public interface LoginCallback {

    void onSuccess(IUserInfo userInfo);

    void onFaild(int code, String message);
}
