/*
 * Gathers the phone facts that the Mobile ID request sends to the portal. A caller builds one
 * instance, calls collect once with a Context, and then reads the public fields. collect fills the
 * fields in a fixed order and returns an Errno.
 */
package com.welnotix.mid;

import android.app.KeyguardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.Logger2;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the Mobile ID request tells the portal about the phone: the app, model and system, the SIM
 * operator (MCC and MNC), the network it is on and whether it is locked and unrooted.
 */
public final class DeviceInfo {
    public final boolean fullErrorFlag;
    public String appId;
    public String buildModel;
    public String osVersion;
    public String deviceId;
    public List<String> dualSimList = new ArrayList<>();
    public String mcc = "";
    public String mnc = "";
    public String ip = "";
    public boolean isDualSim;
    public boolean isOwnerAuth;
    public boolean isWifi;
    public boolean isTelecom;
    public boolean isRooted;

    public DeviceInfo(boolean fullErrorFlag) {
        this.fullErrorFlag = fullErrorFlag;
    }

    /**
     * Fields set before an exception keep their values, but the caller gets
     * ENV_GET_DEVICE_INFO_ERR. The root check runs only after every lookup has succeeded, so a
     * failed lookup hides a rooted device.
     */
    public Errno collect(Context context) {
        try {
            appId = context.getPackageName();
            buildModel = Build.MODEL;
            osVersion = Build.VERSION.RELEASE;
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephony.getSimOperator();
            // The first three characters are the MCC and the rest is the MNC, so "12345" gives mcc
            // "123" and mnc "45". An operator of three characters or fewer leaves mcc and mnc
            // empty and dualSimList empty.
            if (operator != null && operator.length() > 3) {
                mcc = operator.substring(0, 3);
                mnc = operator.substring(3);
                dualSimList.add(operator);
            }
            isDualSim = telephony.getPhoneCount() > 1;
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
            // With no active network, the capabilities are null, and both isWifi and isTelecom
            // stay false.
            isWifi = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            isTelecom = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            isOwnerAuth = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure();
            isRooted = new File("/system/xbin/su").exists() || new File("/system/bin/su").exists();
            // Every interface is scanned, and each non-loopback IPv4 address overwrites the one
            // before it. The last one found wins, and ip stays "" if there is none.
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ip = address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error("collect device info failed: " + e);
            return Errno.combine(Errno.ENV_GET_DEVICE_INFO_ERR);
        }
        // A rooted device gets an error even though all its fields were filled.
        if (isRooted) {
            return Errno.combine(Errno.ENV_ROOTED_DEVICE_ERR);
        }
        return Errno.SUCCESS;
    }
}
