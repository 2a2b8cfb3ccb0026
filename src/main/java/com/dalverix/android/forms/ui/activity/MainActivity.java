package com.dalverix.android.forms.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalverix.android.forms.adapter.HomeMenuAdapter;
import com.dalverix.android.forms.databinding.ActivityMainBinding;
import com.dalverix.android.forms.databinding.ActivityMainLoginedBinding;
import com.dalverix.android.forms.databinding.LayoutMainFunScaleBinding;
import com.dalverix.android.forms.databinding.LayoutMainUserBinding;
import com.dalverix.android.forms.model.NotificationCount;
import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.network.EccsConfig;
import com.dalverix.android.forms.network.dataModule.ReqeustAds;
import com.dalverix.android.forms.network.dataModule.ReqeustAdsRecord;
import com.dalverix.android.forms.network.dataModule.RequestAdsEvent;
import com.dalverix.android.forms.network.dataModule.RequestBrokers;
import com.dalverix.android.forms.network.dataModule.ResponseAds;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeData;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseQRSign;
import com.dalverix.android.forms.ui.activity.customs.CustomsActivity;
import com.dalverix.android.forms.ui.activity.declaration.viewmodel.DeclarationInfoViewModel;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;
import com.dalverix.android.forms.ui.activity.query.QueryActivity;
import com.dalverix.android.forms.ui.activity.query.QueryAppointActivity;
import com.dalverix.android.forms.ui.activity.sendMask.DeliveryListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterCountryInfoActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingActivity;
import com.dalverix.android.forms.util.DBManager;
import com.dalverix.android.forms.util.HomeMenuLIst;
import com.zhpan.bannerview.BannerViewPager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ixravio.ActionClickHandler;
import ixravio.ActivityActionHandler;
import ixravio.BannerPageChangeListener;
import ixravio.HttpApi;
import ixravio.MainActionLambda;
import ixravio.MainActivityResultCallback;
import ixravio.MainActivityTask;
import ixravio.ObjectRegistry;
import ixravio.ResponseBrokerTypeToken2;
import ixravio.ResponseAdsListToken;
import ixravio.ResponseQRSignTypeToken;
import ixravio.StringIds2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The home screen. A guest sees the six function tiles, the ad banner (ezway/v3/system/ads), and
 * the login, register, Q&A and settings buttons; a logged-in user sees the user header and the
 * tiles with their unread counts (ezway/v1/notification/notification-num), and the payment tip. A
 * tile whose screen is not in the build yet is not wired.
 */
