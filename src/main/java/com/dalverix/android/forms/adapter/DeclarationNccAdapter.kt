/*
 * Shows an editable list of declaration entries in a RecyclerView, one row per element of the
 * caller's mutable list, with six text fields and a delete icon in each row. Each bind detaches
 * the watchers left on a recycled row and fills the fields from the list. It then attaches fresh
 * watchers that write every edit back into the list element, so the caller's list holds the
 * current input. Each watcher is kept in its field's tag so the next bind can find and remove it.
 */
package com.dalverix.android.forms.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R
import ixravio.DeclarationNccItem

/**
 * The list is shared with the caller and changed in place by edits and deletions. The layout can
 * be swapped for another row layout, but it must contain every view id looked up in ViewHolder, or
 * creating a holder throws.
 */
class DeclarationNccAdapter(private val item: MutableList<DeclarationNccItem>, private val layout:Int = R.layout.item_declaration_ncc) : RecyclerView.Adapter<DeclarationNccAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled holder still carries the watchers from its previous row. Detaching them first
        // stops the setText calls below from writing this row's values into the previous row's
        // element.
        if (holder.name.tag is TextWatcher) {
            holder.name.removeTextChangedListener(holder.name.tag as TextWatcher)
        }
        if (holder.brand.tag is TextWatcher) {
            holder.brand.removeTextChangedListener(holder.brand.tag as TextWatcher)
        }
        if (holder.model.tag is TextWatcher) {
            holder.model.removeTextChangedListener(holder.model.tag as TextWatcher)
        }
        if (holder.work.tag is TextWatcher) {
            holder.work.removeTextChangedListener(holder.work.tag as TextWatcher)
        }
        if (holder.output.tag is TextWatcher) {
            holder.output.removeTextChangedListener(holder.output.tag as TextWatcher)
        }
        if (holder.amount.tag is TextWatcher) {
            holder.amount.removeTextChangedListener(holder.amount.tag as TextWatcher)
        }

        holder.name.setText(item[position].name)
        holder.brand.setText(item[position].brand)
        holder.model.setText(item[position].model)
        holder.work.setText(item[position].work)
        holder.output.setText(item[position].output)
        holder.amount.setText(item[position].amount)

        with(holder.delete) {
            // Hidden while only one row is left, so the button cannot empty the list. INVISIBLE
            // keeps the icon's space, so the row layout does not shift.
            visibility = if (itemCount == 1) View.INVISIBLE else View.VISIBLE
            // Row numbers in the description are one-based, e.g. position 0 is announced as item
            // 1.
            contentDescription = context.getString(R.string.accessibility_delcaration_item_clear, position + 1)
            setOnClickListener {
                item.removeAt(position)
                notifyDataSetChanged()
                notifyItemRemoved(position)
            }
        }

        // Watchers are attached only after setText, so filling the fields does not fire them. Each
        // one is stored in the field's tag so the next bind can remove it.
        MyTextWatcher { s -> item[position].name = s.toString() }.also { holder.name.addTextChangedListener(it) }.also { holder.name.tag = it }
        MyTextWatcher { s -> item[position].brand = s.toString() }.also { holder.brand.addTextChangedListener(it) }.also { holder.brand.tag = it }
        MyTextWatcher { s -> item[position].model = s.toString() }.also { holder.model.addTextChangedListener(it) }.also { holder.model.tag = it }
        MyTextWatcher { s -> item[position].work = s.toString() }.also { holder.work.addTextChangedListener(it) }.also { holder.work.tag = it }
        MyTextWatcher { s -> item[position].output = s.toString() }.also { holder.output.addTextChangedListener(it) }.also { holder.output.tag = it }
        MyTextWatcher { s -> item[position].amount = s.toString() }.also { holder.amount.addTextChangedListener(it) }.also { holder.amount.tag = it }

        setAccessibility(holder)
    }

    // Screen readers announce each input right after its title
    private fun setAccessibility(holder: ViewHolder){
        // Only output and amount get a traversal order. The delegate is replaced on every bind and
        // points at this holder's own title views.
        ViewCompat.setAccessibilityDelegate(holder.output, object : AccessibilityDelegateCompat(){
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                info.setTraversalAfter(holder.outputTitle)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
        ViewCompat.setAccessibilityDelegate(holder.amount, object : AccessibilityDelegateCompat(){
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                info.setTraversalAfter(holder.amountTitle)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
    }

    /**
     * Looks up every view once per inflated row. The !! makes a layout that lacks any of these ids
     * fail when the holder is created.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: EditText = view.findViewById(R.id.ed_declaration_item_name)!!
        val brand: EditText = view.findViewById(R.id.ed_declaration_item_brand)!!
        val model: EditText = view.findViewById(R.id.ed_declaration_item_model)!!
        val work: EditText = view.findViewById(R.id.ed_declaration_item_work)!!
        val outputTitle: TextView = view.findViewById(R.id.title_declaration_ncc_item_output)!!
        val output: EditText = view.findViewById(R.id.ed_declaration_ncc_item_output)!!
        val amountTitle: TextView = view.findViewById(R.id.title_declaration_ncc_item_amount)!!
        val amount: EditText = view.findViewById(R.id.ed_declaration_ncc_item_amount)!!
        val delete: ImageView = view.findViewById(R.id.declaration_delete)!!
    }

    /**
     * Only afterTextChanged does anything. It passes the field's full current text, so each
     * callback sees the whole value rather than just the change.
     */
    class MyTextWatcher(val action: (Editable) -> Unit) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            action(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
