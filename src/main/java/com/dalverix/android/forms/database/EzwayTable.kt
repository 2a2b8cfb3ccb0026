package com.dalverix.android.forms.database

import android.net.Uri
import com.dalverix.android.forms.BuildConfig

/**
 * The tables EzwayProvider serves, by their content URIs.
 */
object EzwayTable {
    @JvmField
    val ADS_RECORD_TABLE_CONTENT_URI: Uri = Uri.parse("content://${BuildConfig.EZWAY_AUTHORITY}/AdsRecord")
}
