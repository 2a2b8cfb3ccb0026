package com.dalverix.android.forms.activity.emask;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.a.a_2;
import butterknife.a.b_2;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.BaseActivity_ViewBinding;

/**
 * Binds every detail TextView of EmaskQueryDetailActivity by id to the field of the same name.
 */
public class EmaskQueryDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EmaskQueryDetailActivity target;

    private View btnNextView;

    public EmaskQueryDetailActivity_ViewBinding(EmaskQueryDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvHeadTitle = b_2.a(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", TextView.class);
        target.toolbar = b_2.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fieldPermitNo = b_2.a(source, R.id.emask_query_detail_permit_no, "field 'fieldPermitNo'", TextView.class);
        target.fieldPermitDesc = b_2.a(source, R.id.emask_query_detail_desc, "field 'fieldPermitDesc'", TextView.class);
        target.fieldApplicationName = b_2.a(source, R.id.emask_query_detail_application_name, "field 'fieldApplicationName'", TextView.class);
        target.fieldApplicationId = b_2.a(source, R.id.emask_query_detail_application_id, "field 'fieldApplicationId'", TextView.class);
        target.fieldApplicationTel = b_2.a(source, R.id.emask_query_detail_application_tel, "field 'fieldApplicationTel'", TextView.class);
        target.fieldConsigneeName = b_2.a(source, R.id.emask_query_detail_consignee_name, "field 'fieldConsigneeName'", TextView.class);
        target.fieldConsigneeId = b_2.a(source, R.id.emask_query_detail_consignee_id, "field 'fieldConsigneeId'", TextView.class);
        target.fieldDestinationCountry = b_2.a(source, R.id.emask_query_detail_destination_country, "field 'fieldDestinationCountry'", TextView.class);
        target.fieldDestinationAddress = b_2.a(source, R.id.emask_query_detail_destination_address, "field 'fieldDestinationAddress'", TextView.class);
        target.fieldCccCode = b_2.a(source, R.id.emask_query_detail_ccc_code, "field 'fieldCccCode'", TextView.class);
        target.fieldQty = b_2.a(source, R.id.emask_query_detail_qty, "field 'fieldQty'", TextView.class);
        target.fieldQtyUnit = b_2.a(source, R.id.emask_query_detail_qty_unit, "field 'fieldQtyUnit'", TextView.class);
        // The description string spells fieldAmout exactly as the activity field does.
        target.fieldAmout = b_2.a(source, R.id.emask_query_detail_amount, "field 'fieldAmout'", TextView.class);
        target.fieldPermitExpiredDate = b_2.a(source, R.id.emask_query_detail_permit_expired_date, "field 'fieldPermitExpiredDate'", TextView.class);
        // The next-step button is looked up once. That one view serves both as the btnNext field
        // and as the click target, and its description string names both uses.
        View btnNextClickView = b_2.a(source, R.id.register_detail_btnNextStep, "field 'btnNext' and method 'onButtonClick'");
        target.btnNext = b_2.b(btnNextClickView, R.id.register_detail_btnNextStep, "field 'btnNext'", Button.class);
        btnNextView = btnNextClickView;
        // A click on the button calls onButtonClick, which relies on info having been set in
        // populateFields.
        btnNextView.setOnClickListener(new a_2() {
            @Override
            public void a(View viewFinder) {
                target.onButtonClick();
            }
        });
    }
}
