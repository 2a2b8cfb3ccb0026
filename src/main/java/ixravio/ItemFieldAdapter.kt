/*
 * A RecyclerView adapter that shows each DeclarationNccItem as a row of six edit texts and a
 * delete button. onCreateViewHolder inflates layoutId through data binding and passes allowDelete
 * into the binding. onBindViewHolder fills the fields and attaches new watchers, storing each in
 * its view's tag so that the next bind of a recycled holder can detach it first. Each watcher is
 * built with this adapter, the row position and a field code, which is how edits reach the item at
 * that position.
 */
package ixravio

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ItemFieldAdapter(item: ArrayList<DeclarationNccItem>, val layoutId: Int, val allowDelete: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the same list object passed in, so changes the caller makes to it show here, but
     * nothing here calls notify.
     */
    val items: List<DeclarationNccItem> = item

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Holders always come from onCreateViewHolder, which only builds EditTextHolder.
        val holder = (viewHolder as EditTextHolder)
        // Old watchers must be removed before setText; otherwise setting the new row's text would
        // fire a watcher still bound to the previous position and write into that item.
        if (holder.editTextB.tag is TextWatcher) {
            holder.editTextB.removeTextChangedListener(holder.editTextB.tag as TextWatcher)
        }
        if (holder.editTextC.tag is TextWatcher) {
            holder.editTextC.removeTextChangedListener(holder.editTextC.tag as TextWatcher)
        }
        if (holder.editTextD.tag is TextWatcher) {
            holder.editTextD.removeTextChangedListener(holder.editTextD.tag as TextWatcher)
        }
        if (holder.editTextE.tag is TextWatcher) {
            holder.editTextE.removeTextChangedListener(holder.editTextE.tag as TextWatcher)
        }
        if (holder.editTextG.tag is TextWatcher) {
            holder.editTextG.removeTextChangedListener(holder.editTextG.tag as TextWatcher)
        }
        if (holder.editTextI.tag is TextWatcher) {
            holder.editTextI.removeTextChangedListener(holder.editTextI.tag as TextWatcher)
        }
        holder.editTextB.setText(items[position].brand)
        holder.editTextC.setText(items[position].model)
        holder.editTextD.setText(items[position].work)
        holder.editTextE.setText(items[position].output)
        holder.editTextG.setText(items[position].amount)
        holder.editTextI.setText(items[position].name)

        val delBtn = holder.delete
        // With a single item the delete button is hidden, so that row cannot be deleted from here.
        delBtn.visibility = if (items.size == 1) View.INVISIBLE else View.VISIBLE
        // The label uses a one-based number, so position 0 reads as item 1.
        delBtn.contentDescription = delBtn.context.getString(StringIds2.accessibility_delcaration_item_clear, position + 1)
        delBtn.setOnClickListener(ClickDispatcher2(this, position, 5))

        // The field codes are B→3, C→1, D→2, E→5, G→4 and I→0; each watcher is kept in the tag so
        // the next bind can remove it.
        val editTextBWatcher = MultiTextWatcher(FieldTextWatcher(this, position, 3), 1)
        holder.editTextB.addTextChangedListener(editTextBWatcher)
        holder.editTextB.tag = editTextBWatcher

        val editTextCWatcher = MultiTextWatcher(FieldTextWatcher(this, position, 1), 1)
        holder.editTextC.addTextChangedListener(editTextCWatcher)
        holder.editTextC.tag = editTextCWatcher

        val editTextDWatcher = MultiTextWatcher(FieldTextWatcher(this, position, 2), 1)
        holder.editTextD.addTextChangedListener(editTextDWatcher)
        holder.editTextD.tag = editTextDWatcher

        val editTextEWatcher = MultiTextWatcher(FieldTextWatcher(this, position, 5), 1)
        holder.editTextE.addTextChangedListener(editTextEWatcher)
        holder.editTextE.tag = editTextEWatcher

        val editTextGWatcher = MultiTextWatcher(FieldTextWatcher(this, position, 4), 1)
        holder.editTextG.addTextChangedListener(editTextGWatcher)
        holder.editTextG.tag = editTextGWatcher

        val editTextIWatcher = MultiTextWatcher(FieldTextWatcher(this, position, 0), 1)
        holder.editTextI.addTextChangedListener(editTextIWatcher)
        holder.editTextI.tag = editTextIWatcher

        ViewCompat.setAccessibilityDelegate(holder.editTextG, FieldAccessibilityDelegate(holder, 0))
        ViewCompat.setAccessibilityDelegate(holder.editTextI, FieldAccessibilityDelegate(holder, 1))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // inflate may return null; the holder then stays null and the `!!` below throws
        // NullPointerException.
        val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutId, parent, false)
        var holder: EditTextHolder? = null
        binding?.let {
            holder = EditTextHolder(it)
            val binding_ = (holder as EditTextHolder).binding
            // allowDelete is pushed into the binding only for these two binding types.
            if (binding_ is DeclarationItemBinding) {
                val b = (binding_ as DeclarationItemBinding)
                b.setChecked(allowDelete)
            } else if (binding_ is DeclarationNccItemBinding) {
                val b = (binding_ as DeclarationNccItemBinding)
                b.setChecked(allowDelete)
            }
        }
        return holder!!
    }
}
