/*
 * Shows a list of account strings in a RecyclerView. Each row inflates layout_item_account, shows
 * its string, and gets a click listener built with case 17 that carries this adapter and that
 * string.
 */
package ixravio

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AccountListAdapter(
    val items: ArrayList<String>,
    val itemClickListener: Function1<Any?, Any?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return AccountViewHolder(layoutInflater.inflate(R.layout.layout_item_account, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val accountHolder = holder as AccountViewHolder
        // getOrNull skips binding when the position is past the list's end, so the text and
        // listener are left untouched instead of throwing.
        val account = items.getOrNull(position)
        if (account != null) {
            accountHolder.tvAccount.text = account
            accountHolder.itemView.setOnClickListener(IndexedClickListener(17, this, account))
        }
    }
}
