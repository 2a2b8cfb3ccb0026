/*
 * Holds seven result values, all strings except midProfile, which is typed Any so any object fits.
 */
package com.dalverix.android.forms.network.dataModule

data class TWIDResult(
        val reqSeq        : String,
        val sessionKey    : String,
        val midProfile    : Any,
        val verifyToken   : String,
        val verifyNo      : String,
        val status        : String,
        val msg           : String
)
