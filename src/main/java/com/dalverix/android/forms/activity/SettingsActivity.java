/*
 * Shows the settings screen: a menu of rows, some visible only when logged in, and a single image
 * banner loaded from the server at start. Most rows open another activity through one shared
 * startActivity call, while the rating, version and customer-service rows act in place and return
 * early. Customer service runs an AppointmentTask that reports back through the AppointmentView
 * methods here. showLoading and hideLoading drive the progress dialog, onTokenRefreshed saves a
 * new token and retries, and onResult opens the returned web address.
 */
package com.dalverix.android.forms.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.AppointmentTask;
import com.dalverix.android.forms.api.AppointmentView;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.image.BannerImageLoader;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.AppInfo;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.util.ErrorLogger;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends BaseActivity2 implements AppointmentView {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ad)
    Banner ad;
    @BindView(R.id.llAccountEdit)
    LinearLayout llAccountEdit;
    @BindView(R.id.llpswEdit)
    LinearLayout llpswEdit;
    @BindView(R.id.llCancelDoc)
    LinearLayout llCancelDoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        //set ToolBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            TextView tvTitle = findViewById(R.id.tvHeadTitle);
            assert (tvTitle != null);
            tvTitle.setText(getString(R.string.action_Setting));
        }

        // The llAccountEdit, llpswEdit and llCancelDoc rows are only ever made visible here. When
        // logged out they keep whatever visibility the layout gives them.
        if (isLoggedIn()) {
            llAccountEdit.setVisibility(View.VISIBLE);
            llpswEdit.setVisibility(View.VISIBLE);
            llCancelDoc.setVisibility(View.VISIBLE);
        }
        loadBanner();
    }

    @OnClick({R.id.llAccountEdit
            , R.id.llpswEdit
            , R.id.llCancelDoc
            ,R.id.llCallMe
            ,R.id.llRating
            ,R.id.llUseInfo
            ,R.id.llVersion
            , R.id.llCustomerServ
            ,R.id.llQA})
    public void onViewClicked(View view) {
        // Only cases that break assign intent; every other case returns, so intent is always set
        // before the shared startActivity below.
        Intent intent;
        switch (view.getId()) {
            case R.id.llCallMe:
                intent = new Intent(
                        this
                        , ContactActivity.class );
                break;
            case R.id.llRating:

                try {
                    // Tries the store app's URI first. If no activity can handle it,
                    // ActivityNotFoundException switches to the web listing.
                    startActivity(
                            new Intent(Intent.ACTION_VIEW)
                                    .setData(Uri.parse("market://details?id=com.dalverix.android.forms")));
                } catch (ActivityNotFoundException exception) {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW
                                    , Uri.parse("http://play.google.com/store/apps/details?id=com.dalverix.android.forms")));
                }

                return;
            case R.id.llUseInfo:
                intent = new Intent(
                        this
                        , UseInfoActivity.class );
                break;
            case R.id.llVersion:
                showAlert(getString(R.string.action_Version)+"："
                        + AppInfo.getVersionName(this), new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                });
                return;
            case R.id.llAccountEdit:
                // prepareNavigation runs before the account-edit and llCancelDoc screens, but not
                // before the other destinations.
                prepareNavigation();
                intent = new Intent(
                        this
                        , AccountEditActivity.class );
                break;
            case R.id.llpswEdit:
                intent = new Intent(
                        this
                        , PasswordEditActivity.class );
                break;
            case R.id.llCancelDoc:
                prepareNavigation();
                intent = new Intent(
                        this
                        , AppointMGMTActivity.class );
                break;
            case R.id.llCustomerServ:
                // Missing account or name preferences fall back to fixed defaults, and sl defaults
                // to DeviceUtil2.getDefaultSl for this device when not cached. The started task is
                // handed to addTask.
                String account = getPreference("sa", "ezway");
                String name = getPreference("sn", "guest");
                String sl = getCache("sl", String.valueOf(DeviceUtil2.getDefaultSl(SettingsActivity.this)));
                String sti = getPreference("sti", "");
                AppointmentTask task = new AppointmentTask("YOUR_SERVICE_ID", account, name, sl, sti, this);
                addTask(task.execute());
                return;
            case R.id.llQA:
                intent = new Intent(
                        this
                        , QAActivity.class );
                break;
            default:
                return;
        }
        // CLEAR_TOP finishes any activities above an existing instance of the target, and then the
        // same slide transition used elsewhere plays.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }

    @Override
    public void onTokenRefreshed(String sti) {
        putPreference("sti", sti);
        String account = getPreference("sa", "ezway");
        String name = getPreference("sn", "guest");
        String sl = getCache("sl", String.valueOf(DeviceUtil2.getDefaultSl(SettingsActivity.this)));
        AppointmentTask task = new AppointmentTask("YOUR_SERVICE_ID", account, name, sl, sti, this);
        addTask(task.execute());
    }

    @Override
    public void showLoading() {
        showProgress(
                getString(R.string.data_loading)
        );
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void onResult(final String response) {
        // Progress is dismissed first so it closes on every outcome, parse errors included.
        dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // All four keys are read before status is checked, so a missing key fails with
            // response_error whatever the status.
            String msg = jsonObject.getString("msg");
            String Url = jsonObject.getString("url");
            String sid = jsonObject.getString("serviceId");
            final String status = jsonObject.getString("status");
            final String account = getPreference("sa", "ezway");
            final String name = getPreference("sn", "guest");
            // Only status "N" is rejected; any other value goes on to open the link.
            if(status.equals("N")){
                showMessage( getString(R.string.response_error) );
                return;
            }
            // account and name are URI-encoded, while sid is appended as received. For example,
            // url "base?x=1", account "u 1", name "n" and sid "S9" give
            // "base?x=1&userId=u%201&userName=n&des_sid=S9".
            Url = Url + "&userId=" + Uri.encode(account) + "&userName=" + Uri.encode(name) + "&des_sid=" + sid;
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW
                            , Uri.parse(Url) ) );

        } catch (JSONException e) {
            showMessage(getString(R.string.response_error));
        }
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means an "sls" preference exists at all; its value is not checked.
        return getPreference("sls", null) != null;
    }

    /**
     * Requests the banner with "B-OTHER" and the stored token. An error callback or a status other
     * than "Y" leaves the banner untouched.
     */
    private void loadBanner(){

        String sti = getPreference("sti", "");

        BannerTask loadTitleImgTask = new BannerTask(this,new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if ("Y".equals(status)) {//成功

                        ll.setVisibility( View.VISIBLE );

                        String Img = jsonObject.getString("Img");
                        final String type = jsonObject.getString("TYPE");
                        final String url = jsonObject.getString("URL");

                        //動態讀取圖片--------------------------------------------------

                        //圖片集合(放網址的意思)
                        List<String> imgPath = Arrays.asList(ApiConfig.getBaseUrl() + Img);
                        List images = new ArrayList<>(imgPath);

                        //載入廣告
                        ad.setImages(
                                images //圖片集合
                        ).setBannerStyle(
                                0
                        ).isAutoPlay(
                                false
                        ).setImageLoader(
                                new BannerImageLoader()
                        );

                        // A click listener is attached only when the trimmed TYPE is not "N". "W"
                        // and "A" both open URL with ACTION_VIEW, and any other type ignores the
                        // click.
                        if(!"N".equals(type.trim())){
                            //點選事件
                            ad.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                                @Override
                                public void OnBannerClick(int i) {

                                    switch (type.trim()) {
                                        case "W":
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                            break;
                                        case "A":
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                            break;
                                        case "N":
                                            break;
                                    }
                                }
                            });

                        }

                        // start runs whether or not a click listener was attached.
                        ad.start();
                    }
                } catch (JSONException jsonException) {
                    ErrorLogger.log(jsonException);
                }
            }

            @Override
            public void onError() {

            }
        },"B-OTHER", sti);
        // Each call creates its own cached thread pool for this single task.
        loadTitleImgTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

}
