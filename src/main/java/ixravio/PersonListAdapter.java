/*
 * Shows a list of PersonMessageItem rows in a RecyclerView and switches between two modes through
 * the viewType field. Mode 1 inflates the plain row and handles clicks on the whole row. Mode 2
 * inflates a row with a check icon and handles clicks on that icon. Every row shares one type, so
 * a mode change applies only to rows bound after viewType changes. selectedPositions decides which
 * check icons appear active.
 */
package ixravio;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.dalverix.android.forms.adapter.PersonMessageItem;
import java.util.Arrays;
import java.util.List;

public final class PersonListAdapter extends RecyclerView.Adapter {
    public boolean selectable;
    public final Context context;
    public final View emptyView;
    public final List items;
    public final ListInvoker listener;
    public final ArrayList selectedPositions;
    /**
     * Holds 1 or 2, read by getItemViewType and onBindViewHolder.
     */
    public int viewType;

    public PersonListAdapter(Context context, List list, View emptyView, ActionListener actionListener) {
        this.context = context;
        this.items = list;
        this.emptyView = emptyView;
        this.listener = actionListener;
        this.viewType = 1;
        this.selectedPositions = new ArrayList();
    }

    public final Drawable getCheckIcon(boolean isChecked) {
        int iconId = isChecked ? R.drawable.check_active : R.drawable.check;
        return ContextCompat.getDrawable(this.context, iconId);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Spanned fromHtml;
        MessageViewHolder2 holder = (MessageViewHolder2) viewHolder;
        PersonMessageItem item = (PersonMessageItem) this.items.get(position);
        // The title is parsed as HTML: LEGACY mode on N and later, the one-argument call before
        // that. A null title clears the text.
        String html = item.getTitle();
        if (html != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fromHtml = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            } else {
                fromHtml = Html.fromHtml(html);
            }
        } else {
            fromHtml = null;
        }
        holder.personTitle.setText(fromHtml);
        holder.personDate.setText(item.getDate());
        TextView dateView = holder.personDate;
        TextView titleView = holder.personTitle;
        // Read items show title and date in the textInput colour and unread items in black. Both
        // branches set both views because holders are recycled.
        if (item.isRead()) {
            Context context = this.context;
            titleView.setTextColor(ContextCompat.getColor(context, R.color.textInput));
            dateView.setTextColor(ContextCompat.getColor(context, R.color.textInput));
        } else {
            titleView.setTextColor(Color.BLACK);
            dateView.setTextColor(Color.BLACK);
        }
        String progress = item.getState();
        // The state label appears only for a non-empty string; GONE drops its space otherwise.
        if (progress != null && progress.length() != 0) {
            holder.couponProgress.setVisibility(View.VISIBLE);
            holder.couponProgress.setText(progress);
        } else {
            holder.couponProgress.setVisibility(View.GONE);
        }
        holder.favoriteIcon.setVisibility(!item.getHideBtn() ? View.VISIBLE : View.GONE);
        // The accessibility text is the title and date joined by a space; rows with a non-empty
        // URL wrap it in the accessibility_link string.
        String title = String.format("%s %s", Arrays.copyOf(new Object[]{item.getTitle(), item.getDate()}, 2));
        boolean hasLink = item.getUrl().length() > 0;
        View view = holder.rootView;
        if (hasLink) {
            view.setContentDescription(this.context.getString(R.string.accessibility_link, title));
        } else {
            view.setContentDescription(title);
        }
        if (this.viewType == 2) {
            ImageView imageView = holder.checkIcon;
            if (imageView != null) {
                // contains autoboxes position to an Integer, so stored positions match by value.
                imageView.setImageDrawable(getCheckIcon(this.selectedPositions.contains(position)));
                imageView.setOnClickListener(new ItemClickListener(this, position, imageView, 6));
            }
        } else {
            // Outside mode 2 the whole row is the click target.
            holder.itemView.setOnClickListener(new ItemClickListener(this, position, item, holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = FormHelpers.inflaterFor(viewGroup, "parent");
        View inflate;
        // The viewType value comes from getItemViewType. A value of 2 picks the layout with the
        // check icon, which onBindViewHolder reads as holder.checkIcon and skips when null; any
        // other value picks the plain layout.
        if (viewType == 2) {
            inflate = inflater.inflate(R.layout.item_message_person_check, viewGroup, false);
        } else {
            inflate = inflater.inflate(R.layout.item_message_person, viewGroup, false);
        }
        return new MessageViewHolder2(inflate);
    }
}
