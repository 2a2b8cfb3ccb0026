/*
 * Deletes the certificates that the current web company holds for a device id, as a CryptoTask.
 * Both inputs are normalized and must be non-empty. The company must match the browser client's
 * webInfo. The outcome is reported through result() or error().
 */
package com.welnotix.twid.client;

import android.text.TextUtils;

  public final class DeleteCertTask2 extends CryptoTask {
    public final TwidBrowserClient browserClient;
    public final String webComNo;
    public final String webDeviceId;
    public DeleteCertTask2(TwidBrowserClient browserClient, TwidCrypto crypto, BrowserResultHandler resultHandler, String webComNo, String webDeviceId) {
      super(crypto, resultHandler);
      this.browserClient = browserClient;
      this.webComNo = webComNo;
      this.webDeviceId = webDeviceId;
    }

    @Override
    public final void run1() {
      TwidBrowserClient.logger.infoArgs("DeleteCert: {}, {}", webComNo, this.webDeviceId);
      String comNo = browserClient.normalizeString(webComNo);
      String deviceId = browserClient.normalizeString(this.webDeviceId);
      // The last URL and selected signer are reset before validation, so even rejected calls clear
      // them.
      browserClient.lastUrl = null;
      browserClient.crypto.selectedSigner = null;
      if (TextUtils.isEmpty(comNo) || TextUtils.isEmpty(deviceId)) {
        error(ErrorCode.INVALID_PARAM);
        return;
      }
      // A page may delete only certificates of the company it is registered as.
      if (!this.browserClient.webInfo.comNo.equals(comNo)) {
        error(ErrorCode.UNAUTHORIZED_WEBCOM);
        return;
      }
      // deleteByComNo runs either way; only the report differs: success when at least one matching
      // id existed, CERT_NOT_FOUND otherwise.
      if (this.browserClient.certStore.getMyWebCertIds(comNo, deviceId).size() > 0) {
        this.browserClient.certStore.deleteByComNo(comNo, deviceId);
        result();
        return;
      }
      this.browserClient.certStore.deleteByComNo(comNo, deviceId);
      error(ErrorCode.CERT_NOT_FOUND);
    }
  }
