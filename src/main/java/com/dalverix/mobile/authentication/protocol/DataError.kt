package com.dalverix.mobile.authentication.protocol

import androidx.annotation.Keep

import ixravio.Marker2 as ResultError

@Keep
sealed interface DataError: ResultError {

    /**
     * This carries free text only and has no numeric code, unlike the enum groups.
     */
    @Keep
    data class Response(val message: String): DataError

    /**
     * These reasons explain why biometrics cannot be used at all, before any prompt is shown.
     */
    @Keep
    enum class Biometric(val code: Int): DataError {
        NONE_ENROLLED(1001),            // The user hasn't associated any biometric credentials with their account.
        HW_UNAVAILABLE(1002),           // The hardware is unavailable.
        NO_HARDWARE(1003),              // There are no biometric hardware components.
        SECURITY_UPDATE_REQUIRED(1004), // A security vulnerability has been discovered and the sensor is unavailable until a security update has addressed this issue.
        STATUS_UNKNOWN(1005),
        UNSUPPORTED(1006),              // Unsupported biometric.
        UNKNOWN(1007)                   // Unknown reason.
    }

    @Keep
    enum class TOTP(val code: Int): DataError {
        ALREADY_SET(1301),
        FAIL_AUTHENTICATOR_CODE(1302)   // Verify fail
    }

    /**
     * NONE_ENROLLED here is 1101, not Biometric's 1001, so compare enum values rather than names.
     */
    @Keep
    enum class Authentication(val code: Int): DataError {
        NONE_ENROLLED(1101),              // The user hasn't associated any biometric credentials with their account.
        LOCKOUT(1102),                    // The operation failed due to a temporary lockout, for example, after three failed facial recognition attempts.
        LOCKOUT_PERMANENT(1103),          // The operation failed because the biometric sensor is disabled. Further operations are unlikely to succeed until the user re-enables the biometric sensor by entering the right credentials.
        NO_BIOMETRICS(1104),              // The user hasn't yet enrolled any biometric credentials on their device.
        NO_DEVICE_CREDENTIAL(1105),
        NO_SPACE(1106),                   // There is no space available on the device to store a new key.
        TIMEOUT(1107),                    // The operation timed out.
        UNABLE_TO_PROCESS(1108),          // The sensor was unable to process the current image.
        CANCELED(1109),                   // The operation was canceled because the biometric sensor is unavailable. For example, this may happen when the user is switched to a different app that takes over the sensor.
        USER_CANCELED(1110),              // The operation was canceled by the user.
        VENDOR(1111),
        UNKNOWN(1112)
    }

    @Keep
    enum class FIDO(val code: Int): DataError {
        FAIL_NOT_FOUND_CREDENTIAL(1201),
        FAIL_CREATE_CREDENTIAL(1202),                  // Create FIDO credential error
        FAIL_GET_CREDENTIAL(1203),
        FAIL_REVOKE_CREDENTIAL(1204),
        FAIL_REPEAT_CREDENTIAL(1205),
        FAIL_MISMATCH_CREDENTIAL(1206),
        FAIL_NOT_AUTHENTICATED_MAIL(1207)
    }

    @Keep
    enum class Network(val code: Int): DataError {
        FAIL_AUTHORIZED(1401),
        FAIL_RESPONSE(1402),
        FAIL_TIMEOUT(1403),
        FAIL_PARSE(1404)
    }
}
