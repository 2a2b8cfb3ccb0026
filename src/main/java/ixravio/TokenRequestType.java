package ixravio;

/**
 * Why a new client token is asked for (BaseActivity.requestAuthToken's first argument); the code
 * also names it ActionCodes.
 */
public enum TokenRequestType {
    LOGIN_ACTION,
    REFRESH
}
