/*
 * Ties a saved image Uri to its DetectType and DetectMode.
 */
package com.dalverix.mobile.recognition.model

import android.net.Uri

data class ResultImage(val type: DetectType, val fileUri: Uri, val detectMode: DetectMode)
