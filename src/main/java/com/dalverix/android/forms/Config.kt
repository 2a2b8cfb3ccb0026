/*
 * App-wide constants kept in a companion object: timing values, a language setting, notification
 * channel identifiers and two store links for this app's package.
 */
package com.dalverix.android.forms

class Config {

    companion object {

        const val timeout = 30L
        const val timeoutLong = 180L
        /**
         * Evaluates to 61000.
         */
        const val reGetVerifyCodeTime = (1000 * 61).toLong()
        /**
         * This is the only var here, so it can be reassigned at runtime.
         */
        var language = "TW"
        const val launchTime = 500L
        const val transationSec = 1000 * 10L

        const val FCMChanneId = "FCMChanneId"
        const val FCMChannelName = "FCMChannelName"

        const val marketUri = "market://details?id=com.dalverix.android.forms"
        const val webMarketUri = "http://play.google.com/store/apps/details?id=com.dalverix.android.forms"
    }
}
