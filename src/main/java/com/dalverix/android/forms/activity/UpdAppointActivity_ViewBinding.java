/*
 * Connects the activity's bound fields to views in the layout and routes clicks on the four image
 * views to onViewClicked. The constructor looks up each required view by id and assigns it to the
 * target's field. It also wraps those four image views in debouncing click listeners. unbind nulls
 * the fields and detaches the listeners, and calling it a second time throws.
 */
package com.dalverix.android.forms.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;

public class UpdAppointActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are active. unbind sets it to null and uses that to detect a
     * repeated call.
     */
    private UpdAppointActivity target;

    /**
     * Kept only so that unbind can remove the click listeners it set on these views.
     */
    private View viewIVsig;
    private View viewIVOtherFile;
    private View viewIVIDCard;
    private View viewIVIDCardBack;

    public UpdAppointActivity_ViewBinding(final UpdAppointActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field description if the layout lacks the id or the
        // view has the wrong type.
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
        // The four image views are looked up as plain views first so that the same reference can
        // take a listener and be kept for unbind.
        view = Utils.findRequiredView(source, R.id.IVIDCard, "field 'IVIDCard' and method 'onViewClicked'");
        target.IVIDCard = Utils.castView(view, R.id.IVIDCard, "field 'IVIDCard'", ImageView.class);
        viewIVIDCard = view;
        // Debounced so that a quick double tap does not start the picker or signature screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.IVIDCardBack, "field 'IVIDCardBack' and method 'onViewClicked'");
        target.IVIDCardBack = Utils.castView(view, R.id.IVIDCardBack, "field 'IVIDCardBack'", ImageView.class);
        viewIVIDCardBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.IVsig, "field 'IVsig' and method 'onViewClicked'");
        target.IVsig = Utils.castView(view, R.id.IVsig, "field 'IVsig'", ImageView.class);
        viewIVsig = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.IVOtherFile, "field 'IVOtherFile' and method 'onViewClicked'");
        target.IVOtherFile = Utils.castView(view, R.id.IVOtherFile, "field 'IVOtherFile'", ImageView.class);
        viewIVOtherFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The switch and radio group are bound without listeners.
        target.swNextTimeUse = Utils.findRequiredViewAsType(source, R.id.swNextTimeUse, "field 'swNextTimeUse'", Switch.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

  /**
   * Clears all eighteen view fields on the activity and detaches the four click listeners.
   */
  @Override
  public void unbind() {
    UpdAppointActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.radioGroup = null;
    viewIVsig.setOnClickListener(null);
    viewIVsig = null;
    viewIVOtherFile.setOnClickListener(null);
    viewIVOtherFile = null;
    viewIVIDCard.setOnClickListener(null);
    viewIVIDCard = null;
    viewIVIDCardBack.setOnClickListener(null);
    viewIVIDCardBack = null;
  }
}
