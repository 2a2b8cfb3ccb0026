package ixravio

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

object AccessibilityUtils {
    /** Sends [event] as an event of [type] carrying [text] through [manager]; [sameEvent] is the event again. */
    @JvmStatic
    fun sendAccessibilityAnnouncement(
        event: AccessibilityEvent, type: Int, text: CharSequence, manager: AccessibilityManager, sameEvent: AccessibilityEvent
    ) {
        event.eventType = type
        sameEvent.text.add(text)
        manager.sendAccessibilityEvent(event)
    }
}
