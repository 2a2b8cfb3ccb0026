/*
 * Pairs a payment type's title with an optional icon drawable.
 */
package com.dalverix.android.forms.adapter

import android.graphics.drawable.Drawable

data class PaymentTypeObj(val icon: Drawable? = null, val title : String)
