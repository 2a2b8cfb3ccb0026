/*
 * Holds the icon and title views of one menu row, looked up once when the holder is created so
 * that binding code can reuse them.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;

    public MenuItemViewHolder(View view) {
        super(view);
        // Each lookup is checked with checkNotNullNamed before it is cast to its widget type.
        View iconView = view.findViewById(ViewIds2.menu_icon);
        VerifyUtilsKt.checkNotNullNamed(iconView, "findViewById(...)");
        this.icon = (ImageView) iconView;
        View titleView = view.findViewById(ViewIds2.menu_title);
        VerifyUtilsKt.checkNotNullNamed(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
    }
}
