package com.welnotix.twid.config;

import android.content.Context;

import com.welnotix.twid.core.R;

import ixravio.Logger2;
import ixravio.LoggerFactory;

/**
 * The client's settings: its version, the vendor the app registers as, the shortest key password
 * and the IV web pages' challenges are made from when their web entry has none.
 */
public final class ConfigStore implements AppConfig {
    public static final Logger2 log = LoggerFactory.getLogger(ConfigStore.class);

    public final String version;
    public final String componentVersion;
    public String vendor;
    public String vendorOption;
    public final int minPasswordLength;
    public final String defaultAuthIv;

    public ConfigStore(Context context) {
        this.version = context.getString(R.string.twid_version);
        this.componentVersion = context.getString(R.string.twid_version);
        this.vendor = context.getString(R.string.twid_app_vendor_code);
        this.minPasswordLength = context.getResources().getInteger(R.integer.twid_setting_cert_pw_length_min);
        this.defaultAuthIv = context.getString(R.string.twid_app_server_auth_code);
    }
}
