/*
 * Lists two affidavit kinds, each carrying its string code in value.
 */
package com.dalverix.android.forms.adapter

enum class AffidavitType(val value: String) {

    NCC("1"),
    PERSON_INFO("2")
}
