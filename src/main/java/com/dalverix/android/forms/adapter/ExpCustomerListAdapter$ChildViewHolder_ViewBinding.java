/*
 * Fills the three TextView fields of ExpCustomerListAdapter.ChildViewHolder from a row view, and
 * nulls them again on unbind.
 */
package com.dalverix.android.forms.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class ExpCustomerListAdapter$ChildViewHolder_ViewBinding implements Unbinder
{
    private ExpCustomerListAdapter.ChildViewHolder target;

    public ExpCustomerListAdapter$ChildViewHolder_ViewBinding(ExpCustomerListAdapter.ChildViewHolder target, View source)
    {
        this.target = target;
        // Each lookup finds the id in source and casts it; the quoted field name labels the error
        // raised when the view is missing.
        target.tvStatusTime = Utils.findRequiredViewAsType(source, R.id.tvStatusTime, "field 'tvStatusTime'", TextView.class);
        target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvStatusDesc, "field 'tvStatusDesc'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // target is nulled at the end, so a second unbind returns here without doing anything.
        if (target == null) return;
        target.tvStatusTime = null;
        target.tvStatusDesc = null;
        target.tvNote = null;
        target = null;
    }

}
