package com.dalverix.android.forms.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dalverix.android.forms.adapter.HomeMenuAdapter;
import com.dalverix.android.forms.databinding.ActivityMainBinding;
import com.dalverix.android.forms.network.EccsConfig;
import com.dalverix.android.forms.network.dataModule.ReqeustAds;
import com.dalverix.android.forms.network.dataModule.ReqeustAdsRecord;
import com.dalverix.android.forms.network.dataModule.RequestAdsEvent;
import com.dalverix.android.forms.network.dataModule.ResponseAds;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.util.DBManager;
import com.dalverix.android.forms.util.HomeMenuLIst;
import com.zhpan.bannerview.BannerViewPager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ixravio.GaloisPoly;
import ixravio.HttpApi;
import ixravio.ResponseAdsListToken;
import ixravio.StringIds2;
import kotlin.Unit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The home screen. A guest sees the six function tiles, the ad banner (ezway/v3/system/ads), and
 * the login, register, Q&A and settings buttons. A tile whose screen is not in the build yet is
 * not wired.
 */
public class MainActivity extends BaseActivity implements HomeMenuAdapter.HomeMenuListener {
    public ActivityMainBinding guestBinding;
    public BannerViewPager bannerPager;
    public List<ResponseAds> adList;
    public int adIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guestBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(guestBinding.getRoot());
        guestBinding.mainItemCustoms.setOnClickListener(v -> onClick(HomeMenuLIst.CUSTOMS));
        guestBinding.mainItemAppointment.setOnClickListener(v -> onClick(HomeMenuLIst.APPOINTMENT));
        guestBinding.mainItemDeclaration.setOnClickListener(v -> onClick(HomeMenuLIst.DECLARATION));
        guestBinding.mainItemPayment.setOnClickListener(v -> onClick(HomeMenuLIst.PAYMENT));
        guestBinding.mainItemQuery.setOnClickListener(v -> onClick(HomeMenuLIst.QUERY));
        guestBinding.mainItemMask.setOnClickListener(v -> onClick(HomeMenuLIst.MASK));
        guestBinding.btnLogin.setOnClickListener(v -> startActivityWithAnim(new Intent(this, LoginActivity.class)));
        bannerPager = guestBinding.banner;
        bannerPager.f = () -> new GaloisPoly(this, ad -> {
            logAd(ad, "C");
            if (ad.getUrl() != null) {
                openUri(Uri.parse(ad.getUrl()), 1029);
            }
            return Unit.INSTANCE;
        });
        requestAds();
    }

    /** A tile's screen; the tiles whose screens are not in the build yet start nothing. */
    @Override
    public void onClick(HomeMenuLIst item) {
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
        bannerPager.d(true).b(ads);
        logAd(ads.get(0), "V");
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
}
