/*
 * Application object that runs process-wide setup and an inactivity lock check. onCreate starts a
 * background task, restores the saved language, sets up two Firebase apps and Remote Config, and
 * registers itself with ProcessLifecycleOwner. As a result, its onStart and onStop run when the
 * app as a whole enters the foreground or the background. onStop saves the current time for a
 * logged-in user. A later onStart compares that time with lockTimeoutMinutes and launches an
 * AppFlowEmitter coroutine once the limit has passed. Shared state lives in the preference-backed
 * lastBackgroundTime and in static shared flows.
 */
package com.dalverix.android.forms.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dalverix.android.forms.Config;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;


import ixravio.ActivityCallback2;
import ixravio.ActivityLifecycleTracker;
import ixravio.AppFlowEmitter;
import ixravio.AppInitCoroutine;
import ixravio.ComponentFactory;
import ixravio.DialogUtil;
import ixravio.FirebaseRecognizerProvider;
import ixravio.PreferenceDelegate;
import ixravio.SecureAppInfo;
import ixravio.TaskRunnable3;
import ixravio.Validators;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EzwayApplication extends Application implements DefaultLifecycleObserver {
    /**
     * Assigned by startSeDataThread and replaced on each call.
     */
    public Handler handler;
    public FragmentActivity currentActivity;

    /**
     * Fixes the lock timeout at 30 minutes and marks the next onStart as the first one, which
     * onStart skips. The scope runs on the default dispatcher and has no lifecycle of its own.
     */
    public EzwayApplication() {
        this.lastBackgroundTime = new PreferenceDelegate(this, "lastBackgroundTime");
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        this.lockTimeoutMinutes = 30L;
        this.isFirstStart = true;
    }

    // 可以給外部存取的方法
    public final void startSeDataThread(final Function1<? super SecureAppInfo, ?> onIsEcTokenFinish) {
        // Each call starts a new thread named SeDataThread. It runs TaskRunnable3 on that thread
        // after a one-second delay, passing in the callback and that same handler.
        final HandlerThread handlerThread = new HandlerThread("SeDataThread");
        handlerThread.start();
        final Handler newHandler = new Handler(handlerThread.getLooper());
        newHandler.postDelayed(new TaskRunnable3(this, onIsEcTokenFinish, 12, newHandler), 1000L);
        this.handler = newHandler;
    }

    // 可以給外部存取的變數
    public final PreferenceDelegate lastBackgroundTime;
    public static final KProperty<?>[] delegatedProperties;
    public static final ComponentFactory dispatcherConfig;
    public static final MutableSharedFlow<Unit> appScope;
    public static final SharedFlow<Unit> appScopeHolder;
    public final CoroutineScope scope;
    public SecureAppInfo secureAppInfo;
    public final long lockTimeoutMinutes;
    public boolean isFirstStart;

    public final boolean isLoggedIn() {
        SecureAppInfo secureAppInfo = this.secureAppInfo;
        if (secureAppInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("secureAppInfo");
            throw null;
        }
        // Logged in means the stored loginStatus is any non-empty string. Reaching the throw above
        // means secureAppInfo was never assigned, which also makes onStart and onStop throw.
        if (!secureAppInfo.getString("loginStatus", "").equals("")) {
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(final LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onPause(final LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(final LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStart(owner);
        // The first foreground entry comes from launch, not from a return from background, so no
        // lock check runs; every later start falls through.
        if (this.isFirstStart) {
            this.isFirstStart = false;
            return;
        }
        if (this.isLoggedIn()) {
            final KProperty<?> property = delegatedProperties[0];
            final PreferenceDelegate delegate = this.lastBackgroundTime;
            delegate.getClass();
            Intrinsics.checkNotNullParameter(property, "property");
            // The timestamp is read straight from the delegate's preferences. If the preferences
            // are unavailable or the key is absent, the delegate's default is used. A value that
            // is not a whole number makes lastTime null, so no lock is triggered.
            final SharedPreferences preferences = delegate.preferences.getValue();
            final String defaultValue = delegate.defaultValue;
            String stored;
            if (preferences != null) {
                stored = preferences.getString(delegate.key, defaultValue);
            } else {
                stored = null;
            }
            final Long lastTime = StringsKt.toLongOrNull(stored != null ? stored : defaultValue);
            if (lastTime != null) {
                final long longValue = lastTime;
                // Elapsed milliseconds are truncated to whole minutes. For example, 1,799,999 ms
                // gives 29 and nothing happens, while 1,800,000 ms gives 30, which meets the limit
                // and launches AppFlowEmitter on the default-dispatcher scope.
                if ((System.currentTimeMillis() - longValue) / 1000 / 60 >= this.lockTimeoutMinutes) {
                    final AppFlowEmitter appFlowEmitter = new AppFlowEmitter();
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, appFlowEmitter);
                }
            }
        }
    }

    @Override
    public void onStop(final LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStop(owner);
        if (this.isLoggedIn()) {
            // The time is stored as a decimal string of epoch milliseconds, the form onStart
            // parses back with toLongOrNull; nothing is saved while logged out.
            final String value = String.valueOf(System.currentTimeMillis());
            final KProperty<?> property = delegatedProperties[0];
            this.lastBackgroundTime.setValue(property, value);
        }
    }

    @Override
    public final void onCreate() {
        final String token = DialogUtil.Companion.getToken(this);
        final ActivityCallback2 callback2 = new ActivityCallback2(this, 11);
        // The token is read on the calling thread, then handed with the callback to TaskRunnable3
        // on AsyncTask's shared background executor. This happens before super.onCreate runs.
        AsyncTask.execute(new TaskRunnable3(this, token, 20, callback2));
        super.onCreate();
        final String previousRegion = Config.Companion.getLanguage();
        Config.Companion.setLanguage(Validators.getSavedLanguage(this));
        // Creates a named Firebase app from FirebaseRecognizerProvider's options, then takes
        // Remote Config from the provider; the default app is initialised separately below.
        FirebaseApp.initializeApp(this.getApplicationContext(), FirebaseRecognizerProvider.firebaseOptions, "LibRecognition");
        final FirebaseRemoteConfig remoteConfig = FirebaseRecognizerProvider.getRecognizer();
        // 900 seconds sets a minimum of 15 minutes between fetches.
        final FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(900L).build();
        // Settings are applied asynchronously. The fetch below does not wait for them.
        remoteConfig.setConfigSettingsAsync(settings);
        remoteConfig.fetchAndActivate();
        // A config update from the server is activated as it arrives.
        remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                remoteConfig.activate();
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {
            }
        });
        FirebaseApp.initializeApp(this);
        final ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
        // This registration is what delivers process-wide foreground and background events to
        // onStart and onStop above.
        companion.get().getLifecycle().addObserver(this);
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        final AppInitCoroutine appInitCoroutine = new AppInitCoroutine(this);
        // AppInitCoroutine runs in the process lifecycle scope, which lasts as long as the
        // process.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(companion.get()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, appInitCoroutine);
    }

    static {
        final KProperty<?> timesProperty = Reflection.mutableProperty1(new MutablePropertyReference1Impl(EzwayApplication.class, "times", "getTimes()Ljava/lang/String;", 0));
        // delegatedProperties[0] is the property reference that onStart and onStop pass to the
        // lastBackgroundTime delegate.
        delegatedProperties = new KProperty<?>[]{timesProperty};
        dispatcherConfig = new ComponentFactory(11);
        // No replay and no buffer, with SUSPEND: an emit waits until every current collector has
        // taken the value, and a value emitted with no collectors is lost. appScopeHolder exposes
        // the same flow read-only.
        appScope = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        appScopeHolder = FlowKt.asSharedFlow(EzwayApplication.appScope);
    }
}
