/*
 * Packs declNo, mawbNo and hawbNo into a three-entry string map for a request; all three are
 * required and sent as given, even when empty.
 */
package com.dalverix.android.forms.network.dataModule

data class RequestQueryCustomsProcess(
                                      val declNo:String, //報單編號
                                      val mawbNo :String, //主提單號碼
                                      val hawbNo:String, //分提單號碼
){
    fun toMap(): Map<String, String> {

        return mapOf(
            Pair("declNo", declNo),
            Pair("mawbNo", mawbNo),
            Pair("hawbNo", hawbNo)
        )
    }
}
