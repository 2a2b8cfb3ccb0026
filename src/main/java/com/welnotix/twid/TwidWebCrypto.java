/*
 * Entry point that prepares the TWID web component and hands out clients built on it. initWeb
 * overloads pass through initWebWithVendor, which validates its input, initializes ConfigManager,
 * stores or loads the web entry into the static webData, applies vendor settings and then sets up
 * device keys. newTwidBrowserClient and newTwidCrypto then pull their collaborators from the
 * config returned by getConfig, and throw when that config is still null. Every public method is
 * synchronized on the class, so initialization and client creation never overlap.
 */
package com.welnotix.twid;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.welnotix.twid.cert.CertCache;
import com.welnotix.twid.cert.CertService;
import com.welnotix.twid.client.SelectorHolder;
import com.welnotix.twid.client.SessionCacheHolder;
import com.welnotix.twid.client.TimeSyncClient;
import com.welnotix.twid.client.TwidBrowserClient;
import com.welnotix.twid.client.TwidCrypto;
import com.welnotix.twid.client.ContextHelper;
import com.welnotix.twid.config.AppConfig;
import com.welnotix.twid.config.ConfigManager;
import com.welnotix.twid.config.ConfigStore;
import com.welnotix.twid.config.TwidConfig;
import com.welnotix.twid.core.R;
import com.welnotix.twid.crypto.DeviceKeyProvider;
import com.welnotix.twid.data.CertDatabase;
import com.welnotix.twid.data.DataException;
import com.welnotix.twid.data.entity.WebEntry;
import com.welnotix.twid.data.entity.WebInfo;
import com.welnotix.twid.data.type.IntRange;
import com.welnotix.twid.util.AppClosedEvent;
import com.welnotix.twid.util.EventBusHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ixravio.Logger2;
import ixravio.LoggerFactory;

/**
 * TWID 網頁元件物件。
 * <p>
 * 透過此物件取得「網頁內含 App 識別憑證」元件的 {@link TwidBrowserClient} 與 {@link TwidCrypto}。
 * </p>
 */
public class TwidWebCrypto {
    public static final Logger2 LOG = LoggerFactory.getLogger(TwidWebCrypto.class);
    public static WebInfo webData;

    /**
     * Reads ConfigManager.instance under the ConfigManager class lock. The value stays null until
     * ConfigManager.init has run, and the other methods treat null as "not initialized".
     */
    public static TwidConfig getConfig() {
        TwidConfig config;
        synchronized (ConfigManager.class) {
            config = ConfigManager.instance;
        }
        return config;
    }

    public static void clearPwdCache() {
        EventBusHolder.bus.post(new AppClosedEvent());
    }

