/*
 * Handles the message center's clicks, with the branch chosen by the fixed action. Two toggles
 * switch between system and personal messages, announcing the selection when accessibility is on.
 * System messages come from the cached "appPublish" JSON or, if that is empty, from
 * requestAnnouncement. Other actions toggle select-all on the personal adapter, leave edit mode,
 * dismiss dialogs or return to the main activity.
 */
package ixravio

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalverix.android.forms.network.dataModule.ResponsePublishData
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity

class MessageCenterClickListener(
    val activity: MessageCenterActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.goToMainActivity()
            }
            1 -> {
                // The flag is set before loading, so the activity already knows system messages
                // are selected when showSystemMessages or requestAnnouncement runs.
                activity.isSystemMessageSelected = true
                val message =
                    activity.getString(
                        StringIds2.accessibility_selected,
                        activity.binding.toggleMessageSystem.text
                    )
                val am =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, e)
                }
                // The second argument "" is the default, so a missing key falls through to the
                // request branch.
                val messageListData = activity.getSecureValue("appPublish", "")

                if (messageListData.isNotEmpty()) {
                    // Gson parses the JSON into a list of ResponsePublishData. Malformed JSON
                    // throws a JsonSyntaxException here instead of falling back to the request.
                    val messages: List<*> = Gson().fromJson(messageListData, object : TypeToken<List<ResponsePublishData>>() {}.type)
                    activity.showSystemMessages(messages)
                } else {
                    val requestId = "A"
                    // Nothing more to do after the error message.
                    val actionCode = {}
                    val listener = ActionListener(activity, 1)
                    activity.requestAnnouncement(requestId, actionCode, listener)
                }
            }
            2 -> {
                activity.isSystemMessageSelected = false
                val message =
                    activity.getString(
                        StringIds2.accessibility_selected,
                        activity.binding.toggleMessagePerson.text
                    )
                val am =
                    activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (am.isEnabled) {
                    val e = AccessibilityEvent.obtain()
                    FormHelpers.sendAccessibilityAnnouncement(e, AccessibilityEvent.TYPE_ANNOUNCEMENT, message, am, e)
                }
                // Switching to personal messages always leaves edit mode.
                activity.showPersonMessages(activity.messages)
                activity.setEditMode(false)
            }
            3 -> {
                val selectedAdapter = activity.personMessageAdapter
                // This flips select-all. When turning it on, the selection is rebuilt to hold
                // every index: with 3 items it becomes 0, 1, 2, and with 0 items the range 0..-1
                // adds nothing.
                selectedAdapter.selectable = !selectedAdapter.selectable
                if (selectedAdapter.selectable) {
                    selectedAdapter.selectedPositions.clear()
                    for (pos in 0..selectedAdapter.items.size - 1) {
                        selectedAdapter.selectedPositions.add(pos)
                    }
                } else {
                    selectedAdapter.selectedPositions.clear()
                }
                // notifyDataSetChanged redraws every row, because the whole selection changed at
                // once.
                selectedAdapter.notifyDataSetChanged()
                val icon = selectedAdapter.emptyView
                if(icon is ImageView) {
                    // The adapter's emptyView gets the check icon only when it is an ImageView.
                    icon.setImageDrawable(selectedAdapter.getCheckIcon(selectedAdapter.selectable))
                }
            }
            4 -> {
                activity.setEditMode(false)
            }
            5 -> {
                activity.dismissDialog()
            }
            else -> {
                // Action 5 and any unmatched action only dismiss the dialog.
                activity.dismissDialog()
            }
        }
    }
}
