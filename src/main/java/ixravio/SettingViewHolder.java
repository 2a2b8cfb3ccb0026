/*
 * View holder for a settings row that defers each child-view lookup until first use and caches the
 * result in a LazyValue. Five lookups are set up, but only the title and body views have getters
 * here. Each getter checks that its lookup did not yield null.
 */
package ixravio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final LazyValue headerView$delegate;
    public final LazyValue footerView$delegate;
    public final LazyValue titleView$delegate;
    public final LazyValue bodyView$delegate;
    public final LazyValue iconView$delegate;

    public SettingViewHolder(View view) {
        super(view);
        // Each ViewLookup runs only when its value is first read, not during construction.
        this.headerView$delegate = CoreUtils.createLazyValue(new ViewLookup(view, 4));
        this.footerView$delegate = CoreUtils.createLazyValue(new ViewLookup(view, 6));
        this.titleView$delegate = CoreUtils.createLazyValue(new ViewLookup(view, 3));
        this.bodyView$delegate = CoreUtils.createLazyValue(new ViewLookup(view, 5));
        this.iconView$delegate = CoreUtils.createLazyValue(new ViewLookup(view, 7));
    }

    public final View getTitleView() {
        Object value = this.titleView$delegate.getValue();
        VerifyUtilsKt.checkNotNullNamed(value, "getValue(...)");
        return (View) value;
    }

    public final View getBodyView() {
        Object value = this.bodyView$delegate.getValue();
        VerifyUtilsKt.checkNotNullNamed(value, "getValue(...)");
        return (View) value;
    }
}
