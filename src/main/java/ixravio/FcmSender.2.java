// The rest of FcmSender (FcmSender.java), not in the build: the roles whose parts are not compiled
// yet: the Firebase message sender and event builder (EventInternal, InstanceProvider,
// HeartbeatController, AppInfoProvider) and the KeyDerivationParams segment decrypter (HashPrimitive,
// PlatformSelector; the class then implements KeyDerivationParams too). Each goes back into FcmSender when what it names
// is in the build.

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

    public void putMetadata(String key, String value)
    {
        Map<String, String> autoMetadata = (Map<String, String>) sixthView;
        if (autoMetadata == null)
        {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        autoMetadata.put(key, value);
    }

    /**
     * The second slot (the Integer) is not required and may be null. Every other missing property
     * is listed in a single exception.
     */
    public EventInternal buildEvent()
    {
        String missing = "";
        if ((String) firstView == null)
        {
            missing = " transportName";
        }
        if ((EncodedPayload) fourthView == null)
        {
            missing += " encodedPayload";
        }
        if ((Long) fifthView == null)
        {
            missing = Strings.concat(missing, " eventMillis");
        }
        if ((Long) thirdView == null)
        {
            missing = Strings.concat(missing, " uptimeMillis");
        }
        if ((Map<String, String>) sixthView == null)
        {
            missing = Strings.concat(missing, " autoMetadata");
        }
        if (!missing.isEmpty())
        {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EventInternal((String) firstView, (Integer) secondView, (EncodedPayload) fourthView, (Long) fifthView, (Long) thirdView, (Map<String, String>) sixthView);
    }

    public Task handleSendResult(Task task)
    {
        TaskExecutors executor = TaskExecutors.INSTANCE;
        AppointClickListener listener = new AppointClickListener(13, false);
        listener.delegate = this;
        return task.continueWith(executor, listener);
    }

    /**
     * Fills the request bundle in place. An error from the installation id lookup propagates, but
     * a failed auth token is only logged.
     */
    public void populateBundle(String to, String fis, Bundle data) throws InterruptedException, ExecutionException
    {

        data.putString("scope", fis);
        data.putString("sender", to);
        data.putString("subtype", to);
        ((FirebaseApp) firstView).checkNotDeleted();
        data.putString("gmp_app_id", ((FirebaseApp) firstView).options.applicationId);
        AppInfoProvider appInfoProvider = (AppInfoProvider) secondView;
        int gmsVersionCode;
        // The lock on the provider serializes the lookup. A cached code of 0 means not yet read,
        // and it stays 0, to be retried, when the package is absent.
        synchronized (appInfoProvider)
        {
            if (appInfoProvider.gmsVersionCode == 0)
            {
                PackageInfo packageInfo = appInfoProvider.getPackageInfo("com.google.android.gms");
                if (packageInfo != null)
                {
                    appInfoProvider.gmsVersionCode = packageInfo.versionCode;
                }
            }
            gmsVersionCode = appInfoProvider.gmsVersionCode;
        }
        data.putString("gmsv", Integer.toString(gmsVersionCode));
        data.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        data.putString("app_ver", ((AppInfoProvider) secondView).getAppVersionCode());
        data.putString("app_ver_name", ((AppInfoProvider) secondView).getAppVersionName());
        ((FirebaseApp) firstView).checkNotDeleted();
        String appName = ((FirebaseApp) firstView).name;
        String firebaseAppNameHash;
        try
        {
            // Flag value 11 is NO_PADDING, NO_WRAP and URL_SAFE combined, so the hash is one
            // unpadded URL-safe line.
            firebaseAppNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        }
        catch (NoSuchAlgorithmException unused)
        {
            firebaseAppNameHash = "[HASH-ERROR]";
        }
        data.putString("firebase-app-name-hash", firebaseAppNameHash);

        try
        {
            String token = ((SettingsToken) Tasks.await(((InstallationsClient) sixthView).getToken())).token;
            if (!TextUtils.isEmpty(token))
            {
                data.putString("Goog-Firebase-Installations-Auth", token);
            }
            else
            {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        }
        catch (InterruptedException | ExecutionException e)
        {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
        }
        data.putString("appid", (String) Tasks.await(((InstallationsClient) sixthView).getId()));
        data.putString("cliv", "fcm-23.0.0");
        TaggedMarker userAgentService = (TaggedMarker) ((InstanceProvider) thirdView).get();
        UserAgentPublisher userAgentPublisher = (UserAgentPublisher) ((InstanceProvider) fifthView).get();
        // Client log headers are added only when both providers yield an instance and the
        // heartbeat code is not 1.
        if (userAgentService != null && userAgentPublisher != null)
        {
            int heartbeatCode = ((HeartbeatController) userAgentService).getHeartbeatCode();
            if (heartbeatCode != 1)
            {
                data.putString("Firebase-Client-Log-Type", Integer.toString(FormHelpers.toZeroBasedIndex(heartbeatCode)));
                data.putString("Firebase-Client", userAgentPublisher.getUserAgent());
            }
        }
    }

    /**
     * An interrupted or failed lookup becomes a failed Task instead of an exception thrown to the
     * caller.
     */
    public Task sendMessage(String to, String id, Bundle data)
    {
        try
        {
            populateBundle(to, id, data);
        }
        catch (InterruptedException | ExecutionException exception)
        {
            return Tasks.forException(exception);
        }
        return ((Rpc) fourthView).send(data);
    }

    @Override
    public synchronized void initDecryption(ByteBuffer header, byte[] associatedData) throws GeneralSecurityException
    {
        // Check for invalid header length
        if (header.remaining() != ((HashPrimitive) sixthView).headerLength())
        {
            throw new InvalidAlgorithmParameterException("Invalid header length");
        }

        // The first header byte must equal the header length
        if (header.get() != ((HashPrimitive) sixthView).headerLength())
        {
            throw new GeneralSecurityException("Invalid ciphertext");
        }
        // Header layout: one length byte, then a salt of keySizeInBytes, then a 7-byte nonce
        // prefix.
        thirdView = new byte[7];
        // Parse header
        byte[] salt = new byte[((HashPrimitive) sixthView).keySizeInBytes];
        header.get(salt);
        header.get((byte[]) thirdView);

        // Derive key
        byte[] ikm = UiHelper.deriveKey((( HashPrimitive ) sixthView ).hkdfAlgorithm, (( HashPrimitive ) sixthView ).keyMaterial, salt, associatedData, (( HashPrimitive ) sixthView ).keySizeInBytes + 32);
        firstView = new SecretKeySpec(ikm, 0, (( HashPrimitive ) sixthView ).keySizeInBytes, "AES");
        secondView = new SecretKeySpec(ikm, (( HashPrimitive ) sixthView ).keySizeInBytes, 32, (( HashPrimitive ) sixthView ).macAlgorithm);
        fourthView = (Cipher) PlatformSelector.primary.impl.getInstance("AES/CTR/NoPadding");
        fifthView = (Mac) PlatformSelector.secondary.impl.getInstance((( HashPrimitive ) sixthView ).macAlgorithm);
    }

    @Override
    public synchronized void decryptSegment(ByteBuffer ciphertextSegment, int segmentNumber, boolean lastSegment, ByteBuffer plaintextBuffer) throws GeneralSecurityException
    {
        // ctLen is an absolute limit, not a length. With position 0, 100 bytes remaining and a
        // 32-byte tag, the ciphertext is bytes 0 to 67 and the tag bytes 68 to 99.
        int oldPosition = ciphertextSegment.position();
        // Compute per-segment nonce
        byte[] nonce = HashPrimitive.nonceForSegment((HashPrimitive) sixthView, (byte[]) thirdView, segmentNumber, lastSegment);

        // Split tag
        int remaining = ciphertextSegment.remaining();
        if (remaining < (( HashPrimitive ) sixthView).tagSizeInBytes)
        {
            throw new GeneralSecurityException("Ciphertext too short");
        }
        int ctLen = remaining - (( HashPrimitive ) sixthView).tagSizeInBytes + oldPosition;
        // Duplicates share content but not position or limit, so splitting the segment leaves the
        // caller's buffer untouched until decryption.
        ByteBuffer tempCtBuffer = ciphertextSegment.duplicate();
        tempCtBuffer.limit(ctLen);
        ByteBuffer tagBuffer = ciphertextSegment.duplicate();
        tagBuffer.position(ctLen);

        // Compute tag
        ((Mac) fifthView).init((SecretKeySpec) secondView);
        ((Mac) fifthView).update(nonce);
        ((Mac) fifthView).update(tempCtBuffer);
        byte[] tag = Arrays.copyOf(((Mac) fifthView).doFinal(), (( HashPrimitive ) sixthView).tagSizeInBytes);

        // Compare tag
        byte[] actualTag = new byte[(( HashPrimitive ) sixthView).tagSizeInBytes];
        tagBuffer.get(actualTag);
        // The tag is checked before anything is decrypted, so no plaintext is written for a
        // segment that fails the check.
        if (!MessageDigest.isEqual(actualTag, tag))
        {
            throw new GeneralSecurityException("Tag mismatch");
        }

        // Decrypt payload; in CTR mode encryption and decryption are the same operation
        ciphertextSegment.limit(ctLen);
        ((Cipher) fourthView).init(
                Cipher.ENCRYPT_MODE, (SecretKeySpec) firstView, new IvParameterSpec(nonce));
        ((Cipher) fourthView).doFinal(ciphertextSegment, plaintextBuffer);
    }

    public FcmSender(FirebaseApp firebaseApp, AppInfoProvider appInfoProvider, InstanceProvider userAgentPublisherProvider, InstanceProvider userAgentServiceProvider, MarkerInterface2 fisTasks)
    {
        this.layoutId = 14;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        Rpc rpc = new Rpc(context);
        this.firstView = firebaseApp;
        this.secondView = appInfoProvider;
        this.fourthView = rpc;
        this.fifthView = userAgentPublisherProvider;
        this.thirdView = userAgentServiceProvider;
        this.sixthView = fisTasks;
    }

    /**
     * The byte argument only selects this overload, which tags the instance with id 15.
     */
    public FcmSender(FirebaseApp firebaseApp, AppInfoProvider appInfoProvider, InstanceProvider userAgentPublisherProvider, InstanceProvider userAgentServiceProvider, MarkerInterface2 fisTasks, byte marker)
    {
        this.layoutId = 15;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        Rpc rpc = new Rpc(context);
        this.firstView = firebaseApp;
        this.secondView = appInfoProvider;
        this.fourthView = rpc;
        this.fifthView = userAgentPublisherProvider;
        this.thirdView = userAgentServiceProvider;
        this.sixthView = fisTasks;
    }



	public FcmSender(HashPrimitive payload)
	{
		this.layoutId = 12;
		sixthView = payload;
	}


