/*
 * Posts the outcome of an OkHttp call into a MutableLiveData as an ApiResponse. onFailure posts
 * Fail with the IOException's message, and onResponse posts Success with the body read as a
 * string. The mode is stored and switched on, but all five branches of each switch do the same
 * work, so mode 0, mode 3 or any other value gives identical results. postValue is needed because
 * OkHttp runs these callbacks off the main thread; LiveData delivers the value to observers on the
 * main thread later.
 */
package ixravio;

import androidx.lifecycle.MutableLiveData;

import com.dalverix.android.forms.repository.ApiResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback10 implements Callback {
    public final int mode;
    /**
     * Receives one Fail or one Success per call; if reading the body throws, onResponse posts
     * nothing and the IOException leaves the method.
     */
    public final MutableLiveData liveData;

    public ResultCallback10(MutableLiveData mutableLiveData, int mode) {
        this.mode = mode;
        this.liveData = mutableLiveData;
    }

    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                // getMessage can be null, in which case Fail carries null.
                this.liveData.postValue(new ApiResponse.Fail(iOException.getMessage()));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                this.liveData.postValue(new ApiResponse.Fail(iOException.getMessage()));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                this.liveData.postValue(new ApiResponse.Fail(iOException.getMessage()));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                this.liveData.postValue(new ApiResponse.Fail(iOException.getMessage()));
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                this.liveData.postValue(new ApiResponse.Fail(iOException.getMessage()));
                return;
        }
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws IOException {
        // Stays null when the response has no body, so Success can carry null.
        String string = null;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body = response.body();
                // string reads the whole body into memory as text and closes it, so the body can
                // be read only once. The HTTP status is not checked, so a 404 or 500 still arrives
                // as Success carrying its error body.
                if (body != null) {
                    string = body.string();
                }
                this.liveData.postValue(new ApiResponse.Success(string));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body2 = response.body();
                if (body2 != null) {
                    string = body2.string();
                }
                this.liveData.postValue(new ApiResponse.Success(string));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body3 = response.body();
                if (body3 != null) {
                    string = body3.string();
                }
                this.liveData.postValue(new ApiResponse.Success(string));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body4 = response.body();
                if (body4 != null) {
                    string = body4.string();
                }
                this.liveData.postValue(new ApiResponse.Success(string));
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body5 = response.body();
                if (body5 != null) {
                    string = body5.string();
                }
                this.liveData.postValue(new ApiResponse.Success(string));
                return;
        }
    }
}
