/*
 * Turns a DataError from the authentication protocol into a message string taken from the app's
 * resources. getErrorMessage first compares the error with specific Authentication, Biometric and
 * FIDO constants. It then falls back by type to one message per group, and returns a Response
 * error's own text.
 */
package ixravio;

import static ixravio.VerifyUtilsKt.checkNotNull;
import static ixravio.VerifyUtilsKt.checkNotNullNamed;
import static ixravio.VerifyUtilsKt.checkParameterNotNull;

import android.content.Context;

import com.dalverix.mobile.authentication.protocol.DataError;

// 生物辨識錯誤訊息轉換
 public abstract class BiometricErrors {

     /**
      * Needs a non-null context and error. Every result except a Response message comes from
      * context.getString, some with a format argument. The exact-constant checks come before the
      * instanceof checks, so a constant listed above never reaches its group's fallback.
      */
     public static String getErrorMessage(Context context, DataError error) {

         checkParameterNotNull(context, "context");
         checkParameterNotNull(error, "error");
         String string;
         // Authentication.NONE_ENROLLED uses biometric_error_signature, while
         // Biometric.NONE_ENROLLED further down uses biometric_error_bind_no_biometrics.
         if (error == DataError.Authentication.NONE_ENROLLED) {
             string = context.getString(StringResourceIds2.biometric_error_signature);
             checkNotNullNamed(string, "getString(...)");
         } else if (error == DataError.Authentication.LOCKOUT) {
             string = context.getString(StringResourceIds2.biometric_error_lockout);
             checkNotNull(string);
         } else if (error == DataError.Authentication.LOCKOUT_PERMANENT) {
             string = context.getString(StringResourceIds2.biometric_error_lockout_permanent);
             checkNotNull(string);
         } else if (error == DataError.Authentication.NO_BIOMETRICS) {
             string = context.getString(StringResourceIds2.biometric_error_auth_no_biometrics);
             checkNotNull(string);
         } else if (error == DataError.Authentication.NO_DEVICE_CREDENTIAL) {
             string = context.getString(StringResourceIds2.biometric_error_no_device_credential);
             checkNotNull(string);
         } else if (error == DataError.Authentication.NO_SPACE) {
             string = context.getString(StringResourceIds2.biometric_error_no_space);
             checkNotNull(string);
         } else if (error == DataError.Authentication.TIMEOUT) {
             string = context.getString(StringResourceIds2.biometric_error_timeout);
             checkNotNull(string);
         } else if (error == DataError.Authentication.UNABLE_TO_PROCESS) {
             string = context.getString(StringResourceIds2.biometric_error_unable_process);
             checkNotNull(string);
         } else if (error == DataError.Authentication.CANCELED) {
             string = context.getString(StringResourceIds2.biometric_error_canceled);
             checkNotNull(string);
         } else if (error == DataError.Authentication.USER_CANCELED) {
             string = context.getString(StringResourceIds2.biometric_error_user_canceled);
             checkNotNull(string);
         } else if (error == DataError.Authentication.VENDOR) {
             // VENDOR fills the message's format argument with error.toString().
             string = context.getString(StringResourceIds2.biometric_error_vendor_problem, error.toString());
             checkNotNull(string);
         } else if (error == DataError.Biometric.NONE_ENROLLED) {
             string = context.getString(StringResourceIds2.biometric_error_bind_no_biometrics);
             checkNotNull(string);
         } else if (error == DataError.Biometric.HW_UNAVAILABLE) {
             string = context.getString(StringResourceIds2.biometric_error_hw_unavailable);
             checkNotNull(string);
         } else if (error == DataError.Biometric.NO_HARDWARE) {
             string = context.getString(StringResourceIds2.biometric_error_no_hardware);
             checkNotNull(string);
         } else if (error == DataError.Biometric.SECURITY_UPDATE_REQUIRED) {
             string = context.getString(StringResourceIds2.biometric_error_security_update_required);
             checkNotNull(string);
         } else if (error == DataError.Biometric.STATUS_UNKNOWN) {
             // STATUS_UNKNOWN and UNSUPPORTED share the generic biometric_error_unknown text, with
             // the error's toString as its argument.
             string = context.getString(StringResourceIds2.biometric_error_unknown, error.toString());
             checkNotNull(string);
         } else if (error == DataError.Biometric.UNSUPPORTED) {
             string = context.getString(StringResourceIds2.biometric_error_unknown, error.toString());
             checkNotNull(string);
         } else if (error == DataError.FIDO.FAIL_CREATE_CREDENTIAL) {
             string = context.getString(StringResourceIds2.fido_error_registration);
             checkNotNull(string);
         } else if (error == DataError.FIDO.FAIL_GET_CREDENTIAL) {
             string = context.getString(StringResourceIds2.fido_error_authentication);
             checkNotNull(string);
         } else if (error == DataError.FIDO.FAIL_REVOKE_CREDENTIAL) {
             string = context.getString(StringResourceIds2.fido_error_revoke);
             checkNotNull(string);
         } else if (error == DataError.FIDO.FAIL_REPEAT_CREDENTIAL) {
             string = context.getString(StringResourceIds2.fido_error_repeat);
             checkNotNull(string);
         } else if (error == DataError.FIDO.FAIL_NOT_FOUND_CREDENTIAL) {
             string = context.getString(StringResourceIds2.fido_error_not_found);
             checkNotNull(string);
         } else if (error == DataError.FIDO.FAIL_MISMATCH_CREDENTIAL) {
             string = context.getString(StringResourceIds2.fido_error_mismatch_authentication);
             checkNotNull(string);
         } else if (error instanceof DataError.Biometric) {
             string = context.getString(StringResourceIds2.biometric_error_unknown, error.toString());
             checkNotNullNamed(string, "getString(...)");
         } else if (error instanceof DataError.Authentication) {
             string = context.getString(StringResourceIds2.biometric_error_unknown, error.toString());
             checkNotNullNamed(string, "getString(...)");
         } else if (error instanceof DataError.Network) {
             string = context.getString(StringResourceIds2.biometric_error_network, String.valueOf(((DataError.Network)error).getCode()));
             checkNotNullNamed(string, "getString(...)");
         } else if (error instanceof DataError.FIDO) {
             string = context.getString(StringResourceIds2.biometric_error_authentication, String.valueOf(((DataError.FIDO)error).getCode()));
             checkNotNullNamed(string, "getString(...)");
         } else if (error instanceof DataError.TOTP) {
             // TOTP reuses the network message. With a code of 401 the text gets "401" as its
             // argument, exactly as a Network error with that code would.
             string = context.getString(StringResourceIds2.biometric_error_network, String.valueOf(((DataError.TOTP)error).getCode()));
             checkNotNullNamed(string, "getString(...)");
         } else if (error instanceof DataError.Response) {
             // A Response error already carries text, which is returned as is with no resource
             // lookup.
             string = ((DataError.Response)error).getMessage();
         } else {
             // A DataError outside these six groups throws Kotlin's NoWhenBranchMatchedException
             // instead of returning a string.
             throw new kotlin.NoWhenBranchMatchedException();
         }
         return string;
     }
 }
