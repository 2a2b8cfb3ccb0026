/*
 * Carries a token and a string-to-string parameter map as one value.
 */
package com.dalverix.android.forms.ui.activity.setting.viewmodel

data class ApiTVFidoSetting(
    val token: String,
    val params: Map<String, String>
)
