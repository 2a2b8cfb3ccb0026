/*
 * Multi-purpose helper whose kind field picks the behaviour where methods differ. createInstance
 * builds a KeyAgreement for kind 9 and a Signature otherwise. provide acts as a component factory,
 * building a coroutine dispatcher, a registrar result, a lazily created analytics logger or
 * provider wrappers. The other methods ignore kind: they find the device's IPv4 address, keep a
 * persistent device UUID, copy byte ranges, copy an InputStream into an output stream through a
 * pooled buffer, or return fixed values.
 */
package ixravio;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzag;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.Registrar;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.crypto.KeyAgreement;

public class ja2 implements Continuation, ValueProvider, ContextKey, CipherBlockTransform, CipherFactory, Listener2, y60, ValueProvider2 {
    public final int kind;
    public ja2(int kind) {
        this.kind = kind;
    }
    /**
     * Kinds 1 and 3 have no branch of their own in provide and fall to the default, which returns
     * a ValueHolder3.
     */
    public static final ja2 identityFactory = new ja2(1);
    public static final ja2 executorFactory = new ja2(2);
    public static final ja2 defaultFactory = new ja2(3);
    public static final ja2 registrarFactory = new ja2(4);
    public static final ja2 analyticsFactory = new ja2(5);



    @Override
    public Object then(Task completedTask) {

        // The completed task is ignored; the result is always the boxed integer 403.
        return 403;

    }
    /**
     * Scans network interfaces in enumeration order and returns the first non-loopback IPv4
     * address found; only when no interface has one does it read the Wi-Fi connection's address.
     */
    public static String getLocalIpAddress(Application application) {
        try {
            Enumeration en = NetworkInterface.getNetworkInterfaces();
            if (en != null) {
                Iterable interfaces = Collections.list(en);
                VerifyUtilsKt.checkNotNullNamed(interfaces, "list(...)");

                final ArrayList destination = new ArrayList(CollectionUtils.sizeOf(interfaces));

                for (Object item : interfaces) {
                    NetworkInterface networkInterface = (NetworkInterface) item;

                    Enumeration en2 = networkInterface.getInetAddresses();
                    if (en2 != null) {

                        Iterable addresses = Collections.list(en2);
                        VerifyUtilsKt.checkNotNullNamed(addresses, "list(...)");

                        Iterator iterator = addresses.iterator();


                        Object found;
                        // Stops at the first address that is IPv4 and not loopback; found ends as
                        // null when the interface has none.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }


                            found = iterator.next();
                            InetAddress address = (InetAddress) found;

                            if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                break;
                            }
                        } while (true);


                        InetAddress address = (InetAddress) found;
                        if (address != null) {
                            return address.getHostAddress();
                        }
                    }

                    destination.add(null);
                }
            }
            // A missing service, or one that is not a WifiManager, becomes null and fails the
            // check below.
            Object systemService = application.getSystemService("wifi");
            if (!(systemService instanceof WifiManager)) {
                systemService = null;
            }

            WifiManager wm = (WifiManager) systemService;
            VerifyUtilsKt.checkNotNull(wm);

            WifiInfo wifiInfo = wm.getConnectionInfo();
            VerifyUtilsKt.checkNotNull(wifiInfo);

            int ipInt = wifiInfo.getIpAddress();
            Locale locale = Locale.getDefault();

            // The Wi-Fi address integer holds the first octet in its lowest byte, so 0x0101A8C0
            // gives 192.168.1.1.
            Object[] octets = new Object[]{ipInt & 255, ipInt >> 8 & 255, ipInt >> 16 & 255, ipInt >> 24 & 255};
            Object[] args = Arrays.copyOf(octets, 4);
            String ipAddress = String.format(locale, "%d.%d.%d.%d", Arrays.copyOf(args, args.length));

