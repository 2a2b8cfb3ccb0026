/*
 * Shows a menu screen with a toolbar, titled with the search string, and three rows that each open
 * another query screen. ButterKnife, through SearchActivity_ViewBinding, fills the two view fields
 * and routes row clicks to onViewClicked.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.BaseActivity2;

public class SearchActivity extends BaseActivity2 {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /////////////////////////////////////////////////////////////////////////////////// layout
        setContentView(R.layout.activity_search);
        // Must follow setContentView; until it runs, tvHeadTitle and toolbar are null and no row
        // has a click listener.
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(R.string.search);
        }
    }
    @OnClick({R.id.llSearchAppoint, R.id.llSearchTracking, R.id.llSearchPayment})
    public void onViewClicked(View view) {
        Intent intent = null;
        // Each known row maps to one target screen; any other id returns before startActivity, so
        // intent is never null below.
        switch (view.getId()) {
            case R.id.llSearchAppoint:              //----- 預約查詢
                intent = new Intent(this, QueryAppointActivity.class);
                break;
            case R.id.llSearchTracking:             //----- 案件進度追蹤
                intent = new Intent(this, TrackingActivity.class);
                break;
            case R.id.llSearchPayment:              //----- 帳戶款項查詢
                intent = new Intent(this, SearchPaymentActivity.class);
                break;
            default:
                return;
        }
        // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task the screens above it
        // are closed instead of a second copy being stacked; the transition override after the
        // start replaces the default animation.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }

}
