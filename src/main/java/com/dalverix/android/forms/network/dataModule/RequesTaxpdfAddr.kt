/*
 * Carries an ID or residence permit number and a business tax registration number as two request
 * parameters.
 */
package com.dalverix.android.forms.network.dataModule

data class RequesTaxpdfAddr(
    val userId: String,//身分證或居留證字號
    val dutyNo: String//營業稅籍編號
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "userId" to userId ,
            "dutyNo" to dutyNo
        )
    }
}
