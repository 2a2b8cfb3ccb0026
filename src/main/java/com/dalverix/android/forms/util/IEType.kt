/*
 * Marks a flow as import or export; the enum carries no other data.
 */
package com.dalverix.android.forms.util

enum class IEType {
    IMPORT,
    EXPORT
}
