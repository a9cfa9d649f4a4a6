/*
 * Stand-in for the game SDK's shared layer, which loads this adapter and is not served by any
 * registry. Only the members the adapter, its tests and its example call.
 */
package com.chuanqu.common.data;

/**
 * The order that the game hands to pay() and receives back when the payment succeeds.
 */
public class IPayInfo {
}
