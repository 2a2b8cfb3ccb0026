package ixravio;

import android.app.Application;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's own address, sent with a customs answer: the first IPv4 address of any interface
 * that isn't the loopback, or null when there is none.
 */
public final class ComponentSetType {
    private ComponentSetType() {
    }

    public static String getLocalIpAddress(Application application) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
