/*
 * Retrofit definitions for the TOTP authenticator service: create, set up, verify, check, unbind
 * and fetch a QR code. Every method takes its headers per call and is a Kotlin suspend function,
 * as the Continuation parameter shows. Each method returns a Retrofit Response, so the caller can
 * inspect the HTTP status and the body.
 */
package ixravio;

import com.dalverix.mobile.authentication.model.totp.TotpData;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The leading "/" on each path makes it relative to the host of the base URL.
 */
public interface TotpApi {

    @POST("/api/pias/totp/v1/authenticator/create")
    Object createAuthenticator(@HeaderMap Map<String, String> headers, @Body CreateAuthenticatorRequest body, Continuation<? super Response<String>> callback);

    @POST("/api/pias/totp/v1/authenticator/setup")
    Object setupAuthenticator(@HeaderMap Map<String, String> headers, @Body SetupAuthenticatorRequest body, Continuation<? super Response<String>> callback);

    /**
     * Unbind and check identify the authenticator by the userId and applicationId query
     * parameters, not by a request body.
     */
    @DELETE("/api/pias/totp/v1/authenticator/unbind")
    Object unbindAuthenticator(@HeaderMap Map<String, String> headers, @Query("userId") String userId, @Query("applicationId") String applicationId, Continuation<? super Response<String>> callback);

    @GET("/api/pias/totp/v1/authenticator/check")
    Object checkAuthenticator(@HeaderMap Map<String, String> headers, @Query("userId") String userId, @Query("applicationId") String applicationId, Continuation<? super Response<String>> callback);

    @POST("/api/pias/totp/v1/authenticator/verify")
    Object verifyAuthenticator(@HeaderMap Map<String, String> headers, @Body VerifyAuthenticatorRequest body, Continuation<? super Response<String>> callback);

    /**
     * Only this call returns a typed TotpData body; the others return the body as a raw String.
     */
    @GET("/api/pias/totp/v1/authenticator/generate/qrCode")
    Object getQrCode(@HeaderMap Map<String, String> headers, @Query("userId") String userId, @Query("applicationId") String applicationId, Continuation<? super Response<TotpData>> callback);
}
