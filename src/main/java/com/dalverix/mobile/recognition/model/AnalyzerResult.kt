/*
 * Analyzer outcome; manualSuccess starts equal to autoSuccess unless given, score zero, box empty.
 */
package com.dalverix.mobile.recognition.model

data class AnalyzerResult(
    var autoSuccess: Boolean,
    var manualSuccess: Boolean = autoSuccess,
    var score: Float = 0f,
    var box: List<AnalyzerBox> = listOf()
)
