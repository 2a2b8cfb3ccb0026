/*
 * Connects TrackingDtlActivity's six view fields to views looked up by id under a source view.
 * unbind later sets those fields to null so the activity stops holding the views.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class TrackingDtlActivity_ViewBinding implements Unbinder {
    private TrackingDtlActivity target;

    public TrackingDtlActivity_ViewBinding(TrackingDtlActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is of another type; the
        // quoted field name is used in that failure message.
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etHawbNo = Utils.findRequiredViewAsType(source, R.id.etHawbNo, "field 'etHawbNo'", EditText.class);
        target.etTrackingNo = Utils.findRequiredViewAsType(source, R.id.etTrackingNo, "field 'etTrackingNo'", EditText.class);
        target.etBroker = Utils.findRequiredViewAsType(source, R.id.etBroker, "field 'etBroker'", EditText.class);
        target.ELV = Utils.findRequiredViewAsType(source, R.id.ELV, "field 'ELV'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        // Because target is set to null at the end, a second call to unbind does nothing.
        if (target == null) {
            return;
        }
        target.tvHeadTitle = null;
        target.toolbar = null;
        target.etHawbNo = null;
        target.etTrackingNo = null;
        target.etBroker = null;
        target.ELV = null;
        target = null;
    }
}
