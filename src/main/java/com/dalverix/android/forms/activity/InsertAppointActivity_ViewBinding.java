/*
 * Connects an InsertAppointActivity's view fields to views found under a given root view, and
 * sends clicks on four image views to the activity's onViewClicked. The constructor does every
 * lookup in order, and unbind later reverses all of it. Text, radio, edit and switch views are
 * only assigned. The four image views are also kept in this object's own fields so that unbind can
 * detach their listeners. unbind may run only once per binding, because target doubles as the
 * "still bound" flag.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class InsertAppointActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. unbind uses null here to detect that the bindings
     * were already cleared.
     */
    private InsertAppointActivity target;

    /**
     * Kept only so that unbind can remove the click listeners. The typed ImageView fields on
     * target are cleared separately.
     */
    private View ivIdCardView;
    private View ivIdCardBackView;
    private View ivSigView;
    private View ivOtherFileView;

    /**
     * Every id must exist under source with the expected type, or the lookup throws, and the
     * message names the field. Lookups run in sequence, so a failure partway leaves the earlier
     * fields on target already set.
     */
    public InsertAppointActivity_ViewBinding(final InsertAppointActivity target, View source) {
        this.target = target;

        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvBroker = Utils.findRequiredViewAsType(source, R.id.tvBroker, "field 'tvBroker'", TextView.class);
        target.radioI = Utils.findRequiredViewAsType(source, R.id.radio_i, "field 'radioI'", RadioButton.class);
        target.radioE = Utils.findRequiredViewAsType(source, R.id.radio_e, "field 'radioE'", RadioButton.class);
        target.etAppointId = Utils.findRequiredViewAsType(source, R.id.etAppointId, "field 'etAppointId'", EditText.class);
        target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etID = Utils.findRequiredViewAsType(source, R.id.etID, "field 'etID'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        // The untyped lookup comes first because the same view needs both a typed field and a
        // listener. The description names both, so an error message points at the field and the
        // handler.
        View ivIdCardView = Utils.findRequiredView(source, R.id.IVIDCard, "field 'IVIDCard' and method 'onViewClicked'");
        target.IVIDCard = Utils.castView(ivIdCardView, R.id.IVIDCard, "field 'IVIDCard'", ImageView.class);
        this.ivIdCardView = ivIdCardView;
        // All four image views share one handler, so target.onViewClicked has to tell them apart
        // by view id. The debouncing listener swallows rapid repeat taps.
        ivIdCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View ivIdCardBackView = Utils.findRequiredView(source, R.id.IVIDCardBack, "field 'IVIDCardBack' and method 'onViewClicked'");
        target.IVIDCardBack = Utils.castView(ivIdCardBackView, R.id.IVIDCardBack, "field 'IVIDCardBack'", ImageView.class);
        this.ivIdCardBackView = ivIdCardBackView;
        ivIdCardBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View ivSigView = Utils.findRequiredView(source, R.id.IVsig, "field 'IVsig' and method 'onViewClicked'");
        target.IVsig = Utils.castView(ivSigView, R.id.IVsig, "field 'IVsig'", ImageView.class);
        this.ivSigView = ivSigView;
        ivSigView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View ivOtherFileView = Utils.findRequiredView(source, R.id.IVOtherFile, "field 'IVOtherFile' and method 'onViewClicked'");
        target.IVOtherFile = Utils.castView(ivOtherFileView, R.id.IVOtherFile, "field 'IVOtherFile'", ImageView.class);
        this.ivOtherFileView = ivOtherFileView;
        ivOtherFileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Bound last and given no listener, so the switch's state is only read through the field.
        target.swNextTimeUse = Utils.findRequiredViewAsType(source, R.id.swNextTimeUse, "field 'swNextTimeUse'", Switch.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the field be nulled first while the activity is still cleared through
        // the copy.
        InsertAppointActivity target = this.target;
        // A second unbind call ends here instead of silently repeating the work.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvHeadTitle = null;
        target.toolbar = null;
        target.tvBroker = null;
        target.radioI = null;
        target.radioE = null;
        target.etAppointId = null;
        target.etDate = null;
        target.etName = null;
        target.etID = null;
        target.etPhone = null;
        target.etEmail = null;
        target.etAddress = null;
        target.IVIDCard = null;
        target.IVIDCardBack = null;
        target.IVsig = null;
        target.IVOtherFile = null;
        target.swNextTimeUse = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // keeping it reachable. The view fields are then dropped as well.
        ivIdCardView.setOnClickListener(null);
        ivIdCardView = null;
        ivIdCardBackView.setOnClickListener(null);
        ivIdCardBackView = null;
        ivSigView.setOnClickListener(null);
        ivSigView = null;
        ivOtherFileView.setOnClickListener(null);
        ivOtherFileView = null;
    }
}
