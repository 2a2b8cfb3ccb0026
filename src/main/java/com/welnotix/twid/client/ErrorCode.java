/*
 * Lists the result codes sent to callers, each paired with a number. code() returns that number as
 * a string, and msg() looks up text in the shared messages map. fromCode does the reverse of
 * code(): it parses a string and returns the constant with that number.
 */
package com.welnotix.twid.client;

import java.util.EnumMap;

import ixravio.ResultError;

public enum ErrorCode implements ResultError {
    OK(0),
    ERROR(5001),
    INVALID_PARAM(5005),
    OPERATION_CANCELED(5070),
    UNAUTHORIZED_WEBCOM(2001),
    INVALID_TRUST_TOKEN(2002),
    SERVER_TIME_UNAVAILABLE(2003),
    UNAUTHORIZED_DOMAIN(2004),
    TEMPLATE_UNAVAILABLE(2005),
    PHONE_PERMISSION_NOT_GRANTED(2006),
    BIOMETRIC_ITEM_AREADY_EXIST(3101),
    BIOMETRIC_ITEM_NOT_FOUND(3102),
    BIOMETRIC_AUTH_FAIL(3103),
    BIOMETRIC_LOAD_NOT_ALLOWED(3104),
    BIOMETRIC_USER_CANCEL(3105),
    BIOMETRIC_DEVICE_BIO_NOT_ENABLE(3106),
    BIOMETRIC_SAVE_FAIL(3107),
    BIOMETRIC_DEVICE_AUTH_NOT_ENABLE(3108),
    BIOMETRIC_DEVICE_CHECK(3109),
    CERT_NOT_FOUND(5010),
    CERT_ID_NOT_MATCH(5011),
    INVALID_CERT(5040),
    STORE_CERT_ERROR(5110),
    IMPORT_CERT_ERROR(5111),
    LOAD_CERT_ERROR(5112),
    DELETE_CERT_ERROR(5113),
    PASSWORD_INVALID(5071),
    KEY_LOCKED(5073),
    KEY_ERASED(5074),
    CERT_NO_PASSWORD(5120),
    CHANGE_PASSWORD_ERROR(5121),
    INVALID_KEY_BITS(5301),
    UNMATCHED_KEY(5060),
    GEN_KEY_ERROR(5065),
    GEN_KEY_IN_HARDWARE_ERROR(5077),
    EXISTENT_KEY(5101),
    STORE_KEY_ERROR(5102),
    LOAD_KEY_ERROR(5103),
    SIGN_ERROR(5061),
    SIGNER_NOT_SELECTED(5067),
    NOT_BOUND_KEY_IRREVERSIBLE_ERROR(5075),
    BOUND_KEY_IRREVERSIBLE_ERROR(5076),
    P7_VERIFY_ERROR(6601),
    P7_VERIFY_CERT_VERIFY_ERROR(6602),
    P7_VERIFY_NO_SIGNER_CERT(6603),
    P7_VERIFY_NO_DATA(6604),
    P7_VERIFY_NO_ROOT_CERT(6605),
    P7_VERIFY_CERT_CHAIN_INVALID(6606),
    P7_VERIFY_SIGNER_NOT_SELECTED(6607);

    /**
     * Starts empty. For any constant with no entry here, msg() returns an empty string rather than
     * null.
     */
    public static final EnumMap messages = new EnumMap(ErrorCode.class);
    public final int numericCode;

    ErrorCode(int i) {
        this.numericCode = i;
    }

    /**
     * Scans values() in order. For example, "5061" gives SIGN_ERROR. A non-number such as "abc", a
     * null string, or an unused number like "1234" each give null, because Integer.valueOf throws
     * NumberFormatException on null and non-numeric input. Callers must handle a null result.
     */
    public static ErrorCode fromCode(String str) {
        try {
            int intValue = Integer.valueOf(str);
            for (ErrorCode value : values()) {
                if (value.numericCode == intValue) {
                    return value;
                }
            }
        } catch (NumberFormatException ignored) {
        }
        return null;
    }

    @Override
    public final String code() {
        return String.valueOf(numericCode);
    }

    @Override
    public final String msg() {
        String message = (String) messages.get(this);
        return message == null ? "" : message;
    }
}
