/*
 * Turns pay account fields into a string map for a request, adding status only when it is
 * non-empty.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestPayAccount(
    val userId:String,
    val bankCode:String, //銀行代碼
    val bankAccount:String, //帳號
    val accountDesc:String = "", //帳戶別名
    val status:String = ""

    ){
        fun toMap(): Map<String, String> {

            // Copied to a mutable map so status can be added below; accountDesc is sent even when
            // it is empty.
            val map = mapOf(
                Pair("userId",userId),
                Pair("bankCode",bankCode),
                Pair("bankAccount",bankAccount),
                Pair("accountDesc",accountDesc),
            ).toMutableMap()

            if (status.isNotEmpty()) {
                map["status"] = status
            }

            return map
        }

    }
