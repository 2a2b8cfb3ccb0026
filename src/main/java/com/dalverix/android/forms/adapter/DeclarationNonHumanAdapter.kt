/*
 * Shows an editable list of single-name entries with a delete icon per row, keeping the caller's
 * mutable list in step with each edit. Binding detaches the previous watcher held in the field's
 * tag, fills the field, then attaches a new watcher.
 */
package com.dalverix.android.forms.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalverix.android.forms.R

class DeclarationNonHumanAdapter(private val item: MutableList<DeclarationNonHumanItem>) : RecyclerView.Adapter<DeclarationNonHumanAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_declaration_non_human, parent, false)
        return ViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        return item.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Without this, setText below would run the previous row's watcher and overwrite that
        // row's element with this row's name.
        if (holder.name.tag is TextWatcher) holder.name.removeTextChangedListener(holder.name.tag as TextWatcher)

        holder.name.setText(item[position].name)

        // Hidden while one row remains, so the last entry cannot be deleted from here.
        holder.delete.visibility = if (itemCount == 1) View.INVISIBLE else View.VISIBLE

        holder.delete.setOnClickListener {
            item.removeAt(position)
            notifyDataSetChanged()
            notifyItemRemoved(position)
        }

        val myTextWatcher = object : TextWatcher {
            // Each edit puts a new DeclarationNonHumanItem at the same index instead of changing a
            // field, so the list size stays the same.
            override fun afterTextChanged(s: Editable) {
                item.removeAt(position)
                item.add(position, DeclarationNonHumanItem(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }

        holder.name.addTextChangedListener(myTextWatcher)
        holder.name.tag = myTextWatcher
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<EditText>(R.id.ed_declaration_item_name)
        val delete = view.findViewById<ImageView>(R.id.declaration_delete)
    }
}
