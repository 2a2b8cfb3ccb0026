package ixravio;

/** How the register verification ended; RegisterFinishActivity gets 0 for SUCCESS and 1 for FAIL. */
public enum VerifyResult {
    SUCCESS,
    FAIL
}
