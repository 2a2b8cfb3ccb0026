/*
 * Routes to another screen and then closes itself. QueryResultActivity opens only when an "sls"
 * preference is stored, an intent exists and AppConfig.queryEnabled is set. Otherwise
 * PublishActivity opens.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.config.AppConfig;
import com.dalverix.android.forms.parents.BaseActivity2;

public class EmptyActivity extends BaseActivity2 {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String sls = getPref("sls", null);
		Intent outIntent = null;
		Intent intent = getIntent();
		// Any one failed condition, for example no stored "sls", falls back to the publish screen.
		if (sls == null || intent == null || !AppConfig.queryEnabled) {
			outIntent = new Intent(this, PublishActivity.class);
			outIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(outIntent);
		} else {
			outIntent = new Intent(this, QueryResultActivity.class);
			// The hawb id and ban extras are copied under the key names QueryResultActivity reads,
			// "hawbNo" and "brokerBan".
			outIntent.putExtra("hawbNo", intent.getStringExtra("att.hawb.id"));
			outIntent.putExtra("brokerBan", intent.getStringExtra("att.hawb.ban"));
			startActivity(outIntent);
		}
		// The activity always finishes, so it never stays in the back stack.
		finish();
		overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
	}
}
