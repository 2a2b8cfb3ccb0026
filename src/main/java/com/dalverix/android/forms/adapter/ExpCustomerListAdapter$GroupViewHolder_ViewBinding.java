/*
 * Fills the tvGroup field of ExpCustomerListAdapter.GroupViewHolder from a group header view, and
 * nulls it again on unbind.
 */
package com.dalverix.android.forms.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class ExpCustomerListAdapter$GroupViewHolder_ViewBinding implements Unbinder
{
    private ExpCustomerListAdapter.GroupViewHolder target;

    public ExpCustomerListAdapter$GroupViewHolder_ViewBinding(ExpCustomerListAdapter.GroupViewHolder target, View source)
    {
        this.target = target;
        target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // A repeated unbind stops here, because target is nulled below.
        if (target == null) return;
        target.tvGroup = null;
        target = null;
    }

}
