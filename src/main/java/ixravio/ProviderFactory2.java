/*
 * Acts as one callback object whose behaviour in each switching method is chosen by the integer
 * kind passed to the constructor. Key parsing turns a serialized key entry into a key object. It
 * checks the type URL, parses the protobuf with the RegistryLoader registry, accepts only version
 * 0, checks sizes, maps the output prefix type and assembles the parameters and key through
 * ByteBufferKey builders. Other methods read database cursors, pick ONNX Runtime execution
 * providers, build CameraX encoders, compute environment tags and provide objects for Firebase
 * component setup. The methods then, createEncoder, getComponents, onFailure and onAuthResult
 * ignore kind.
 */
package ixravio;

import ai.onnxruntime.OrtProviderOptions;
import ai.onnxruntime.providers.OrtCUDAProviderOptions;
import ai.onnxruntime.providers.OrtTensorRTProviderOptions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.welnotix.mid.core.Function;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory2 implements ComponentListProcessor, SerializationParser, AuthResultListener, OnFailureListener, TagProvider, SuccessContinuation, Function, OrtProviderOptions.OrtProviderSupplier, EncoderFactory, ResultFactory {
    /**
     * Selects the branch in every method that switches. It is never checked, so any value not
     * matched by a case runs that method's default branch.
     */
    public final int kind;

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Ignores its input and returns an already-completed task holding null.
        return Tasks.forResult(null);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // Scanner failures are not reported.
    }

    @Override // com.welnotix.mid.core.Function
    public Function andThen(Function function) {
        // Delegates to FunctionUtils, the same as compose below.
        return FunctionUtils.andThen(this, function);
    }

    @Override
    public HashUtil parseKey(KeyHolder keyHolder) throws GeneralSecurityException {
        switch (this.kind) {
            case 2: {
                KeyEntry keyEntry = (KeyEntry) keyHolder;
                // A wrong type URL throws IllegalArgumentException before the try block, so it
                // reaches the caller unwrapped rather than as GeneralSecurityException.
                if (!keyEntry.keyName.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    AutoPayConfig keyProto = AutoPayConfig.parseFrom(keyEntry.parameters, RegistryLoader.getInstance());
                    // This GeneralSecurityException is not caught by the catch below, so it
                    // reaches the caller with its own message.
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // A parameters builder whose fields are cleared first. The prefix starts as
                    // NO_PREFIX_BASE and is then replaced by the value converted from the entry's
                    // prefix type.
                    ByteBufferKey paramsBuilder = new ByteBufferKey(8);
                    paramsBuilder.first = null;
                    paramsBuilder.second = null;
                    paramsBuilder.third = AssetCopier.NO_PREFIX_BASE;
                    // The key size comes from the length of the stored key bytes, not from a field
                    // in the proto. A 32-byte key gives a size of 32.
                    paramsBuilder.setKeySize(keyProto.getKeyValue().size());
                    paramsBuilder.setTagSize(keyProto.getParams().getTagSize());
                    paramsBuilder.third = AesCmacConstants.convertPrefixType(keyEntry.prefixType);
                    CmacKeyHolder params = paramsBuilder.buildParameters();
                    // A second builder assembles the key from the built parameters, the wrapped
                    // key bytes and the entry's ID requirement, in that order of fields.
                    ByteBufferKey keyBuilder = new ByteBufferKey(7);
                    keyBuilder.second = null;
                    keyBuilder.third = null;
                    keyBuilder.first = params;
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    keyBuilder.second = new AccountWatcher(BytesValue.wrap(keyBytes), 21);
                    keyBuilder.third = keyEntry.idRequirement;
                    return keyBuilder.buildCmacKey();
                } catch (AppException3 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
            case 3: {
                KeyEntry keyEntry = (KeyEntry) keyHolder;
                if (!keyEntry.keyName.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    AesGcmKeyFormatProto keyProto = AesGcmKeyFormatProto.parseFrom(keyEntry.parameters, RegistryLoader.getInstance());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    VariantConstants variant = VariantConstants.NO_PREFIX;
                    int size = keyProto.getKeyValue().size();
                    // Only AES key lengths of 16, 24 or 32 bytes pass.
                    // InvalidAlgorithmParameterException extends GeneralSecurityException, so it
                    // passes the AppException3 catch and reaches the caller.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    int ivSize = keyProto.getParams().getIvSize();
                    // The EAX IV may be 12 or 16 bytes. For example, an 8-byte IV is rejected
                    // here.
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    }
                    // The mapping uses the enum ordinal: 1 gives TINK, 2 and 4 give CRUNCHY, and 3
                    // leaves NO_PREFIX. Ordinal 0 and anything above 4 throw, and the message
                    // shows the proto number rather than the ordinal.
                    int ordinal = keyEntry.prefixType.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + keyEntry.prefixType.getNumber());
                                }
                                variant = VariantConstants.CRUNCHY;
                            }
                        } else {
                            variant = VariantConstants.CRUNCHY;
                        }
                    } else {
                        variant = VariantConstants.TINK;
                    }
                    // The tag size is fixed at 16 bytes; only the key size, IV size and prefix
                    // variant come from the entry.
                    AesEaxParams aesEaxParams = new AesEaxParams(size, ivSize, 16, variant);
                    ByteBufferKey keyBuilder = new ByteBufferKey(9);
                    keyBuilder.second = null;
                    keyBuilder.third = null;
                    keyBuilder.first = aesEaxParams;
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    keyBuilder.second = new AccountWatcher(BytesValue.wrap(keyBytes), 21);
                    keyBuilder.third = keyEntry.idRequirement;
                    return keyBuilder.buildEaxKey();
                } catch (AppException3 e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            }
            case 4: {
                KeyEntry keyEntry = (KeyEntry) keyHolder;
                if (!keyEntry.keyName.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    VersionedKeyValue2 keyProto = VersionedKeyValue2.parseFrom(keyEntry.parameters, RegistryLoader.getInstance());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    TopicSubscribeContinuation topicSubscribeContinuation = TopicSubscribeContinuation.NO_PREFIX;
                    int size = keyProto.getKeyValue().size();
                    // GCM allows the same three AES key lengths as EAX.
                    if (size != 16 && size != 24 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    // The ordinal mapping is the same as the EAX branch: 1 gives TINK, 2 and 4
                    // give CRUNCHY, 3 gives NO_PREFIX, and any other ordinal throws.
                    int ordinal = keyEntry.prefixType.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + keyEntry.prefixType.getNumber());
                                }
                                topicSubscribeContinuation = TopicSubscribeContinuation.CRUNCHY;
                            }
                        } else {
                            topicSubscribeContinuation = TopicSubscribeContinuation.CRUNCHY;
                        }
                    } else {
                        topicSubscribeContinuation = TopicSubscribeContinuation.TINK;
                    }
                    // The IV is always 12 bytes and the tag always 16 bytes; the serialized params
                    // are not read for them.
                    AesGcmParams aesGcmParams = new AesGcmParams(size, 12, 16, topicSubscribeContinuation);
                    ByteBufferKey keyBuilder = new ByteBufferKey(10);
                    keyBuilder.second = null;
                    keyBuilder.third = null;
                    keyBuilder.first = aesGcmParams;
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    keyBuilder.second = new AccountWatcher(BytesValue.wrap(keyBytes), 21);
                    keyBuilder.third = keyEntry.idRequirement;
                    return keyBuilder.buildGcmKey();
                } catch (AppException3 e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            }
            case 5: {
                KeyEntry keyEntry = (KeyEntry) keyHolder;
                if (!keyEntry.keyName.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    VersionedKeyValue keyProto = VersionedKeyValue.parseFrom(keyEntry.parameters, RegistryLoader.getInstance());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    Symbol variant = Symbol.NO_PREFIX;
                    int size = keyProto.getKeyValue().size();
                    // GCM-SIV accepts only 16- or 32-byte keys, so a 24-byte key that passes the
                    // GCM branch fails here.
                    if (size != 16 && size != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                    }
                    int ordinal = keyEntry.prefixType.ordinal();
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + keyEntry.prefixType.getNumber());
                                }
                                variant = Symbol.CRUNCHY;
                            }
                        } else {
                            variant = Symbol.CRUNCHY;
                        }
                    } else {
                        variant = Symbol.TINK;
                    }
                    // Only the key size and variant go into the parameters; this branch reads no
                    // IV or tag size.
                    AesGcmSivParams aesGcmSivParams = new AesGcmSivParams(size, variant);
                    ByteBufferKey keyBuilder = new ByteBufferKey(11);
                    keyBuilder.second = null;
                    keyBuilder.third = null;
                    keyBuilder.first = aesGcmSivParams;
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    keyBuilder.second = new AccountWatcher(BytesValue.wrap(keyBytes), 21);
                    keyBuilder.third = keyEntry.idRequirement;
                    return keyBuilder.buildGcmSivKey();
                } catch (AppException3 e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            }
            // Any kind other than 2, 3, 4, 5 or 8 parses an HMAC key here. The case 8 label after
            // this default is still reached by kind 8, because switch order does not affect
            // matching.
            default: {
                KeyEntry keyEntry = (KeyEntry) keyHolder;
                if (!keyEntry.keyName.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    KeyValueMessage keyProto = KeyValueMessage.parseFrom(keyEntry.parameters, RegistryLoader.getInstance());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // The fields are nulled and the variant is set to HMAC_DEFAULT before the real
                    // values are filled in, so every field is written before build is called.
                    ComponentHolder componentHolder = new ComponentHolder(13, false);
                    componentHolder.keySize = null;
                    componentHolder.tagSize = null;
                    componentHolder.hashType = null;
                    componentHolder.variant = VariantConstants.HMAC_DEFAULT;
                    componentHolder.keySize = keyProto.getKeyValue().size();
                    // The tag size and hash type come from the serialized params, and the key size
                    // comes from the stored key length.
                    componentHolder.tagSize = keyProto.getParams().getTagSize();
                    componentHolder.hashType = TinkHmacParams.toHashType(keyProto.getParams().getHash());
                    componentHolder.variant = TinkHmacParams.toOutputPrefixType(keyEntry.prefixType);
                    FunctionSpec params = componentHolder.build();
                    ByteBufferKey keyBuilder = new ByteBufferKey(22);
                    keyBuilder.second = null;
                    keyBuilder.third = null;
                    keyBuilder.first = params;
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    keyBuilder.second = new AccountWatcher(BytesValue.wrap(keyBytes), 21);
                    keyBuilder.third = keyEntry.idRequirement;
                    return keyBuilder.buildHmacKey();
                } catch (AppException3 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
            case 8: {
                KeyEntry keyEntry = (KeyEntry) keyHolder;
                if (!keyEntry.keyName.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    KeyFormatProto2 keyProto = KeyFormatProto2.parseFrom(keyEntry.parameters, RegistryLoader.getInstance());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AssetCopier variant;
                    int ordinal = keyEntry.prefixType.ordinal();
                    // ChaCha20-Poly1305 uses the _ALT constants: 1 gives TINK_ALT, 2 and 4 give
                    // CRUNCHY_ALT, and 3 gives NO_PREFIX_ALT. Other ordinals throw.
                    if (ordinal == 1) {
                        variant = AssetCopier.TINK_ALT;
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + keyEntry.prefixType.getNumber());
                            }
                            variant = AssetCopier.CRUNCHY_ALT;
                        } else {
                            variant = AssetCopier.NO_PREFIX_ALT;
                        }
                    } else {
                        variant = AssetCopier.CRUNCHY_ALT;
                    }
                    byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                    // This branch does no key-length check of its own; the key bytes go straight
                    // to ChaChaKeyFactory.
                    return ChaChaKeyFactory.create(variant, new AccountWatcher(BytesValue.wrap(keyBytes), 21), keyEntry.idRequirement);
                } catch (AppException3 e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
        }
    }

    @Override // com.welnotix.mid.core.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 21:
                // Kind 21 returns the argument through FunctionUtils.identity.
                return FunctionUtils.identity(obj);
            case 28:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Reads from the cursor's current position to its end. An empty cursor gives an
                // empty list.
                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(1);
                    // Column 1 must be non-null. A null in any row stops the read with a
                    // NullPointerException, and the rows collected so far are discarded.
                    if (backendName != null) {
                        byte[] extras = null;
                        JobPriority priority = PriorityResolver.fromCode(cursor.getInt(2));
                        String encodedExtras = cursor.getString(3);
                        if (encodedExtras != null) {
                            // Column 3 is optional. When it is present it is decoded with flag 0,
                            // Base64.DEFAULT; when it is absent the extras stay null.
                            extras = Base64.decode(encodedExtras, 0);
                        }
                        arrayList.add(new SignatureKey(backendName, extras, priority));
                    } else {
                        throw new NullPointerException("Null backendName");
                    }
                }
                return arrayList;
            default:
                Cursor resultCursor = (Cursor) obj;
                // Any other kind reads only the first row's column 0 as a Long and returns null
                // when there is no row.
                if (resultCursor.moveToNext()) {
                    return Long.valueOf(resultCursor.getLong(0));
                }
                return null;
        }
    }

    @Override // com.welnotix.mid.core.Function
    public Function compose(Function function) {
        return FunctionUtils.compose(this, function);
    }

    @Override // ai.onnxruntime.OrtProviderOptions.OrtProviderSupplier
    public long create() {
        switch (this.kind) {
            case 25:
                // Kind 25 takes the CUDA provider; every other kind takes TensorRT.
                return OrtCUDAProviderOptions.b();
            default:
                return OrtTensorRTProviderOptions.b();
        }
    }

    @Override // androidx.camera.video.internal.encoder.EncoderFactory
    public Encoder createEncoder(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException {
        // Builds a new EncoderImpl for every call, whatever the kind.
        return new EncoderImpl(executor, encoderConfig);
    }

    public String getEnvironmentTag(Context context) {
        switch (this.kind) {
            case 15:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // Returns an empty string instead of failing when the application info is null.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            case 16:
                ApplicationInfo appInfo = context.getApplicationInfo();
                // minSdkVersion exists on ApplicationInfo only from API 24, so older devices
                // return an empty string.
                return (appInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(appInfo.minSdkVersion);
            case 17:
                int i = Build.VERSION.SDK_INT;
                // Checks run in order: tv, then watch, then automotive (API 23 and up), then
                // embedded (API 26 and up). The first feature found wins, and "" means none
                // matched.
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : (i < 23 || !context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded" : "auto";
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // The installer package name goes through FirebaseCommonRegistrar.a. A null name,
                // for example when no installer is recorded, gives "".
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
        }
    }

    public Object buildPrimitive(HashUtil hashUtil) throws GeneralSecurityException {
        switch (this.kind) {
            case 1:
                EmptyPrimitive primitive = new EmptyPrimitive();
                // Kind 1 returns its primitive only when ProviderUtils.isFipsDisabled(1) is true;
                // otherwise the AES-CMAC request fails.
                if (ProviderUtils.isFipsDisabled(1)) {
                    return primitive;
                }
                throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
            default:
                EmptyPrimitive hmacPrimitive = new EmptyPrimitive();
                // Every other kind returns its primitive only when ProviderUtils.isFipsBuild(2) is
                // true.
                if (ProviderUtils.isFipsBuild(2)) {
                    return hmacPrimitive;
                }
                throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
    }

    @Override
    public void onAuthResult(AuthResult authResult) {
        // The result is not used.
    }

    @Override
    public Object provide(ComponentHolder componentHolder) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentHolder);
            case 10:
                // Collects all registered EventMarker entries for the builder.
                Set markers = componentHolder.getSetFor(EventMarker.class);
                // Lazily created shared instance, double-checked under the class lock
                SharedInstance sharedInstance = SharedInstance.instance;
                if (sharedInstance == null) {
                    synchronized (SharedInstance.class) {
                        // The second read inside the lock stops two threads that both saw null
                        // from creating two instances, so every UserAgentBuilder shares one
                        // SharedInstance.
                        sharedInstance = SharedInstance.instance;
                        if (sharedInstance == null) {
                            sharedInstance = new SharedInstance(0);
                            SharedInstance.instance = sharedInstance;
                        }
                    }
                }
                return new UserAgentBuilder(markers, sharedInstance);
            case 11:
                // Kinds 11, 12 and 13 return the a, c and b executors of ExecutorsRegistrar, in
                // that order, not in field-name order.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 12:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 14:
                return MainThreadExecutor2.INSTANCE;
            default:
                // Kind 0 goes to AbtRegistrar and kind 14 to the main-thread executor; every
                // unmatched kind is handed to FirebaseInstallationsRegistrar.
                return FirebaseInstallationsRegistrar.a(componentHolder);
        }
    }

    @Override
    public List getComponents(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list unchanged, whatever the kind.
        return componentRegistrar.getComponents();
    }

    public ProviderFactory2(int i) {
        this.kind = i;
    }
}
