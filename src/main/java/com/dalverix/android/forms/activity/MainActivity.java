/*
 * Runs the home screen, which shows a banner carousel, sets the menu icons for the logged-in or
 * logged-out state, and sends taps to other screens. onCreate binds the views and shows
 * placeholder banners, which loadBanners then replaces with images from the server. If isLoggedIn
 * reports a session and the launching intent has no true "att.login.status" extra, syncUserData
 * posts the user info request. A successful reply writes the profile into preferences, which
 * onResume and the click handlers read back. The customer image starts an AppointmentTask, which
 * reports back through the AppointmentView callbacks onResult, onTokenRefreshed, showLoading and
 * hideLoading.
 */
package com.dalverix.android.forms.activity;



import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.emask.EmaskQueryActivity;
import com.dalverix.android.forms.activity.register.RegisterActivity;
import com.dalverix.android.forms.api.AppointmentTask;
import com.dalverix.android.forms.api.AppointmentView;
import com.dalverix.android.forms.api.BannerTask;
import com.dalverix.android.forms.api.EventLogTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.network.response.UserInfoResponse;
import com.dalverix.android.forms.image.BannerImageLoader;
import com.dalverix.android.forms.util.ApiConfig;
import com.dalverix.android.forms.util.AppInfo;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.util.LocaleUtils;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AppointmentView so each AppointmentTask built here with this as its view can drive
 * the progress dialog and hand its reply to onResult or a new token to onTokenRefreshed.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends BaseActivity implements AppointmentView
{
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvEmail) TextView tvEmail;
    @BindView(R.id.tvLogin) TextView tvLogin;
    @BindView(R.id.tvREGD) TextView tvREGD;
    @BindView(R.id.ivPayment) ImageView ivPayment;
    @BindView(R.id.ivInquiry) ImageView ivInquiry;
    @BindView(R.id.ivMessageg) ImageView ivMessageg;
    @BindView(R.id.ivRealname) ImageView ivRealname;
    @BindView(R.id.ivAppointment) ImageView ivAppointment;
    @BindView(R.id.ivSettings) ImageView ivSettings;
    @BindView(R.id.IVLogout) ImageView IVLogout;
    @BindView(R.id.IVLang) ImageView IVLang;
    @BindView(R.id.image_customer) ImageView customImage;
    @BindView(R.id.IVSetting) ImageView menuSetting;

    /**
     * Holds the message icon that the layout starts with, captured in onCreate before any other
     * code changes it. The logged-out state replaces the icon with btn_msg_disable, and this field
     * lets the logged-in state put the original back.
     */
    private Drawable messageDrawable;

    /**
     * Sets the icon and enabled state of each menu button for one login state. Appointment, masks
     * and real name look the same in both states. Inquiry and message depend only on isLogin, and
     * payment also needs the "spayf" preference.
     */
    private void updateMenuButtons(boolean isLogin)
    {
        if (isLogin)
        {
            // The login and register links are only hidden in this branch; the logged-out branch
            // does not touch their visibility.
            tvLogin.setVisibility(View.GONE);
            tvREGD.setVisibility(View.GONE);

            ivAppointment.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_appoint));
            ivInquiry.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_inquiry));
            ivInquiry.setEnabled(true);
            ivMessageg.setImageDrawable(messageDrawable);
            ivMessageg.setEnabled(true);
            ivSettings.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_masks));
            ivRealname.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_realname));
            ivRealname.setEnabled(true);

            // "spayf" defaults to "Y", so a missing flag shows payment as enabled. A value that is
            // neither "Y" nor "N" matches no case, and payment keeps the icon and enabled state it
            // had before this call.
            switch (getPrefString("spayf", "Y"))
            {
                case "Y":
                    ivPayment.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_payment));
                    ivPayment.setEnabled(true);
                    break;

                case "N":
                    ivPayment.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_payment_disable));
                    ivPayment.setEnabled(false);
                    break;
            }
        }
        else
        {
            // Logged out, payment, inquiry and message get their disabled icons and are not
            // clickable, while appointment, masks and real name stay active.
            ivAppointment.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_appoint));
            ivPayment.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_payment_disable));
            ivInquiry.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_inquiry_disable));
            ivMessageg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_msg_disable));
            ivSettings.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_masks));

            ivPayment.setEnabled(false);
            ivMessageg.setEnabled(false);
            ivInquiry.setEnabled(false);

            ivRealname.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.btn_realname));
            ivRealname.setEnabled(true);
        }
    }

    /**
     * Requests the "B-HOME" banner list with the "sti" token. A "Y" reply replaces the placeholder
     * carousel from onCreate with the server images and their tap actions.
     */
    private void loadBanners()
    {
        String token = getPrefString("sti", "");
        BannerTask task = new BannerTask(this, new ResponseCallback()
        {
            @Override
            public void onResponse(String content)
            {
                try
                {
                    JSONObject json = new JSONObject(content);
                    // Any status other than "Y" leaves the placeholder banners shown. A missing
                    // key throws JSONException, which is only logged.
                    if ("Y".equals(json.getString("status")))
                    {
                        // "list" holds a JSON array as a string, so it is parsed a second time
                        // instead of being read with getJSONArray.
                        JSONArray array = new JSONArray(json.getString("list"));
                        // The three arrays share one index, so the banner at position i takes its
                        // link from real[i] and its action from type[i]. real[i] stays null for
                        // entries whose TYPE is "N".
                        String[] urls = new String[array.length()];
                        String[] real = new String[array.length()];
                        String[] type = new String[array.length()];

                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject entry = array.getJSONObject(i);
                            String url = entry.getString("Img");
                            String notJump = entry.getString("TYPE");

                            type[i] = notJump;

                            // Only entries whose trimmed TYPE is not "N" must have a "URL" key.
                            // For example, TYPE "W" reads URL and TYPE "N" skips it, so an "N"
                            // entry without URL does not throw.
                            if (!"N".equals(notJump.trim()))
                            {
                                real[i] = entry.getString("URL");
                            }

                            // "Img" is joined to ApiConfig.getBaseUrl() with no separator added,
                            // so the server value must fit that base as it is.
                            urls[i] = ApiConfig.getBaseUrl() + url;
                        }

                        List<String> images = Arrays.asList(urls);

                        banner.setImages(images)
                                .setBannerStyle(0)
                                .setDelayTime(3000)
                                .setImageLoader(new BannerImageLoader())
                                .setOnBannerListener(position ->
                                {
                                    // Taps on types "W" and "A" open the stored URL in an external
                                    // viewer through ACTION_VIEW. "N" and any other value do
                                    // nothing.
                                    switch (type[position])
                                    {
                                        case "W":
                                        case "A":
                                            startActivity(new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(real[position])
                                            ));
                                            break;

                                        case "N":
                                        default:
                                            break;
                                    }
                                })
                                .start();
                    }
                }
                catch (JSONException e)
                {
                    ErrorLogger.log(e);
                }
            }

            // A failed request leaves the placeholder banners in place.
            @Override
            public void onError()
            {

            }
        }, "B-HOME", token);

        // The task runs on a new cached thread pool.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Logs event "L09" and makes sure a push registration token is cached. It then posts the
     * session token, customer id, push token and language, with a signed timestamp, to
     * getUserInfo. The reply either refreshes the stored profile or clears the session.
     */
    private void syncUserData()
    {
        new EventLogTask(AppInfo.createLog(this, "", "L09")).executeOnExecutor(Executors.newCachedThreadPool());

        String regToken = getPref("ftoken", "");

        // The registration token is taken from FirebaseInstanceId only while "ftoken" is empty,
        // then cached; it stays empty while Google's backend has given none (getToken is null).
        if (regToken.isEmpty())
        {
            regToken = java.util.Objects.toString(FirebaseInstanceId.getInstance().getToken(), "");
            setPref("ftoken", regToken);

            ErrorLogger.log("NewToken: " + regToken);
        }

        String serviceToken = getPrefString("sti", "");
        String userId = getPrefString("sa", "");
        // This call falls back to "TW". onClicked and onTokenRefreshed fall back to the device
        // type through getPref instead.
        String language = getPrefString("sl", "TW");

        // Signature of the request timestamp
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        // MD5 of the timestamp string followed by a fixed suffix. Hex.encodeHex turns the 16-byte
        // digest into 32 lowercase hex characters.
        byte[] bytes = DigestUtils.md5(time + "<AUTH_SALT>");
        String result = new String(Hex.encodeHex(bytes));

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", serviceToken)
                .addFormDataPart("custId", userId)
                .addFormDataPart("regId", regToken)
                .addFormDataPart("lang", language)
                .addFormDataPart("timestamp", time)
                .addFormDataPart("auth", result);

        // The request runs on the io scheduler and its callbacks run on the main thread, so onNext
        // can update views and preferences directly.
        ApiClient.getInstance().getUserInfo(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoResponse>()
                {
                    @Override
                    public void onSubscribe(Disposable disposable)
                    {
                        showProgress(getString(R.string.data_loading));
                        // The subscription is added to the base activity's shared disposables
                        // collection.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(UserInfoResponse response)
                    {
                        // The progress shown in onSubscribe is hidden before the result is
                        // checked, so both the success path and the failure path leave it closed.
                        hideProgress();

                        if (response.isSuccess())
                        {
                            new EventLogTask(AppInfo.createLog(MainActivity.this, "", "L01")).executeOnExecutor(Executors.newCachedThreadPool());

                            // Each profile field goes to its own preference key, and "sls" is set
                            // to "Y". onResume and the menu handlers later read these same keys,
                            // for example "sverf" for the verified checks and "siscit" for the
                            // appointment hint.
                            setPrefString("stri", response.regToken);
                            setPrefString("sltri", response.regTokenType);
                            setPrefString("sls", "Y");
                            setPrefString("sa", response.custId);
                            setPrefString("sb", response.branchCode);
                            setPrefString("se", response.email);
                            setPrefString("sn", response.name);
                            setPrefString("sn_e", response.nameEn);
                            setPrefString("stel", response.telephone);
                            setPrefString("saddr", response.address);
                            setPrefString("siscit", response.isCit);
                            setPrefString("sverf", response.verifyFlag);
                            setPrefString("sverft", response.verifyTime);
                            setPrefString("spayf", response.payFlag);
                            setPrefString("cdcFlag", response.cdcFlag);

                            Calendar calendar = Calendar.getInstance();
                            // Stores the current time plus one calendar month, in epoch
                            // milliseconds. Calendar.add clamps the day, so a call on the 31st
                            // lands on the last day of a 30-day month.
                            calendar.add(Calendar.MONTH, 1);
                            setPrefString("VkFMVUVfRVhQSVJFX1RJTUU", String.valueOf(calendar.getTimeInMillis()));

                            // Update UI
                            updateMenuButtons(true);
                        }
                        else
                        {
                            // 更新 EventLog
                            new EventLogTask(AppInfo.createLog(MainActivity.this, "", "L02")).executeOnExecutor(Executors.newCachedThreadPool());

                            clearSession();
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        handleError(e);
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    /**
     * Handles the AppointmentTask reply. Status "N" shows the generic error. Any other status
     * opens the returned url in an external viewer with the user id, name and service id added. A
     * missing "msg", "url", "serviceId" or "status" throws JSONException, which shows the same
     * error.
     */
    @Override
    public void onResult(String result)
    {
        hideProgress();

        try
        {
            JSONObject json = new JSONObject(result);
            // The value is discarded. The call only requires that "msg" is present, and throws
            // JSONException if it is not.
            json.getString("msg");
            String url = json.getString("url");
            String serviceId = json.getString("serviceId");
            String status = json.getString("status");
            // Without stored values, "ezway" and "guest" are sent. This is the same fallback that
            // onClicked and onTokenRefreshed use.
            String username = getPrefString("sa", "ezway");
            String fullname = getPrefString("sn", "guest");

            if (status.equals("N"))
            {
                showError(getString(R.string.response_error));
                return;
            }

            // The returned url must already hold a query string, since this starts with "&". The
            // user values are percent-encoded before they are appended.
            url += "&userId=" + Uri.encode(username) + "&userName=" + Uri.encode(fullname) + "&des_sid=" + serviceId;

            // For example, the user "A B" named "guest" turns "p?a=1" into
            // "p?a=1&userId=A%20B&userName=guest&des_sid=" followed by the service id exactly as
            // returned.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        catch (JSONException e)
        {
            showError(getString(R.string.response_error));
        }
    }

    /**
     * Stores the new token as "sti" and then repeats the appointment request with it, reading
     * account, name and language the same way the customer-image tap in onClicked does.
     */
    @Override
    public void onTokenRefreshed(String token)
    {
        setPrefString("sti", token);

        String account = getPrefString("sa", "ezway");
        String name = getPrefString("sn", "guest");
        // "sl" falls back to the device type as a decimal string.
        String language = getPref("sl", String.valueOf(DeviceUtil2.getDeviceType(this)));

        AppointmentTask task = new AppointmentTask("<SERVICE_ID>", account, name, language, token, this);
        trackTask(task.execute());
    }

    @Override
    public void hideLoading()
    {
        hideProgress();
    }

    @Override
    public void showLoading()
    {
        showProgress(getString(R.string.data_loading));
    }

    /**
     * Back opens the launcher home screen and does not call super, so this activity is not
     * finished and stays in its task.
     */
    @Override
    public void onBackPressed()
    {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Login and register open their screens with CLEAR_TOP and a slide animation. The customer
     * image returns early after starting the appointment request, so it never reaches that launch.
     */
    @OnClick({
            R.id.image_customer,
            R.id.tvLogin,
            R.id.tvREGD
    })
    public void onClicked(View view)
    {
        Intent i;

        switch (view.getId())
        {
            case R.id.tvLogin:
                i = new Intent(this, LoginActivity.class);
                break;

            case R.id.tvREGD:
                i = new Intent(this, RegisterActivity.class);
                break;

            case R.id.image_customer:
            {
                // The customer image asks for the appointment URL. The answer arrives in
                // onResult, or in onTokenRefreshed with a new token.
                String account = getPrefString("sa", "ezway");
                String name = getPrefString("sn", "guest");
                String language = getPref("sl", String.valueOf(DeviceUtil2.getDeviceType(this)));
                String serviceToken = getPrefString("sti", "");
                AppointmentTask task = new AppointmentTask("<SERVICE_ID>", account, name, language, serviceToken, this);
                trackTask(task.execute());
                return;
            }

            // Any other id returns before i is used, because i is only assigned in the cases
            // above.
            default:
                return;
        }

        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }

    /**
     * ButterKnife.bind must run before messageDrawable is read, because bind fills ivMessageg. The
     * drawable is captured here, before onResume's first updateMenuButtons call can replace it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bak);
        ButterKnife.bind(this);
        messageDrawable = ivMessageg.getDrawable();

        // Initialize Banner
        List<Integer> images = Arrays.asList(R.drawable.banner, R.drawable.banner, R.drawable.banner);
        // Three copies of one local drawable fill the carousel until loadBanners replaces them.
        banner.setImages(images)
                .setBannerStyle(0)
                .setDelayTime(3000)
                .setImageLoader(new BannerImageLoader())
                .start();

        IVLang.setVisibility(View.VISIBLE);
        menuSetting.setVisibility(View.VISIBLE);

        // Preference "1" acts as a first-run flag. While it is empty or blank it is set to "1" and
        // UseInfoActivity opens once. onCreate still goes on to load banners below it.
        if (getPref("1", "").trim().isEmpty())
        {
            setPref("1", "1");

            Intent intent = new Intent(this, UseInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
        }

        // Get banner
        loadBanners();

        // The topic subscription is requested on every onCreate, not only on the first run.
        FirebaseMessaging.getInstance().subscribeToTopic("ezwayAndroid");

        Intent intent = getIntent();

        // An intent with "att.login.status" set to true skips syncUserData. By then the banners
        // and the topic subscription have already started.
        if (intent != null && intent.getBooleanExtra("att.login.status", false))
        {
            return;
        }

        // Get user information
        if (isLoggedIn())
        {
            syncUserData();
        }
    }

    /**
     * Handles the top-bar icons. Settings opens SettingsActivity, language shows a chooser that
     * restarts the screen, and logout calls logout.
     */
    @OnClick({
            R.id.IVLogout,
            R.id.IVLang,
            R.id.IVSetting
    })
    public void onLogoutClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.IVSetting:
                startActivity(new Intent(this, SettingsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                break;

            case R.id.IVLang:
                // show() does not wait for a choice, so the button is enabled again right after
                // the dialog appears.
                IVLang.setEnabled(false);

                new MaterialDialog.Builder(this)
                        .title(R.string.action_language)
                        .items(R.array.lang_Arr)
                        .itemsCallback((dialog, itemView, which, text) ->
                        {
                            // Update preferences
                            setPref("sl", "" + which);

                            // Update resources
                            LocaleUtils.setLocale(this, which);

                            // Refresh activity
                            finish();
                            // Restarting with the same intent rebuilds the screen under the new
                            // locale, and keeps any "att.login.status" extra the intent carried.
                            startActivity(getIntent());
                        })
                        .negativeText(R.string.dialog_no)
                        .show();

                IVLang.setEnabled(true);
                break;

            case R.id.IVLogout:
                logout();
                break;
        }
    }

    /**
     * Redraws the login-dependent parts each time the screen returns. Name and email are set only
     * when isNotEmpty accepts them, so otherwise the views keep their previous text.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        if (isLoggedIn())
        {
            IVLogout.setVisibility(View.VISIBLE);

            String fullname = getPrefString("sn", null);
            String email = getPrefString("se", null);

            if (isNotEmpty(fullname))
            {
                tvName.setText(fullname);
            }

            if (isNotEmpty(email))
            {
                tvEmail.setText(email);
            }

            updateMenuButtons(true);
        }
        else
        {
            updateMenuButtons(false);
        }
    }

    /**
     * Sends each menu icon to its screen. Real name and masks first check the login state and
     * "sverf", and appointment may show a hint dialog first.
     */
    @OnClick({
            R.id.ivPayment,
            R.id.ivInquiry,
            R.id.ivMessageg,
            R.id.ivRealname,
            R.id.ivAppointment,
            R.id.ivSettings
    })
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.ivPayment:
                startActivity(new Intent(this, PaymentActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                break;

            case R.id.ivInquiry:
                startActivity(new Intent(this, SearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                break;

            case R.id.ivMessageg:
                startActivity(new Intent(this, MessageActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                break;

            // Logged out, this shows btn_realname_logout. Logged in but with "sverf" not "Y", it
            // shows btn_realname_not_auth. Only a verified user opens VerifiedActivity.
            case R.id.ivRealname:
                {
                    String msg = getString(R.string.btn_realname_logout);
                    String verified = getPrefString("sverf", "N");

                    if (isLoggedIn())
                    {
                        if (verified.equals("Y"))
                        {
                            startActivity(new Intent(this, VerifiedActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                        }
                        else
                        {
                            showError(getString(R.string.btn_realname_not_auth));
                        }
                    }
                    else
                    {
                        showError(msg);
                    }
                }
                break;

            case R.id.ivAppointment:
            {
                // "siscit" defaults to "Y" and is trimmed, so a missing flag or " Y" both count as
                // true.
                boolean isCIT = getPrefString("siscit", "Y").trim().equals("Y");

                // The hint dialog shows only when "sl" is "0", which is also the fallback when it
                // is unset, and the user counts as CIT. For example, "sl" "1" goes straight to
                // SelectBrokerActivity.
                if ("0".equals(getPref("sl", "0")) && isCIT)
                {
                    String message = getString(R.string.appoint_logout_hint_alert);
                    String auth = getPrefString("sverf", "N");

                    if (isLoggedIn())
                    {
                        // The hint text depends on the state: the logout hint when there is no
                        // session, the auth hint when "sverf" is "Y", and the no-auth hint for any
                        // other value.
                        if (auth.equals("Y"))
                        {
                            message = getString(R.string.appoint_auth_hint_alert);
                        }
                        else
                        {
                            message = getString(R.string.appoint_login_noauth_hint_alert);
                        }
                    }

                    // The first callback opens broker selection and the second does nothing, so
                    // that button opens no screen.
                    showDialog(message, getString(R.string.dialog_yes), getString(R.string.dialog_continue), (dialog, action) ->
                    {
                        Intent i = new Intent(this, SelectBrokerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                    }, (dialog, action) ->
                    {

                    });
                }
                else
                {
                    Intent i = new Intent(this, SelectBrokerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                }
            }
            break;

            // Logged-out and unverified users get error messages. A verified user confirms
            // btn_mask_desc before EmaskQueryActivity opens.
            case R.id.ivSettings:
                {
                    String msg = getString(R.string.btn_realname_logout);
                    String verified = getPrefString("sverf", "N");

                    if (isLoggedIn())
                    {
                        if (verified.equals("Y"))
                        {
                            showDialog(getString(R.string.btn_mask_desc),
                                    (dialog, action) ->
                                            {
                                                // Only NEGATIVE cancels, and every other action goes
                                                // on to EmaskQueryActivity.
                                                if (action == DialogAction.NEGATIVE)
                                                    return;

                                                startActivity(new Intent(this, EmaskQueryActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                                            }
                            );
                        }
                        else
                        {
                            showError(getString(R.string.btn_mask_not_auth));
                        }
                    }
                    else
                    {
                        showError(msg);
                    }
                }
                break;
        }
    }
}
