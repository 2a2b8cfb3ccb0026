package ixravio

import android.widget.EditText

/** The field's text without the spaces around it, as the appointment form reads and checks it. */
fun EditText.getValue(): String = text.toString().trim()
