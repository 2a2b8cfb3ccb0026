package com.dalverix.android.forms.network.response;

import com.google.gson.annotations.SerializedName;

/** The logged-in customer's data as the server keeps it (the home screen stores it on start). */
public class UserInfoResponse {
    public String status;
    @SerializedName("msg")
    public String message;
    public String custId;
    public String name;
    public String nameEn;
    public String email;
    public String telephone;
    public String address;
    public String isCit;
    public String verifyFlag;
    public String verifyTime;
    public String payFlag;
    public String cdcFlag;
    public String branchCode;
    public String regToken;
    public String regTokenType;

    public boolean isSuccess() {
        return "Y".equals(status);
    }
}
