/*
 * Reports device and app identity for a company and app id, as a CryptoTask. It normalizes and
 * checks both inputs, then looks up the stored device id. It builds a string map with a fixed
 * device type, vendor and component version from ConfigStore, app and OS versions, package name
 * and device model. The map goes to the handler with OK.
 */
package com.welnotix.twid.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import com.welnotix.twid.config.ConfigStore;
import com.welnotix.twid.data.DataException;

  public final class QueryDeviceIdTask2 extends CryptoTask {
    public final TwidBrowserClient browserClient;
    public final String webComNo;
    public final String webAppId;
    public QueryDeviceIdTask2(TwidBrowserClient browserClient, TwidCrypto crypto, BrowserResultHandler resultHandler, String webComNo, String webAppId) {
      super(crypto, resultHandler);
      this.browserClient = browserClient;
      this.webComNo = webComNo;
      this.webAppId = webAppId;
    }

    @Override
    public final void run1() {
      TwidBrowserClient.logger.infoArgs("QueryDeviceId: {}, {}", this.webComNo, webAppId);
      String comNo = browserClient.normalizeString(this.webComNo);
      String appId = browserClient.normalizeString(this.webAppId);
      if (TextUtils.isEmpty(comNo) || TextUtils.isEmpty(appId)) {
        error(ErrorCode.INVALID_PARAM);
        return;
      }
      // cryptoHelper is cast to DataStoreProvider. A DataException from the lookup is logged and
      // treated like a missing id, so both give ERROR.
      DataStoreProvider provider = (DataStoreProvider) browserClient.cryptoHelper;
      String deviceId;
      try {
        deviceId = provider.dataStore.getComUserDeviceId(comNo, appId);
      } catch (DataException e) {
        DataStoreProvider.logger.error("", e);
        deviceId = null;
      }
      if (deviceId == null) {
        error(ErrorCode.ERROR);
        return;
      }

      String appVersion;
      Context context = this.browserClient.context;
      try {
        // Reads this app's own version name. A lookup failure throws IllegalStateException instead
        // of reporting an error code.
        appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
        throw new IllegalStateException("Could not get package name: " + e);
      }

      Map<String, String> map = new HashMap<>();
      map.put("deviceType", "GP");
      map.put("vendor", ((ConfigStore) browserClient.config).vendor);
      map.put("deviceId", deviceId);
      map.put("appVersion", appVersion);
      map.put("osVersion", String.valueOf(Build.VERSION.RELEASE));

      // brdId is always present in the map, with a null value.
      map.put("brdId", null);
      map.put("bundleId", this.browserClient.context.getPackageName());
      map.put("componentVersion", ((ConfigStore) browserClient.config).componentVersion);
      map.put("deviceModel", TwidBrowserClient.getDeviceName());
      worker.notifyResult(handler, ErrorCode.OK, map);
    }
  }
