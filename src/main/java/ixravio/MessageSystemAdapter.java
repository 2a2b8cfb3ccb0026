/*
 * Binds system messages to rows that show the title, the date and a marker that is visible only
 * for messages with a non-empty URL. Tapping a row hands its SystemMessageItem to the listener.
 * onCreateViewHolder stores the parent's context and onBindViewHolder uses it, so creation must
 * come before binding, which is the order RecyclerView uses.
 */
package ixravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalverix.android.forms.adapter.SystemMessageItem;

import java.util.Arrays;
import java.util.List;

public final class MessageSystemAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first onCreateViewHolder call, which is why the field is not final.
     */
    public Context context;
    public final List items;
    public final ListInvoker listener;

    public MessageSystemAdapter(List arrayList, ActionListener actionListener) {
        this.items = arrayList;
        this.listener = actionListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageSystemViewHolder messageSystemViewHolder = (MessageSystemViewHolder) viewHolder;
        VerifyUtilsKt.checkParameterNotNull(messageSystemViewHolder, "holder");
        SystemMessageItem systemMessage = (SystemMessageItem) this.items.get(position);
        messageSystemViewHolder.titleView.setText(systemMessage.getTitle());
        messageSystemViewHolder.dateView.setText(systemMessage.getDate());
        messageSystemViewHolder.favoriteView.setVisibility(systemMessage.getUrl().length() > 0 ? View.VISIBLE : View.GONE);
        // The lambda captures this row's item, not its position.
        messageSystemViewHolder.itemView.setOnClickListener(view -> this.listener.invoke(systemMessage));
        SystemMessageItem systemMessage2 = systemMessage;
        // Title and date joined by a full-width period: a title A and a date B give "A。B".
        String format = String.format("%s。%s", Arrays.copyOf(new Object[]{systemMessage2.getTitle(), systemMessage2.getDate()}, 2));
        String url = systemMessage2.getUrl();
        View view = messageSystemViewHolder.rootView;
        // Rows with a link get the accessibility_link string wrapped around that text; a null
        // context at this point throws instead of dropping the link mention.
        if (url.length() > 0) {
            Context context = this.context;
            if (context != null) {
                view.setContentDescription(context.getString(StringIds2.accessibility_link, format));
                return;
            } else {
                VerifyUtilsKt.throwUninitialized("context");
                throw null;
            }
        }
        // Rows without a URL get the bare joined text.
        view.setContentDescription(format);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        VerifyUtilsKt.checkParameterNotNull(viewGroup, "parent");
        Context context = viewGroup.getContext();
        VerifyUtilsKt.checkNotNullNamed(context, "getContext(...)");
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(ResourceIdConstants.item_message_system, viewGroup, false);
        VerifyUtilsKt.checkNotNull(inflate);
        return new MessageSystemViewHolder(inflate);
    }
}
