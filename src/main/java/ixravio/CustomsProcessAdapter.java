/*
 * RecyclerView adapter that lists customs processing steps with their date, time and state text.
 * Rows alternate between two backgrounds, and the last row gets a rounded drawable. When the list
 * is empty it still reports one item, and that single row gets only a white rounded background as
 * a placeholder. Every row is inflated from one item layout and held in a
 * CustomsProcessViewHolder.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.adapter.CustomsProcessItem;

import java.util.ArrayList;
import java.util.List;

public final class CustomsProcessAdapter
   extends RecyclerView.Adapter {
   public final Context context;
   public List items;

   public CustomsProcessAdapter(Context context, ArrayList items) {
      super();
      VerifyUtilsKt.checkParameterNotNull(context, "context");
   
      this.context = context;
      // The given list is kept as is, with no copy taken.
      this.items = (List)items;
   }

   public int getItemCount() {
      int itemCount;
      // An empty list reports one item, so a placeholder row appears instead of an empty view.
      if (this.items.isEmpty()) {
         itemCount = 1;
      } else {
         itemCount = this.items.size();
      }
   
      return itemCount;
   }
   
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = FormHelpers.inflaterFor(parent, "parent");
      View view = inflater.inflate(ResourceIdConstants.item_customs_process, parent, false);
      VerifyUtilsKt.checkNotNull(view);
      return new CustomsProcessViewHolder(view);
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CustomsProcessViewHolder viewHolder = (CustomsProcessViewHolder) holder;
      VerifyUtilsKt.checkParameterNotNull(viewHolder, "holder");
      // Placeholder case: only position 0 exists and only its background is set, while the three
      // text views are left untouched.
      if (this.items.isEmpty()) {
         viewHolder.itemView.setBackgroundResource(DrawableIds2.customs_corners_bg_white);
      } else {
         String date = ((CustomsProcessItem)this.items.get(position)).getDate();
         viewHolder.dateView.setText(date);
         String time = ((CustomsProcessItem)this.items.get(position)).getTime();
         viewHolder.timeView.setText(time);
         String state = ((CustomsProcessItem)this.items.get(position)).getState();
         viewHolder.stateView.setText(state);
         // The last row gets a rounded drawable chosen by parity. For example, with 3 items,
         // position 2 is even, so it gets white rounded corners; with 2 items, position 1 gets the
         // other drawable.
         if (position == this.items.size() - 1) {
            viewHolder.itemView.setBackgroundResource(position % 2 == 0 ? DrawableIds2.customs_corners_bg_white : DrawableIds2.customs_corners_bg);
         } else {
            View itemView = viewHolder.itemView;
            // Rows before the last get plain colors: white when the position is even, the header
            // color when it is odd.
            int what = position % 2 == 0 ? ColorIds.white : ColorIds.customs_process_header_bg;
            itemView.setBackgroundColor(ContextCompat.getColor(this.context, what));
         }
      }
   }

}
