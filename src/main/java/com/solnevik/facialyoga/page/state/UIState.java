/*
 * Eight UI states as an enum; declaration order fixes each ordinal.
 */
package com.solnevik.facialyoga.page.state;

public enum UIState {
    NONE,
    LOADING,
    NETWORK_ERROR,
    EMPTY,
    SUCCESS,
    REFRESH,
    UN_LOGIN,
    NO_FOLLOW;
}
