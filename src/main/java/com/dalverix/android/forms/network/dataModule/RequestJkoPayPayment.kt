/*
 * Builds a payment request map whose values are not all strings: paymentNo goes in as the list
 * itself.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestJkoPayPayment(
    val userId: String,
    val invoiceType: String,
    val title: String = "",
    val code: String = "",
    val isChecked: Boolean? = null,
    val paymentNo: List<String>
) {

    fun toMap(): Map<String, Any> {
        return mapOf(
            "userId" to userId,
            "paymentNo" to paymentNo,
            "invoiceType" to invoiceType
        ).toMutableMap().also {

            // Empty code and title are left out of the map.
            if (code.isNotEmpty()) {
                it["code"] = code
            }

            if (title.isNotEmpty()) {
                it["title"] = title
            }

            // A null isChecked adds no key; true becomes "Y" and false becomes "N".
            isChecked?.let { check ->
                it["isChecked"] = if (check) "Y" else "N"
            }
        }
    }
}
