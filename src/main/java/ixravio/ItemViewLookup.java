/*
 * Deferred lookup of one child view inside a holder's item view, chosen by an index fixed at
 * construction. Each invoke calls findViewById again and returns that view. Indexes 0 to 7 select
 * specific fields of the declaration item row, and any other index falls through to the default
 * lookup.
 */
package ixravio;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewLookup extends Lambda
	implements Function0 {
	public final int index;

	public final EditTextHolder holder;

	public ItemViewLookup(EditTextHolder holder, int index) {
		super(0);
		this.index = index;
		this.holder = holder;
	}

	@Override
	public final Object invoke() {
		Object view;
		// Example: index 3 returns the delete ImageView, and index 8 or 9 returns the work
		// EditText through the default branch.
		switch (this.index) {
			case 0:
				view = (EditText) this.holder.itemView.findViewById(ViewIds2.ed_declaration_ncc_item_amount);
				break;
			case 1:
				view = (TextView) this.holder.itemView.findViewById(ViewIds2.title_declaration_ncc_item_amount);
				break;
			case 2:
				view = (EditText) this.holder.itemView.findViewById(ViewIds2.ed_declaration_item_brand);
				break;
			case 3:
				view = (ImageView) this.holder.itemView.findViewById(ViewIds2.declaration_delete);
				break;
			case 4:
				view = (EditText) this.holder.itemView.findViewById(ViewIds2.ed_declaration_item_model);
				break;
			case 5:
				view = (EditText) this.holder.itemView.findViewById(ViewIds2.ed_declaration_item_name);
				break;
			case 6:
				view = (EditText) this.holder.itemView.findViewById(ViewIds2.ed_declaration_ncc_item_output);
				break;
			case 7:
				view = (TextView) this.holder.itemView.findViewById(ViewIds2.title_declaration_ncc_item_output);
				break;
			default:
				view = (EditText) this.holder.itemView.findViewById(ViewIds2.ed_declaration_item_work);
		}

		return view;
	}
}
