/*
 * Shows the appointment screen: a banner filled from one banner request, an add-appointment row,
 * and a customer-service row that appears only after a successful appointment lookup. onCreate
 * applies an optional theme, inflates and binds the layout, sets up the toolbar and starts the
 * banner request. Each onResume starts an AppointmentTask with the user id, name, device id and
 * saved token. The task reports back through the AppointmentView methods: onTokenRefreshed saves a
 * new token and starts the task again, and onResult stores the URL parts used by the
 * customer-service click. appointmentTask holds only the latest task, and onDestroy cancels it.
 */
package com.dalverix.android.forms.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.AppointmentView;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.AppointmentTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.image.BannerImageLoader;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentActivity extends BaseActivity2 implements AppointmentView {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tvHeadTitle)
	TextView tvHeadTitle;

	@BindView(R.id.ad)
	Banner ad;

	private Context context;

	private AsyncTask appointmentTask;

	/**
	 * Joined as serviceUrl + customerQueryParams on click. The query part begins with "&" and is
	 * appended to the URL as is.
	 */
	private String serviceUrl;
	private String customerQueryParams;

	/**
	 * Must run before setContentView, as onCreate does, because setTheme only affects views
	 * inflated afterwards. Only a "broker" extra equal to "UPS" changes the theme; any other or
	 * missing value keeps the default theme.
	 */
	private void applyBrokerTheme() {
		final Bundle args = getIntent().getExtras();
		if (args != null && args.getString("broker") != null && args.getString("broker", "").equals("UPS")) {
			setTheme(R.style.UpsTheme);
		}
	}

	private void loadBanners() {

		// Saved token, or empty if none. It is sent together with the fixed banner code "B-ATT".
		final String token = readPreference("sti", "");

		BannerTask bannerTask = new BannerTask(this, new ResponseCallback() {

			@Override
			public void onResponse(String result) {

				try {
					JSONObject jsonObject = new JSONObject(result);
					final String status = jsonObject.getString("status");
					// Any status other than "Y" leaves the banner untouched.
					if ("Y".equals(status)) {
						final String adUrl = jsonObject.getString("Img");
						final String type = jsonObject.getString("TYPE");
						final String url = jsonObject.getString("URL");

						List<String> loadImages = new ArrayList<>();
						// The banner gets exactly one image: the API base URL with the Img path
						// appended.
						loadImages.add(ApiConfig.getBaseUrl() + adUrl);
						ArrayList<Object> imgUrls = new ArrayList<>(loadImages);

						// Autoplay is off. The call to start() at the end renders the configured
						// banner.
						ad.setImages(imgUrls)
								.setBannerStyle(0)
								.isAutoPlay(false)
								.setImageLoader(new BannerImageLoader());

						// When TYPE is "N" after trimming, no click listener is set. For any other
						// type, a tap opens URL with ACTION_VIEW only when the trimmed type is "W"
						// or "A", and does nothing otherwise.
						if (!"N".equals(type.trim())) {
							ad.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
								@Override
								public void OnBannerClick(int i) {
									switch (type.trim()) {
										case "W":
										case "A":
											//START url
											startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
											break;
									}
								}
							});
						}

						ad.start();
					}
				} catch (JSONException e) {

					// Malformed JSON or a missing key is logged, and the banner is left without
					// images.
					ErrorLogger.log(e);
				}
			}

			// Request failures are ignored, and the banner stays empty.
			@Override
			public void onError() {

			}
		}, "B-ATT", token);

		// A new cached thread pool is created for this one task instead of using AsyncTask's
		// serial executor.
		bannerTask.executeOnExecutor(Executors.newCachedThreadPool());
	}

	@Override
	public void onResult(String result) {
		// The progress dialog is dismissed before parsing, so it closes on every result, including
		// unparseable ones.
		dismissProgress();
		try {
			JSONObject json = new JSONObject(result);
			// Status "N" returns early, so the customer-service row keeps whatever visibility it
			// already had.
			if (json.getString("status").equals("N")) {
				return;
			} else {
				String userId = readPreference("sa", "ezway");
				String userName = readPreference("sn", "guest");
				String serviceId = json.getString("serviceId");
				serviceUrl = json.getString("url");
				// Example: userId "a b", userName "guest" and serviceId "7" give
				// "&userId=a%20b&userName=guest&des_sid=7". serviceId is appended without
				// encoding.
				customerQueryParams = "&userId=" + Uri.encode(userId) + "&userName=" + Uri.encode(userName) + "&des_sid=" + serviceId;
				findViewById(R.id.llCustomerServ).setVisibility(View.VISIBLE);
			}
		} catch (JSONException e) {
			showMessage(getString(R.string.response_error));
		}
	}

	@Override
	public void onTokenRefreshed(String sti) {
		writePreference("sti", sti);
		String brokerBan = getIntent().getStringExtra("brokerBan");
		String userId = readPreference("sa", "ezway");
		String userName = readSetting("sa", "guest");
		String deviceId = readSetting("sl", String.valueOf(DeviceUtil2.getDeviceId(this)));
		appointmentTask = new AppointmentTask(brokerBan, userId, userName, deviceId, sti, this).execute();
	}

	@Override
	public void showLoading() {
		showProgress(getString(R.string.data_loading));
	}

	@Override
	public void hideLoading() {
		dismissProgress();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// BaseActivity2.onCreate always receives a non-null Bundle, an empty one on first launch.
		super.onCreate(savedInstanceState == null ? new Bundle() : savedInstanceState);
		applyBrokerTheme();
		setContentView(R.layout.activity_appointment);
		ButterKnife.bind(this);
		context = this;
		// Same toolbar setup as BaseActivity.setupToolbar, repeated here because this class
		// extends BaseActivity2 directly.
		toolbar.setClipToPadding(false);
		setSupportActionBar(toolbar);

		//設置標題
		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			// The up arrow is shown, but not the home icon or the built-in title; tvHeadTitle
			// carries the title instead.
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			assert tvHeadTitle != null;
			tvHeadTitle.setText(getString(R.string.action_appoint));
		}

		loadBanners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the most recent task can be cancelled, because onResume and onTokenRefreshed each overwrite
		// appointmentTask.
		if (appointmentTask != null && !appointmentTask.isCancelled()) {
			appointmentTask.cancel(true);
		}
	}

	@Override
	protected void onResume() {
		// A new AppointmentTask starts on every resume, using the token stored at that moment.
		super.onResume();
		String brokerBan = getIntent().getStringExtra("brokerBan");
		String userId = readPreference("sa", "ezway");
		String userName = readSetting("sa", "guest");
		String deviceId = readSetting("sl", String.valueOf(DeviceUtil2.getDeviceId(this)));
		String sti = readPreference("sti", "");
		appointmentTask = new AppointmentTask(brokerBan, userId, userName, deviceId, sti, this).execute();
	}

	@OnClick({R.id.llAddAppoint, R.id.llCustomerServ})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.llAddAppoint:

				//閉上keyboard
				hideKeyboard();

				//Bundle
				Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
				// The current extras, or an empty Bundle if there are none, are forwarded.
				// CLEAR_TOP removes any activities above an existing InsertAppointActivity instead
				// of stacking a second one.
				startActivity(new Intent(this, InsertAppointActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
						.putExtras(args));
				// Same slide transition that BaseActivity.startWithAnim uses.
				overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
				break;
			case R.id.llCustomerServ:
				// serviceUrl and customerQueryParams are set only in onResult, which is
				// also where this row is made visible.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(serviceUrl + customerQueryParams)));
				break;
			default:
				break;
		}
	}
}
