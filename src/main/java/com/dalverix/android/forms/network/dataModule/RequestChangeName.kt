/*
 * Holds a name-change request and turns it into a string-keyed parameter map for a network call.
 * Apart from the data class itself, toMap is the only behaviour.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestChangeName(
        val userId: String,

        val userName: String? = null,

        val userNameE: String? = null,

        val resultIdNo: String? = null,

        val resultBackIdNo: String? = null,

        val resultUserName: String? = null,

        val resultUserNameE: String? = null,

        val file1: String,

        val file2: String
) {

    fun toMap(): Map<String, String> = mutableMapOf<String, String>().apply {
        this["userId"] = userId
        this["file1"] = file1
        this["file2"] = file2
        // A nullable field is added only when it is set, so a null value leaves its key out of the
        // map rather than sending an empty entry.
        if (userName != null) this["userName"] = userName
        if (userNameE != null) this["userNameE"] = userNameE
        if (resultIdNo != null) this["resultIdNo"] = resultIdNo
        if (resultBackIdNo != null) this["resultBackIdNo"] = resultBackIdNo
        if (resultUserName != null) this["resultUserName"] = resultUserName
        if (resultUserNameE != null) this["resultUserNameE"] = resultUserNameE
    }

}
