package com.dalverix.android.forms.api.model;

import com.google.gson.annotations.SerializedName;

/** The older screens' JSON answer: status, its message, a fresh token on "O", and the data. */
public class ApiResponse<T> {
    public String status;
    @SerializedName("msg")
    public String message;
    public String code;
    public String token;
    public T data;

    public boolean isSuccess() {
        return "Y".equals(status);
    }

    @Override
    public String toString() {
        return "ApiResponse{status=" + status + ", msg=" + message + ", code=" + code + "}";
    }
}
