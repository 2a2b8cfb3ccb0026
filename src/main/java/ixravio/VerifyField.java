package ixravio;

/**
 * The one field an account data edit sends on (SettingAccountDataActivity.pendingRequest): the
 * save button's checks pick the first that changed.
 */
public enum VerifyField {
    ID_NO,
    TEL_NO,
    USER_NAME,
    MRZ_INFO,
    NHI_CARD,
    BIRTH_DATE
}
