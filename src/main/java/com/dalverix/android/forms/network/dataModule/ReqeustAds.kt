package com.dalverix.android.forms.network.dataModule

import com.dalverix.android.forms.Config

data class ReqeustAds(val action: String = "B-HOME") {
    /**
     * adsLang is read from Config.language on every call, not stored.
     */
    fun toMap(): Map<String, String> =
        mapOf(
            "type" to "A",
            "adsLang" to Config.language,
            "action" to action
        )
}