public class MainActivity extends BaseActivity implements HomeMenuAdapter.HomeMenuListener {
    public ActivityMainBinding guestBinding;
    /** The logged-in layout and its user header; null for a guest. */
    public ActivityMainLoginedBinding loginBinding;
    public LayoutMainUserBinding userBinding;
    public BannerViewPager bannerPager;
    public List<ResponseAds> adList;
    public int adIndex;
    /** Set while the user drags the banner; the next idle state takes the page the user left. */
    public boolean hasPendingAction;
    public final Handler adHandler = new Handler(Looper.getMainLooper());
    public final Runnable adRotateTask = new MainActivityTask(this, 1);
    public final Lazy<FirebaseAnalytics> analytics = LazyKt.lazy(() -> FirebaseAnalytics.getInstance(this));
    /** The thread of an image ad's partner check (aptry/api/checkRegister). */
    public final Lazy<HandlerThread> lazyHelper = LazyKt.lazy(() -> {
        HandlerThread thread = new HandlerThread("checkRegister");
        thread.start();
        return thread;
    });
    /**
     * The login screen; its result runs MainActivityTask 0, which rebuilds the home for the new state.
     * A new login also asks for the user's profile, which the header then shows.
     */
    public final ActivityResultLauncher<Intent> loginLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    requestUserDetail(new ActionClickHandler(this, 6)::invoke);
                }
                new MainActivityResultCallback(this, 2).onActivityResult(result);
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLayout();
        bindLayout();
        refreshLayout();
        // Asked for its login page (a launch that needs a login, an expired login): the login screen opens.
        if ("login".equals(getIntent().getStringExtra("com.dalverix.android.forms.page"))) {
            loginLauncher.launch(new Intent(this, LoginActivity.class));
        }
        // ezway://affSign?msg=... (a declaration's sign QR code), its msg handed on by the splash and the launch.
        String affSignMsg = getIntent().getStringExtra("msg");
        if (affSignMsg != null && !affSignMsg.isEmpty()) {
            requestAffSign(affSignMsg);
        }
    }

    /** Exit from settings or more functions (closeApp=close, then home on top): the app closes. */
    @Override
    protected void onResume() {
        super.onResume();
        if ("close".equals(getSecureValue("closeApp", ""))) {
            putSecureValue("closeApp", "");
            finishAffinity();
            return;
        }
        new MainActivityTask(this, 0).run();
    }

    /**
     * The guest layout, or for a logged-in user the layout with the user header and the badges; the
     * badges of the other login state are not reused.
     */
    public void buildLayout() {
        putSecureValue("notificationLastTime", "0");
        if (isLoggedIn()) {
            guestBinding = null;
            loginBinding = ActivityMainLoginedBinding.inflate(getLayoutInflater());
            userBinding = LayoutMainUserBinding.bind(loginBinding.layoutMainUser);
            bannerPager = loginBinding.banner;
            setContentView(loginBinding.getRoot());
        } else {
            loginBinding = null;
            userBinding = null;
            guestBinding = ActivityMainBinding.inflate(getLayoutInflater());
            bannerPager = guestBinding.banner;
            setContentView(guestBinding.getRoot());
        }
    }

    /** The tiles, the login button of a guest, the messages of a logged-in user and the banner's listeners. */
    public void bindLayout() {
        if (guestBinding != null) {
            bindTiles(guestBinding.mainItemCustoms, guestBinding.mainItemAppointment, guestBinding.mainItemDeclaration,
                    guestBinding.mainItemPayment, guestBinding.mainItemQuery, guestBinding.mainItemMask);
            guestBinding.btnLogin.setOnClickListener(v -> loginLauncher.launch(new Intent(this, LoginActivity.class)));
            guestBinding.btnRegister.setOnClickListener(v -> startActivityWithAnim(new Intent(this, RegisterCountryInfoActivity.class)));
            guestBinding.btnQa.setOnClickListener(v -> startActivityWithAnim(new Intent(this, MoreFunctionQAActivity.class)));
            guestBinding.setting.setOnClickListener(v -> startActivityWithAnim(new Intent(this, SettingActivity.class)));
        } else {
            LayoutMainFunScaleBinding tiles = loginBinding.layoutButton;
            bindTiles(tiles.mainItemCustoms, tiles.mainItemAppointment, tiles.mainItemDeclaration,
                    tiles.mainItemPayment, tiles.mainItemQuery, tiles.mainItemMask);
            loginBinding.notice.setOnClickListener(v -> startActivityWithAnim(new Intent(this, MessageCenterActivity.class)));
            loginBinding.setting.setOnClickListener(v -> startActivityWithAnim(new Intent(this, SettingActivity.class)));
        }
        bannerPager.j = new BannerPageChangeListener(this);
        bannerPager.f = new MainActivityResultCallback(this, 2);
        setupBottomNavigation();
    }

    private void bindTiles(View customs, View appointment, View declaration, View payment, View query, View mask) {
        customs.setOnClickListener(v -> onClick(HomeMenuLIst.CUSTOMS));
        appointment.setOnClickListener(v -> onClick(HomeMenuLIst.APPOINTMENT));
        declaration.setOnClickListener(v -> onClick(HomeMenuLIst.DECLARATION));
        payment.setOnClickListener(v -> onClick(HomeMenuLIst.PAYMENT));
        query.setOnClickListener(v -> onClick(HomeMenuLIst.QUERY));
        mask.setOnClickListener(v -> onClick(HomeMenuLIst.MASK));
    }

    /** The ads of the new layout. */
    public void refreshLayout() {
        adHandler.removeCallbacks(adRotateTask);
        requestAds();
    }

    /**
     * Shows the unread count of funCode ("A" all, "05" appointments, "02" customs, "20" payments)
     * on its badge, hidden at 0, and keeps it for MainActivityTask's reuse within its window.
     */
    public void updateBadgeCount(String funCode, String count) {
        putSecureValue("notificationCount_" + funCode, new Gson().toJson(new NotificationCount(funCode, count)));
        if (loginBinding == null) {
            return;
        }
        LayoutMainFunScaleBinding tiles = loginBinding.layoutButton;
        int visibility = count.isEmpty() || count.equals("0") ? View.GONE : View.VISIBLE;
        switch (funCode) {
            case "A":
                loginBinding.messageAmount.setText(count);
                loginBinding.messageAmount.setVisibility(visibility);
                break;
            case "05":
                tiles.appointmentAmount.setText(count);
                tiles.groupAppointmentAmount.setVisibility(visibility);
                break;
            case "02":
                tiles.customAmount.setText(count);
                tiles.groupCustomAmount.setVisibility(visibility);
                break;
            case "20":
                tiles.paymentAmount.setText(count);
                tiles.groupPaymentAmount.setVisibility(visibility);
                break;
        }
    }

    /** A tile's screen; the tiles whose screens are not in the build yet start nothing. */
    @Override
    public void onClick(HomeMenuLIst item) {
        switch (item) {
            case CUSTOMS:
                startActivityWithAnim(new Intent(this, CustomsActivity.class));
                break;
            case PAYMENT:
                requestPaymentTip();
                break;
            case QUERY:
                startActivityWithAnim(new Intent(this, QueryActivity.class));
                break;
            case APPOINTMENT:
                startActivityWithAnim(new Intent(this, QueryAppointActivity.class));
                break;
            case DECLARATION:
                new MainActionLambda(this, 1).invoke();
                break;
            case MASK:
                startActivityWithAnim(new Intent(this, DeliveryListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The user's profile is stored (ActionClickHandler): the header shows it, and the server's notice
     * about it (a password left unchanged too long), if any, is shown.
     */
    public void showNotificationPrompt(String message) {
        runOnUiThread(() -> {
            new MainActivityTask(this, 0).run();
            if (!message.isEmpty()) {
                showErrorMessage(message);
            }
        });
    }

    /**
     * The payment tile: the brokers the user appointed (ezway/v1/broker/attorney, type A) go to
     * showPaymentTip; an expired login opens the login page.
     */
    public void requestPaymentTip() {
        showLoadingOverlay(this);
        HttpApi.sendRequest(getSecureValue("loginToken", ""), null, null, EccsConfig.Companion.getBrokerUrl(), "GET",
                new RequestBrokers("A").toMap(), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        resetUi();
                        handleUpdateFailure("(getBrokerList)fail :" + e.getMessage());
                        showErrorMessage(getString(StringIds2.network_error));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        resetUi();
                        String body = response.body() != null ? response.body().string() : null;
                        handleUpdateFailure("(getBrokerList)response: " + body);
                        try {
                            ResponseData<List<? extends ResponseBrokerTypeData>> answer =
                                    new Gson().fromJson(body, new ResponseBrokerTypeToken2().getType());
                            if ("Y".equals(answer.getStatus())) {
                                List<? extends ResponseBrokerTypeData> types = answer.getData() != null ? answer.getData() : new ArrayList<>();
                                runOnUiThread(() -> showPaymentTip(types));
                            } else {
                                handleLegacyLoginResponse(body, () -> {
                                    requestPaymentTip();
                                    return Unit.INSTANCE;
                                });
                            }
                        } catch (RuntimeException e) {
                            showErrorMessage(getString(StringIds2.response_error));
                        }
                    }
                }, 6);
    }

    /**
     * ActivityActionHandler 2 names the appointed brokers in the payment tip, whose yes button
     * (ClickDispatcher 6) opens the payments, or tells a user whose identity is not verified; with
     * no broker the payments open at once.
     */
    public void showPaymentTip(List<? extends ResponseBrokerTypeData> brokerTypes) {
        ArrayList<String> brokers = new ArrayList<>();
        new ActivityActionHandler(brokers, getSecureValue("verifyFlag", "N"), new Ref.ObjectRef<String>(), this,
                ActivityActionHandler.ACTION_BROKER_TYPES).invoke(brokerTypes);
        if (brokers.isEmpty()) {
            startActivityWithAnim(new Intent(this, QueryPaymentActivity.class));
        }
    }

    /** Asks for the home ads and shows them in the banner, turning by itself. */
    public void requestAds() {
        HttpApi.sendRequest(getSecureValue("clientToken", ""), null, null, EccsConfig.Companion.getAdsUrl(), "GET",
                new ReqeustAds("B-HOME").toMap(), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleUpdateFailure("(getAds)fail :" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body() != null ? response.body().string() : null;
                        handleUpdateFailure("(getAds)response: " + body);
                        try {
                            ResponseData<List<ResponseAds>> answer = new Gson().fromJson(body, new ResponseAdsListToken().getType());
                            if ("Y".equals(answer.getStatus()) && answer.getData() != null && !answer.getData().isEmpty()) {
                                runOnUiThread(() -> showAds(answer.getData()));
                            }
                        } catch (RuntimeException e) {
                            handleUpdateFailure("(getAds)" + getString(StringIds2.response_error));
                        }
                    }
                }, 6);
    }

    public void showAds(List<ResponseAds> ads) {
        adList = ads;
        adIndex = 0;
        bannerPager.b(ads);
        logAd(ads.get(0), "V");
        scheduleAdRotation();
    }

    /** Turns to the next ad after the shown ad's sec seconds. */
    public void scheduleAdRotation() {
        adHandler.removeCallbacks(adRotateTask);
        if (adList != null && adList.size() > 1) {
            adHandler.postDelayed(adRotateTask, Long.parseLong(adList.get(adIndex).getSec()) * 1000L);
        }
    }

    @Override
    protected void onDestroy() {
        adHandler.removeCallbacks(adRotateTask);
        if (lazyHelper.isInitialized()) {
            lazyHelper.getValue().quitSafely();
        }
        super.onDestroy();
    }

    /** Keeps an ad's view (V) or click (C) in the AdsRecord provider and sends the kept records to ezway/v1/system/ads-log. */
    public void logAd(ResponseAds ad, String type) {
        DBManager db = new DBManager(this);
        db.insertAdsRecord(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date()), type, ad.getTransactionId());
        List<RequestAdsEvent> records = db.queryAdsRecord();
        HttpApi.sendRequest(getSecureValue("clientToken", ""), null, null, EccsConfig.Companion.getAdsLogUrl(), "POST",
                new ReqeustAdsRecord(getSecureValue("userId", ""), records).toMap(), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleUpdateFailure("(adsLog)fail :" + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        handleUpdateFailure("(adsLog)response: " + (response.body() != null ? response.body().string() : null));
                        if (response.isSuccessful()) {
                            ArrayList<String> ids = new ArrayList<>();
                            for (RequestAdsEvent r : records) {
                                ids.add(r.getRowId());
                            }
                            db.deleteAdsRecord(ids);
                        }
                    }
                }, 6);
    }

    // --- affsign ---
    /**
     * Asks ezway/v1/affidavit/qrsign for the signing record that msg names; AffSignActivity shows it,
     * handed over through ObjectRegistry. An error answer is shown in a message.
     */
    public void requestAffSign(String msg) {
        DeclarationInfoViewModel model = new ViewModelProvider(this).get(DeclarationInfoViewModel.class);
        FlowKt.launchIn(FlowKt.onEach(model.getQrSignResult(), (response, continuation) -> {
            resetUi();
            if (response instanceof ServerApiResponse.Success) {
                ResponseQRSign sign = new Gson().fromJson((JsonElement) ((ServerApiResponse.Success<?>) response).getResponse(),
                        new ResponseQRSignTypeToken().getType());
                startActivityWithAnim(new Intent(this, AffSignActivity.class)
                        .putExtra("com.dalverix.android.forms.result", ObjectRegistry.storeObject(sign)));
            } else if (response instanceof ServerApiResponse.Fail) {
                showErrorMessage(((ServerApiResponse.Fail) response).getError().asString(this));
            }
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
        showLoadingOverlay(this);
        model.getQRSign(getSecureValue("clientToken", ""), Collections.singletonMap("msg", msg));
    }
}
