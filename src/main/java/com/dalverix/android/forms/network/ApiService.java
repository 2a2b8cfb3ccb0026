/*
 * Declares the Retrofit endpoints that ApiClient.getInstance builds into one shared service; each
 * method posts a caller-built multipart body to its path and emits the answer once subscribed.
 * Methods typed ApiResponse or UserInfoResponse have the body parsed by Gson, while those typed
 * ResponseBody hand back the raw body for the caller to read.
 */
package com.dalverix.android.forms.network;

import com.dalverix.android.forms.api.model.ApiResponse;
import com.dalverix.android.forms.network.response.UserInfoResponse;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The older screens' multipart form posts that answer as observables (paths under ApiConfig.getBaseUrl()). */
public interface ApiService {
    /**
     * The path is relative, so it resolves against the base URL; a leading slash would drop any
     * path the base URL carries.
     */
    @POST("app/message/query")
    Observable<ResponseBody> getMessages(@Body MultipartBody body);

    @POST("app/account/forgetid")
    Observable<ResponseBody> postForm(@Body MultipartBody body);

    @POST("app/user/info")
    Observable<UserInfoResponse> getUserInfo(@Body MultipartBody body);

    /** Whether the customer's real name is verified for this device and phone. */
    @POST("app/account/verified")
    Observable<ApiResponse> submitAccount(@Body MultipartBody body);

    @POST("app/account/check")
    Observable<ApiResponse> checkAccount(@Body MultipartBody body);

    @POST("app/register")
    Observable<ApiResponse> register(@Body MultipartBody body);

    @POST("app/vercode/send")
    Observable<ApiResponse> sendVerCode(@Body MultipartBody body);

    @POST("app/vercode/check")
    Observable<ApiResponse> checkVerCode(@Body MultipartBody body);

    /** The mobile-ID real-name check. */
    @POST("app/realname/verify")
    Observable<ApiResponse> verifyRealName(@Body MultipartBody body);

    @POST("app/emask/query")
    Observable<ResponseBody> getMaskInfo(@Body MultipartBody body);

    @POST("app/emask/broker")
    Observable<ResponseBody> postMaskBrokerInfo(@Body MultipartBody body);
}
