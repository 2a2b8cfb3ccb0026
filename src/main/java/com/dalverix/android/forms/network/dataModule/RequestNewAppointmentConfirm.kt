package com.dalverix.android.forms.network.dataModule

data class RequestNewAppointmentConfirm(
    val userId: String,
    val status: String,
    val note: String = ""
) {
    fun toMap(): Map<String, String> {
        // The map is mutable so note can be added below. An "R" status sends note even when it is
        // empty.
        val map = hashMapOf(
            "userId" to userId,
            "status" to status,
            "userType" to "EZWAY"
        )
        // The note is sent for status "R" or whenever one was given
        if (status == "R" || note.isNotEmpty()) {
            map.put("note", note)
        }
        return map
    }
}
