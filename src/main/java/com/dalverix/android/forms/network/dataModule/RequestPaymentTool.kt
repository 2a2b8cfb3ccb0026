/*
 * Builds a request map whose paymentNo entry keeps the whole list, so its values are typed Any.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestPaymentTool(
    val userId:String,
    val paymentNo:List<String>,
    ){
    fun toMap(): Map<String, Any> {

        val map = mapOf(
            Pair("userId",userId),
            Pair("paymentNo",paymentNo)
        )

        return map
    }

}