            return ipAddress;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }





    @Override
    public Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {

        // A null provider falls back to the platform's default provider lookup for the algorithm.
        switch (this.kind) {
            case 9:
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            default:
                return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);

        }


    }

    @Override
    public void onInit() {
    }
    @Override
    public byte[] transform(int off, int len, byte[] data) {
        // Returns a new array of len bytes starting at off; an out-of-range slice makes arraycopy
        // throw.
        byte[] copy = new byte[len];
        System.arraycopy(data, off, copy, 0, len);
        return copy;
    }
    public float computeScale(float imageWidth, float imageHeight) {
        // Applies no scaling: the result is 1.0 whatever the image size.
        return 1.0F;
    }


    @Override
    public Object provide(ComponentHolder hn) {

        Object result;
        switch (this.kind) {
            case 2:
                // Looks up the Executor qualified by MarkerAnnotation and wraps it as a coroutine
                // dispatcher.
                Object item = hn.getObject(new ClassPairKey(MarkerAnnotation.class, Executor.class));
                VerifyUtilsKt.checkNotNullNamed(item, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");

                Executor it = (Executor) item;

                result = AppUtilsKt.asCoroutineDispatcher(it);

                return result;
            case 4:
                return Registrar._lambda$getComponents$0$Registrar(hn);


            case 5:
                xa0 app = (xa0) hn.get(xa0.class);
                Context context = (Context) hn.get(Context.class);
                EventRegistry subscriber = (EventRegistry) hn.get(EventRegistry.class);

                Preconditions.checkNotNull(app);
                Preconditions.checkNotNull(context);
                Preconditions.checkNotNull(subscriber);
                Preconditions.checkNotNull(context.getApplicationContext());
                // Checking again under the class lock ensures a single logger is created and
                // shared by all later calls.
                if (AnalyticsEventLogger.instance == null) {
                    synchronized (AnalyticsEventLogger.class) {
                        if (AnalyticsEventLogger.instance == null) {
                            Bundle bundle = new Bundle(1);
                            app.ensureActive();

                            // Only the app named [DEFAULT] registers the listener and passes its
                            // data collection setting in the bundle.
                            if ("[DEFAULT]".equals(app.name)) {
                                b80 executor = b80.DEFAULT;
                                ProviderFactory provider = ProviderFactory.DEFAULT;
                                ((ListenerRegistry) subscriber).addListener(executor, provider);

                                bundle.putBoolean("dataCollectionDefaultEnabled", app.isDataCollectionEnabled());
                            }

                            // The logger wraps the zzag instance built for this context and
                            // bundle.
                            AnalyticsEventLogger.instance = new AnalyticsEventLogger(zzag.zza(context, null, null, null, bundle).zza());
                        }
                    }
                }
                return AnalyticsEventLogger.instance;

            case 18:
                result = new SourceWrapper2(hn.getProvider(DefaultComponent.class));
                return result;



            default:
                // Any kind without its own branch returns a ValueHolder3 over the provider for
                // this class.
                return new ValueHolder3(hn.getProvider(ja2.class));

        }

    }


    public synchronized String getOrCreateUuid(Context context) {
        VerifyUtilsKt.checkParameterNotNull(context, "context");
        String uuid;
        SharedPreferences sp = context.getSharedPreferences("deviceInfo", 0);
        CharSequence sharedUuid = sp.getString("uuid", "");
        // A missing or empty stored value means a fresh random UUID. Either way the value is
        // written back with apply, so the first call persists it and later calls return the same
        // id.
        if (sharedUuid != null && sharedUuid.length() != 0) {
            uuid = sp.getString("uuid", "");
            VerifyUtilsKt.checkNotNull(uuid);
        } else {
            uuid = UUID.randomUUID().toString();
        }
        VerifyUtilsKt.checkNotNull(uuid);
        sp.edit().putString("uuid", uuid).apply();
        VerifyUtilsKt.checkParameterNotNull("UUID: ".concat(uuid), "message");
        return uuid;
    }




    @Override
    public Object get() {
        // A new TimeSource is created on every call.
        return new TimeSource(1);
    }
    @Override
    public String getId() {
        return "";
    }


    @Override
    public boolean encodeTo(Object object, BufferedOutputStream path) {
        InputStream data = (InputStream) object;
        byte[] buffer = vk.INSTANCE.acquire();
        boolean bl = false;
        try {
            int n;
            do {
                // Copies in buffer-sized chunks until read returns -1; true comes back only when
                // the whole stream was copied.
                if ((n = data.read(buffer)) == -1) break;
                path.write(buffer, 0, n);
            } while (true);
            bl = true;
        } catch (IOException e) {
            // An I/O failure is logged only when debug logging is enabled for the tag, and the
            // method then returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // The pooled buffer is always handed back, and neither stream is closed here.
            vk.INSTANCE.release(buffer);
        }
        return bl;
    }

    /**
     * Lets getLocalIpAddress rethrow checked exceptions undeclared by casting them to T; it never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable exception) throws T {
        throw (T) exception;
    }

}
