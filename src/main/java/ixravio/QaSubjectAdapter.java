/*
 * Lists question-and-answer entries as numbered rows whose answers expand or collapse.
 * onBindViewHolder fills the texts, resets the answer and the divider to hidden, then applies the
 * item's expanded flag through applyCheckedState, which sets the colours, the arrow icon and the
 * visibility together. Each row's click listener receives the adapter, the position and the
 * holder.
 */
package ixravio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

public final class QaSubjectAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Not final, and the constructor does not check it, yet getItemCount dereferences it, so it
     * must be non-null before the list lays out.
     */
    public List items;

    public QaSubjectAdapter(Context context, List list) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        this.context = context;
        this.items = list;
    }

    /**
     * Expanded: background-coloured text, the btn_up icon, the divider and the answer shown, and
     * the answer made focusable. Collapsed: textHint colour, the btn_to icon, and both hidden.
     * Focusable is not reset on collapse, but a GONE view cannot take focus.
     */
    public final void applyCheckedState(QaViewHolder qaViewHolder, boolean expanded) {
        Context context = this.context;
        if (expanded) {
            qaViewHolder.seqView.setTextColor(ContextCompat.getColor(context, ColorIds.background));
            qaViewHolder.titleView.setTextColor(ContextCompat.getColor(context, ColorIds.background));
            Drawable drawable = ContextCompat.getDrawable(context, DrawableIds2.btn_up);
            ImageView imageView = qaViewHolder.expandView;
            imageView.setImageDrawable(drawable);
            View view = qaViewHolder.lineView;
            view.setVisibility(View.VISIBLE);
            View contentView = qaViewHolder.contentView;
            contentView.setVisibility(View.VISIBLE);
            contentView.setFocusable(true);
            return;
        }
        qaViewHolder.seqView.setTextColor(ContextCompat.getColor(context, ColorIds.textHint));
        qaViewHolder.titleView.setTextColor(ContextCompat.getColor(context, ColorIds.textHint));
        Drawable drawable2 = ContextCompat.getDrawable(context, DrawableIds2.btn_to);
        ImageView imageView2 = qaViewHolder.expandView;
        imageView2.setImageDrawable(drawable2);
        View lineView = qaViewHolder.lineView;
        lineView.setVisibility(View.GONE);
        qaViewHolder.contentView.setVisibility(View.GONE);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QaViewHolder qaViewHolder = (QaViewHolder) viewHolder;
        VerifyUtilsKt.checkParameterNotNull(qaViewHolder, "holder");
        // The label is one-based: position 0 shows "Q1" and position 4 shows "Q5".
        qaViewHolder.seqView.setText(String.format("Q%s", Arrays.copyOf(new Object[]{Integer.valueOf(position + 1)}, 1)));
        qaViewHolder.titleView.setText(((QaItem) this.items.get(position)).subject);
        TextView textView = qaViewHolder.contentView;
        textView.setText(((QaItem) this.items.get(position)).content);
        textView.setContentDescription(((QaItem) this.items.get(position)).content);
        // Hidden first so that a recycled row starts collapsed; applyCheckedState then shows these
        // views if the item is expanded.
        qaViewHolder.lineView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        applyCheckedState(qaViewHolder, ((QaItem) this.items.get(position)).expanded);
        qaViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, qaViewHolder, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = FormHelpers.inflaterFor(viewGroup, "parent").inflate(ResourceIdConstants.item_qa_subject, viewGroup, false);
        VerifyUtilsKt.checkNotNull(inflate);
        return new QaViewHolder(inflate);
    }
}
