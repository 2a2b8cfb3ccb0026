package ixravio;

/**
 * How the register verification ended; RegisterFinishActivity gets 0 for SUCCESS, 1 for FAIL and any
 * other value for NORMAL (a member without verification).
 */
public enum VerifyResult {
    SUCCESS,
    FAIL,
    NORMAL
}
