package com.dalverix.android.forms.network.dataModule

// 註冊回應
data class RegisterResult(
    val status: String,
    val token: String,
    val msg: String
)
