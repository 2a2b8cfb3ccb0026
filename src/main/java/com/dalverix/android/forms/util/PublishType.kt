package com.dalverix.android.forms.util

/**
 * P: EService PUSH，R: TwID PUSH, TV: TVPUSH, S: SMS
 */
enum class PublishType(
    val value: String
) {
    PUBLISH("P"),
    TWID("R"),
    TVPUBLISH("TV"),
    SMS("S"),
    /**
     * Codes differ in length, from one letter to three.
     */
    PAY("PAY")
}
