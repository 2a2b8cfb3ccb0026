/*
 * Fills EmaskQueryDetailActivity's seventeen view fields from its layout and sends clicks on the
 * next-step button to onButtonClick. unbind clears the same seventeen fields and the button
 * listener before calling the parent unbind. The constructor calls super before binding its own
 * fields, and unbind calls super only after clearing them.
 */
package com.dalverix.android.forms.activity.emask;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.BaseActivity_ViewBinding;

public class EmaskQueryDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EmaskQueryDetailActivity target;

    private View btnNextView;

    /**
     * Each lookup is required: a missing view id or a view of the wrong class makes Utils throw
     * during construction, naming the quoted field in the message.
     */
    public EmaskQueryDetailActivity_ViewBinding(EmaskQueryDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fieldPermitNo = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_permit_no, "field 'fieldPermitNo'", TextView.class);
        target.fieldPermitDesc = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_desc, "field 'fieldPermitDesc'", TextView.class);
        target.fieldApplicationName = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_application_name, "field 'fieldApplicationName'", TextView.class);
        target.fieldApplicationId = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_application_id, "field 'fieldApplicationId'", TextView.class);
        target.fieldApplicationTel = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_application_tel, "field 'fieldApplicationTel'", TextView.class);
        target.fieldConsigneeName = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_consignee_name, "field 'fieldConsigneeName'", TextView.class);
        target.fieldConsigneeId = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_consignee_id, "field 'fieldConsigneeId'", TextView.class);
        target.fieldDestinationCountry = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_destination_country, "field 'fieldDestinationCountry'", TextView.class);
        target.fieldDestinationAddress = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_destination_address, "field 'fieldDestinationAddress'", TextView.class);
        target.fieldCccCode = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_ccc_code, "field 'fieldCccCode'", TextView.class);
        target.fieldQty = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_qty, "field 'fieldQty'", TextView.class);
        target.fieldQtyUnit = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_qty_unit, "field 'fieldQtyUnit'", TextView.class);
        target.fieldAmout = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_amount, "field 'fieldAmout'", TextView.class);
        target.fieldPermitExpiredDate = Utils.findRequiredViewAsType(source, R.id.emask_query_detail_permit_expired_date, "field 'fieldPermitExpiredDate'", TextView.class);
        // The button is fetched once as a View, so one instance serves both the btnNext cast and
        // the click listener kept in btnNextView for removal in unbind.
        View btnNextClickView = Utils.findRequiredView(source, R.id.register_detail_btnNextStep, "field 'btnNext' and method 'onButtonClick'");
        target.btnNext = Utils.castView(btnNextClickView, R.id.register_detail_btnNextStep, "field 'btnNext'", Button.class);
        btnNextView = btnNextClickView;
        // The listener calls onButtonClick on target, which reads info; that field is only set
        // once onCreate has reached populateFields.
        btnNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewFinder) {
                target.onButtonClick();
            }
        });
    }

  @Override
  public void unbind() {
    EmaskQueryDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException because target is nulled on the first
    // call. target is copied to a local first, so the fields can still be cleared after
    // this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadTitle = null;
    target.toolbar = null;
    target.fieldPermitNo = null;
    target.fieldPermitDesc = null;
    target.fieldApplicationName = null;
    target.fieldApplicationId = null;
    target.fieldApplicationTel = null;
    target.fieldConsigneeName = null;
    target.fieldConsigneeId = null;
    target.fieldDestinationCountry = null;
    target.fieldDestinationAddress = null;
    target.fieldCccCode = null;
    target.fieldQty = null;
    target.fieldQtyUnit = null;
    target.fieldAmout = null;
    target.fieldPermitExpiredDate = null;
    target.btnNext = null;
    // Removing the listener before dropping btnNextView keeps the button from calling back into an
    // activity whose view fields are now null.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    super.unbind();
  }
}
