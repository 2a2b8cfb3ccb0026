/*
 * Connects PDFPreviewActivity's toolbar and title fields and routes both button clicks to its
 * onViewClicked(View). The constructor does the wiring and unbind undoes it. The findRequired
 * lookups fail at bind time if the layout lacks one of these ids.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class PDFPreviewActivity_ViewBinding implements Unbinder {
    private PDFPreviewActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View viewBtnBack;
    private View viewBtnNext;

    public PDFPreviewActivity_ViewBinding(final PDFPreviewActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBtnBack = view;
        // The debouncing listener filters rapid repeat taps, so a double tap does not start two
        // confirmation flows at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PDFPreviewActivity target = this.target;
        // Clearing target first means a second unbind hits this check instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvHeadTitle = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
