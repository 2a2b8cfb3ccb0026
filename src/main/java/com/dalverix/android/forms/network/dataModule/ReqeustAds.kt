package com.dalverix.android.forms.network.dataModule

import ixravio.AppConfig

data class ReqeustAds(val action: String = "B-HOME") {
    /**
     * adsLang is read from AppConfig.region on every call, not stored.
     */
    fun toMap(): Map<String, String> =
        mapOf(
            "type" to "A",
            "adsLang" to AppConfig.region,
            "action" to action
        )
}
