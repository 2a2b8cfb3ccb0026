/*
 * Handles clicks on rows of several list adapters with one listener type. Each constructor stores
 * a kind, the adapter or owner, the row position and the view or data the click acts on. onClick
 * casts these fields back according to kind, so the stored objects must match what that branch
 * expects. A click flips state held by the adapter or its items in place and updates the row's
 * icon. It sends an accessibility announcement when the system accessibility manager is enabled,
 * and for broker stars it saves the favorites as JSON through CommonUtil.
 */
package ixravio

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.dalverix.android.forms.adapter.PersonMessageItem
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dalverix.android.forms.adapter.BrokerFavoriteData
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity
import com.dalverix.android.forms.util.CommonUtil

/**
 * Click listener of list rows. kind is fixed by the constructor: 1 opens a person message, 2 picks a
 * payment account, 3 folds a tax bill, 4 expands or collapses a Q&A question, 6 toggles a person-message row's check box
 * in edit mode, 0 checks a multiple customs row (CustomsMultipleActivity), -1 stars a broker row.
 */
class ItemClickListener : View.OnClickListener {
    /**
     * Chooses the branch in onClick. Some constructors fix it; others copy their type argument,
     * which must then name the branch that fits the stored objects.
     */
    val kind: Int
    val owner: Any
    /**
     * Holds the row's view, holder or data, depending on kind.
     */
    val target: Any
    val index: Int
    /**
     * Null for payment account rows and check-icon rows, whose branches never read it.
     */
    val holder: RecyclerView.ViewHolder?

    /** A broker row's star (kind -1): toggles the broker in the favorites of its list screen. */
    constructor(owner: AppointBrokerAdapter, index: Int, holder: Event, type: Int) {
        // type is not read: kind is always -1 here, and the Event is kept as both target and
        // holder.
        this.kind = -1
        this.owner = owner
        this.index = index
        this.target = holder
        this.holder = holder
    }

    constructor(owner: PersonListAdapter, index: Int, target: PersonMessageItem, holder: MessageViewHolder2) {
        // The message item and its holder are stored, but onClick still takes the item passed to
        // the listener from adapter.items at index.
        this.kind = 1
        this.owner = owner
        this.index = index
        this.target = target
        this.holder = holder
    }

    constructor(adapter: QaSubjectAdapter, position: Int, holder: QaViewHolder, type: Int) {
        // kind comes from type, and only 4 fits this adapter and holder, since 3 would cast the
        // holder to TaxViewHolder.
        this.kind = type
        this.owner = adapter
        this.index = position
        this.target = holder
        this.holder = holder
    }

