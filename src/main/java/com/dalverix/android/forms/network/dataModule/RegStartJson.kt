package com.dalverix.android.forms.network.dataModule

import com.google.gson.annotations.SerializedName

// 註冊身分之抬頭 傳入及回應
data class RegStartJson(

        @SerializedName("credentialCreateJson")
        val credentialCreateJson: String?
)
