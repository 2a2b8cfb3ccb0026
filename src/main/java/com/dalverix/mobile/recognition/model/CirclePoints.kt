/*
 * Groups four mutable CirclePoint corners; constructor order is LT, RT, RB, LB.
 */
package com.dalverix.mobile.recognition.model

data class CirclePoints(
    var pointLT: CirclePoint,
    var pointRT: CirclePoint,
    var pointRB: CirclePoint,
    var pointLB: CirclePoint
)