    override fun onClick(view: View) {
        // Kinds 0 and 1 run inline and return; the others call one method each. Any kind not
        // listed, such as 6, goes to onTravelClick and needs a PersonListAdapter owner and an
        // ImageView target.
        when (this.kind) {
            0 -> {
                // flagHolder.enabled records whether this row is checked. It is flipped together
                // with the item's clicked flag and the check image.
                val  flagHolder = this.owner as FlagHolder
                val  multipleAdapter = this.target as CustomsMultipleAdapter
                val  receiptViewHolder = this.holder as ReceiptViewHolder
                if (flagHolder.enabled) {
                    // The announcement is chosen from the state before the flip, so a checked row
                    // announces the uncheck text.
                    val  announcement: String = multipleAdapter.context.getString(StringIds2.accessibility_customs_check_close)
                    // "accessibility" is the value of Context.ACCESSIBILITY_SERVICE.
                    val  systemService: Any? = multipleAdapter.context.getSystemService("accessibility")
                    val  accessibilityManager: AccessibilityManager = systemService as AccessibilityManager
                    if (accessibilityManager.isEnabled()) {
                        val  accessibilityEvent: AccessibilityEvent = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcement, accessibilityManager, accessibilityEvent)
                    }
                    flagHolder.enabled = false
                    (multipleAdapter.items.get(index) as CustomsMultipleItem).clicked = false
                    receiptViewHolder.checkImage.setImageDrawable(ContextCompat.getDrawable(multipleAdapter.context, DrawableIds2.check))
                } else {
                    val  announcement: String = multipleAdapter.context.getString(StringIds2.accessibility_customs_check)
                    val  systemService: Any? = multipleAdapter.context.getSystemService("accessibility")
                    val  accessibilityManager: AccessibilityManager = systemService as AccessibilityManager
                    if (accessibilityManager.isEnabled()) {
                        val  accessibilityEvent: AccessibilityEvent = AccessibilityEvent.obtain()
                        FormHelpers.sendAccessibilityAnnouncement(accessibilityEvent, AccessibilityEvent.TYPE_ANNOUNCEMENT, announcement, accessibilityManager, accessibilityEvent)
                    }
                    flagHolder.enabled = true
                    (multipleAdapter.items.get(index) as CustomsMultipleItem).clicked = true
                    receiptViewHolder.checkImage.setImageDrawable(ContextCompat.getDrawable(multipleAdapter.context, DrawableIds2.check_active))
                }
                return
            }
            1 -> {
                val  adapter = this.owner as PersonListAdapter
                val  messageItem: PersonMessageItem = this.target as PersonMessageItem
                val  vh = this.holder as MessageViewHolder2
                val  item: Any? = adapter.items.get(index)
                // The listener runs before isRead is set and the title and date are recolored. It
                // receives adapter.items[index], looked up at click time.
                adapter.listener.invoke(item)
                messageItem.isRead = true
                vh.personTitle.setTextColor(ContextCompat.getColor(adapter.context, ColorIds.textInput))
                vh.personDate.setTextColor(ContextCompat.getColor(adapter.context, ColorIds.textInput))
                return
            }
            // The callback receives the row's display text and its position.
            2 -> (owner as PaymentAccountAdapter).callback.invoke(target, index)
            3 -> onTaxClick(owner as TaxDetailAdapter, holder as TaxViewHolder, index)
            4 -> onQADetailClick(owner as QaSubjectAdapter, holder as QaViewHolder, index)
            -1 -> onFavoriteClick(owner as AppointBrokerAdapter, holder as Event, index)
            else -> onTravelClick(owner as PersonListAdapter, target as ImageView, index)
        }
    }

    /** A tax bill row's arrow (kind 3): folds or unfolds its duty rows. */
    constructor(owner: TaxDetailAdapter, index: Int, holder: TaxViewHolder, type: Int) {
        this.kind = type
        this.owner = owner
        this.index = index
        this.target = holder
        this.holder = holder
    }

    constructor(owner: FlagHolder, target: CustomsMultipleAdapter, index: Int, holder: ReceiptViewHolder) {
        this.kind = 0
        this.owner = owner
        this.target = target
        this.index = index
        this.holder = holder
    }

    /** A payment account row (kind 2): the adapter's callback gets the row's text and position. */
    constructor(adapter: PaymentAccountAdapter, displayAccount: String, position: Int, type: Int) {
        this.kind = type
        this.owner = adapter
        this.index = position
        this.target = displayAccount
        this.holder = null
    }

    constructor(adapter: PersonListAdapter, position: Int, checkIcon: ImageView, type: Int) {
        this.kind = type
        this.owner = adapter
        this.index = position
        this.target = checkIcon
        this.holder = null
    }

    private fun onTravelClick(adapter: PersonListAdapter, checkIcon: ImageView, position: Int) {
        // selectedPositions holds the checked rows, and emptyView doubles as the select-all icon
        // when it is an ImageView. selectable mirrors whether every row is checked.
        val selected = adapter.selectedPositions
        val selectAll = adapter.emptyView
        val items = adapter.items
        if (selected.contains(position)) {
            selected.remove(position)
            checkIcon.setImageDrawable(adapter.getCheckIcon(false))
            // Example: with 5 items all selected, unchecking one leaves 4, which differs from 5,
            // so select-all is cleared.
            if (selected.size != items.size) {
                adapter.selectable = false
                if (selectAll is ImageView) {
                    selectAll.setImageDrawable(adapter.getCheckIcon(false))
                }
            }
        } else {
            selected.add(position)
            checkIcon.setImageDrawable(adapter.getCheckIcon(true))
            // Example: with 5 items and 4 selected, checking the last makes 5 equal 5, so
            // select-all is set.
            if (selected.size == items.size) {
                adapter.selectable = true
                if (selectAll is ImageView) {
                    selectAll.setImageDrawable(adapter.getCheckIcon(true))
                }
            }
        }
    }

    private fun onQADetailClick(adapter: QaSubjectAdapter, holder: QaViewHolder, position: Int) {
        val context = adapter.context
        // The text is chosen before the flip, so an expanded question announces collapse. The
        // empty string fills the format argument.
        val string = if ((adapter.items[position] as QaItem).expanded) {
            context.getString(StringIds2.accessibility_collapse, "")
        } else {
            context.getString(StringIds2.accessibility_expand, "")
        }
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, string, manager, event)
        }
        (adapter.items[position] as QaItem).expanded = !(adapter.items[position] as QaItem).expanded
        // applyCheckedState gets the new expanded value, read after the flip.
        adapter.applyCheckedState(holder, (adapter.items[position] as QaItem).expanded)
    }
    private fun onFavoriteClick(adapter: AppointBrokerAdapter, holder: Event, position: Int) {
        val items = adapter.items
        val item = items[position] as BrokerListData
        // A fresh entry is built from the row's transactionId, name and ban with fixed flags.
        // Removal below relies on it comparing equal to the stored entry.
        val favorite = BrokerFavoriteData(item.transactionId, item.name, item.ban, true, true, false)
        val isFavorite = item.isFavorite
        val context = adapter.context
        val star = holder.starIcon
        // the favorites are stored per broker list screen
        val saved = if (context is DeclarationBrokerListActivity) CommonUtil.getBrokerDeclFavoriteList(context)
            else CommonUtil.getBrokerFavoriteList(context)
        if (!isFavorite) {
            item.isFavorite = true
            star.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.icon_star))
            announce(context, context.getString(StringIds2.accessibility_favorite_add))
            // An empty saved string starts a new list instead of being parsed.
            val list: MutableList<BrokerFavoriteData> = if (saved.isNotEmpty()) {
                Gson().fromJson<List<BrokerFavoriteData>>(saved, ListTypeToken().type).toMutableList()
            } else {
                ArrayList()
            }
            list.add(favorite)
            CommonUtil.saveBrokerFavoriteList(context, Gson().toJson(list))
        } else {
            item.isFavorite = false
            star.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.icon_star_line))
            announce(context, context.getString(StringIds2.accessibility_favorite_remove))
            // With nothing saved there is nothing to remove, so only the row flag and the icon
            // change.
            if (saved.isNotEmpty()) {
                val list = Gson().fromJson<List<BrokerFavoriteData>>(saved, ListTypeToken().type)
                // nothing is marked as favorite any more: clear the stored list
                if (items.none { (it as BrokerListData).isFavorite }) {
                    // Example: of three rows only this one was a favorite. Once its flag is
                    // cleared none remain, so an empty string is saved and the method returns
                    // without writing the filtered list.
                    CommonUtil.saveBrokerFavoriteList(context, "")
                    return
                }
                val list1 = list.toMutableList()
                // remove drops the first stored entry equal to the new favorite. If none matches,
                // the list is saved unchanged.
                list1.remove(favorite)
                CommonUtil.saveBrokerFavoriteList(context, Gson().toJson(list1))
            }
        }
    }

    private fun announce(context: Context, text: String) {
        // Sends the text only when accessibility is enabled; both favorite paths use it.
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            FormHelpers.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, text, manager, event)
        }
    }

    private fun onTaxClick(adapter: TaxDetailAdapter, holder: TaxViewHolder, position: Int) {
        // expanded keeps one flag per row position. It is flipped first, so the announcement and
        // arrow below reflect the new state.
        val expanded = adapter.expanded as MutableList<Boolean>
        expanded[position] = !expanded[position]
        val context = adapter.context
        val arrow = holder.taxButton
        if (expanded[position]) {
            val string = context.getString(StringIds2.accessibility_expand, context.getString(StringIds2.customs_tax_content))
            val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (manager.isEnabled) {
                val event = AccessibilityEvent.obtain()
                AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, string, manager, event)
            }
            arrow.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.btn_up))
        } else {
            val string = context.getString(StringIds2.accessibility_collapse, context.getString(StringIds2.customs_tax_content))
            val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (manager.isEnabled) {
                val event = AccessibilityEvent.obtain()
                AccessibilityUtils.sendAccessibilityAnnouncement(event, AccessibilityEvent.TYPE_ANNOUNCEMENT, string, manager, event)
            }
            arrow.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.btn_down))
        }
        // notifyDataSetChanged rebinds every row after the flag change, not only the clicked one.
        adapter.notifyDataSetChanged()
    }
}
