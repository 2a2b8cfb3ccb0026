/*
 * Menu screen with two entries, each of which opens CustomsVerifiedActivity with flag "N" or "Y"
 * and a right-slide transition. onCreate only sets up the toolbar and the title.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.youth.banner.Banner;

public class VerifiedActivity extends BaseActivity2 {

    @BindView(R.id.ad)
    Banner ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate always receives a non-null bundle, with an empty one standing in on a
        // first launch.
        super.onCreate(savedInstanceState == null ? new Bundle() : savedInstanceState);

        setContentView(R.layout.activity_verified);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setClipToPadding(false);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            TextView tvHeadTitle = findViewById(R.id.tvHeadTitle);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(R.string.CustomsVerified);
        }
    }

    /**
     * Both entries add FLAG_ACTIVITY_CLEAR_TOP, so when CustomsVerifiedActivity is already in the
     * task, the activities above it are cleared and the new flag reaches that instance rather than
     * a second copy being stacked.
     */
    @OnClick({R.id.llAppointChk, R.id.llVerifiedChk})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // 報關查詢與確認功能
            case R.id.llAppointChk: {
                intent = new Intent(this, CustomsVerifiedActivity.class)
                        .putExtra("flag", "N")//N 報關查詢與確認功能
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                break;
            }

            // 報關進擷查詢功能
            case R.id.llVerifiedChk: {
                intent = new Intent(this, CustomsVerifiedActivity.class)
                        .putExtra("flag", "Y")//Y 報關進擷查詢功能
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                break;
            }
        }
    }
}
