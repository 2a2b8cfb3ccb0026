/*
 * Looks up the device id stored for a web company and uid and returns it in a map of device
 * details. run1 validates the inputs and reads the id through the DataStoreProvider held as the
 * crypto's signer selector. It fails with ERROR if the read throws or returns null. Otherwise it
 * fills the map with fixed and platform values and dispatches it with ErrorCode.OK through
 * ResultDispatcher, not through result().
 */
package com.welnotix.twid.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.welnotix.twid.config.ConfigStore;
import com.welnotix.twid.data.DataException;

import java.util.HashMap;

public final class QueryDeviceIdTask extends CryptoTask {
    public final TwidCrypto crypto;
    public final String webCom;
    public final String uid;
    public final Context context;

    public QueryDeviceIdTask(TwidCrypto crypto, TwidCrypto.ResultHandler handler, String webCom, String uid, Context context) {
        super(crypto, handler);
        this.crypto = crypto;
        this.webCom = webCom;
        this.uid = uid;
        this.context = context;
    }

    @Override
    public final void run1() {
        TwidCrypto.log.info("queryDeviceID: {}, {}", webCom, uid);
        String normalizedWebCom = TwidCrypto.normalizeString(webCom);
        String normalizedUid = TwidCrypto.normalizeString(uid);

        if (TextUtils.isEmpty(normalizedWebCom) || TextUtils.isEmpty(normalizedUid)) {
            error(ErrorCode.INVALID_PARAM);
            return;
        }

        // signerSelector must be a DataStoreProvider here, or this cast throws ClassCastException.
        DataStoreProvider dataStore = (DataStoreProvider) crypto.signerSelector;
        String devId;
        try {
            devId = dataStore.dataStore.getComUserDeviceId(normalizedWebCom, normalizedUid);
        } catch (DataException e) {
            DataStoreProvider.logger.error("", e);
            // A read error is logged and then takes the same null path as a missing id.
            devId = null;
        }
        if (devId == null) {
            error(ErrorCode.ERROR);
            return;
        }

        // build default device info
        String appVer;
        try {
            appVer = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package becomes an unchecked exception, not an error code, so it
            // leaves run1 without reporting to the handler.
            throw new IllegalStateException("Could not get package name: " + e);
        }
        HashMap<String, String> devInfo = new HashMap<>();
        devInfo.put("deviceType", "GP");
        devInfo.put("vendor", ((ConfigStore) crypto.config).vendor);
        devInfo.put("deviceId", devId);

        devInfo.put("appVersion", appVer);
        devInfo.put("osVersion", String.valueOf(Build.VERSION.RELEASE));
        // brdId is put with a null value, so the key is present with no value.
        devInfo.put("brdId", null);
        devInfo.put("bundleId", context.getPackageName());
        devInfo.put("componentVersion", ((ConfigStore) crypto.config).componentVersion);
        devInfo.put("deviceModel", TwidBrowserClient.getDeviceName());

        ResultDispatcher.instance.dispatch(handler, ErrorCode.OK, devInfo);
    }
}
