/*
 * Mutable pair of float coordinates, with value-based equality and copy from the data class.
 */
package com.dalverix.mobile.recognition.model

data class CirclePoint(var cX: Float, var cY: Float)