    /**
     * Any failure, including a missing config, is logged and swallowed, so callers cannot tell
     * whether the device keys were set up.
     */
    public static synchronized void initDeviceBound(Context context) {
        try {
            CertDatabase db = (CertDatabase) getConfig().certDatabase.get();
            // Certificates bound to the device are invalidated whenever initDeviceKey(2) returns
            // true.
            if (db.keyCipher.initDeviceKey(2)) {
                db.invalidateDeviceBoundCerts();
            }
            // Key 1 is set up only when READ_PHONE_STATE is granted; otherwise it is skipped
            // without an error.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED) {
                db.keyCipher.initDeviceKey(1);
            }
        } catch (Exception e) {
            LOG.error("", e);
        }
    }

    /**
     * 初始化 TWID 網頁元件；webSn 為 1 時會新增預設網頁資料。
     */
    public static synchronized void initWeb( Context context,long webSn, String comNo, String idOrPhone, String vendorCode) {
        initWebWithVendor(context, webSn, comNo, idOrPhone, vendorCode, null);
    }


    /**
     * Builds a default web entry for webSn and writes it only when webSn is 1. In every case it
     * then loads that webSn's info into the static webData, which newTwidBrowserClient gives to
     * each client. Throws TwidRuntimeException when the write returns false or a DataException
     * occurs.
     */
    public static synchronized void initWebData(Context context, long webSn, String comNo, String
            idOrPhone) {
        LOG.debugFormat(webSn, "insert webview default web data. webSn: {}");
        CertDatabase db = (CertDatabase) getConfig().certDatabase.get();

        // An empty delete list, so the update only adds entries and removes none.
        List<Long> deleteWebSnList = Collections.emptyList();
        ArrayList<WebEntry> appList = new ArrayList<>();
        // This local shadows the static webData, which is why the assignment below names the
        // class.
        WebEntry webData = new WebEntry();
        webData.sn = webSn;
        webData.desc = "";
        webData.userId = idOrPhone;
        webData.loginId = idOrPhone;
        webData.comNo = comNo;
        webData.state = 1;
        webData.kind = 1;
        webData.certLevel = IntRange.parse("");
        webData.authLevel = IntRange.parse("");
        webData.appId = "";
        webData.appKey = "";
        webData.url = "*";
        webData.enabled = 1;
        webData.note = "";
        webData.restricted = 0;
        webData.allowImport = 1;
        webData.deleted = 0;
        webData.hidden = 0;
        webData.version = 1;
        appList.add(webData);

        boolean ok = false;
        try {
            // Starts as true so that a webSn other than 1, which writes nothing, counts as
            // success.
            boolean added = true;
            if (webSn == 1) {
                LOG.debugFormat(webData, "web to add: {}");
                added = db.updateAppLists(deleteWebSnList, appList);
            }
            // A DataException here leaves ok false, so a failed lookup also ends in the exception
            // below.
            TwidWebCrypto.webData = db.getWebInfo(webSn);
            ok = added;
        } catch (DataException e) {
            LOG.error("", e);
        }

        if (!ok) {
            throw new TwidRuntimeException("failed to insert webview default web data");
        }
    }

    /**
     * 建立 TWID WebViewClient 用以支援內嵌 App 識別憑證網頁的功能。
     * 呼叫 newTwidBrowserClient() 前需先初始化 TWID Web。
     *
     * @return TWID Web Browser 客戶端
     * @see TwidBrowserClient
     */
    public static synchronized TwidBrowserClient newTwidBrowserClient() {
        // initWeb must run first; until then the config is null.
        TwidConfig configSvc = getConfig();
        if (configSvc == null) {
            throw new IllegalStateException("not initialized");
        }

        // Each collaborator is fetched from the config and cast. Every client gets the same
        // webData loaded by the most recent initWebData.
        TwidBrowserClient client = new TwidBrowserClient();
        client.uiHelper = (ContextHelper) configSvc.uiHelper.get();
        client.certHelper = (TimeSyncClient) configSvc.timeSync.get();
        client.config = (AppConfig) configSvc.appConfig.get();
        client.certStore = (CertService) configSvc.certService.get();
        client.cryptoHelper = (SelectorHolder) configSvc.selectorHolder.get();
        client.certManager = (CertCache) configSvc.certCache.get();
        client.dataStore = (SessionCacheHolder) configSvc.sessionCache.get();
        client.crypto = configSvc.getCrypto();
        client.setWebInfo(webData);
        return client;
    }

    /**
     * 以預設 webSn 初始化 TWID 網頁元件。
     */
    public static synchronized void initWeb(Context context,String comNo, String idOrPhone, String vendorCode) {
        // The webSn comes from a resource integer; if that value is 1, the default entry is
        // inserted.
        initWeb(context, context.getResources().getInteger(R.integer.twid_setting_webview_default_web_sn), comNo, idOrPhone, vendorCode);
    }

    public static synchronized void initWebWithVendor(
            Context context, long webSn, String comNo, String idOrPhone, String vendorCode, String
            vendorOption) {
        // Checks context first, then comNo. A null idOrPhone is replaced with "" rather than
        // rejected, so the entry's userId and loginId become empty.
        if (context == null) {
            throw new IllegalArgumentException("context is required");
        } else if (TextUtils.isEmpty(comNo)) {
            throw new IllegalArgumentException("comNo is required");
        } else if (idOrPhone == null) {
            idOrPhone = "";
        }

        // Must come first, because initWebData and the vendor settings below both read
        // getConfig().
        ConfigManager.init(context);
        initWebData(context,webSn, comNo, idOrPhone);
        // A null or empty vendorCode keeps whatever vendor ConfigStore already holds.
        if (!TextUtils.isEmpty(vendorCode)) {
            ((ConfigStore) getConfig().appConfig.get()).vendor = vendorCode;
            ConfigStore.log.debugFormat(vendorCode, "change VENDOR CODE: {}");
        }
        if (!TextUtils.isEmpty(vendorOption)) {
            ((ConfigStore) getConfig().appConfig.get()).vendorOption = vendorOption;
        }
        // Device keys are set up last, after the web data has been stored.
        initDeviceBound(context);
    }

    /**
     * 以預設 webSn 初始化 TWID 網頁元件，並設定 vendorOption。
     */
    public static synchronized void initWeb(
            Context context, String comNo, String idOrPhone, String vendorCode, String vendorOption) {
        initWebWithVendor(context, context.getResources().getInteger(R.integer.twid_setting_webview_default_web_sn), comNo, idOrPhone, vendorCode, vendorOption);
    }

    /**
     * 是否已初始化 TWID 網頁元件。
     */
    public static synchronized boolean isInitialized() {
        // True once ConfigManager.instance is non-null, whether or not any web data was loaded.
        TwidConfig configSvc = getConfig();
        if (configSvc == null) {
            return false;
        }
        return true;
    }

    /**
     * 建立與 TWID 網頁元件溝通用之物件。
     *
     * @return TWID 網頁元件
     * @see TwidCrypto
     */
    public static synchronized TwidCrypto newTwidCrypto() {
        TwidConfig configSvc = getConfig();
        if (configSvc == null) {
            throw new IllegalStateException("not initialized");
        }
        return configSvc.getCrypto();
    }
}
