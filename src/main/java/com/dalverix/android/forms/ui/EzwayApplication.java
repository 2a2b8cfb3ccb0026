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

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashSet;

import ixravio.ActivityCallback2;
import ixravio.ActivityLifecycleTracker;
import ixravio.AppConfig;
import ixravio.AppFlowEmitter;
import ixravio.AppInitCoroutine;
import ixravio.ComponentFactory;
import ixravio.DialogUtil;
import ixravio.FirebaseRecognizerProvider;
import ixravio.PreferenceDelegate;
import ixravio.SecureAppInfo;
import ixravio.TaskRunnable3;
import ixravio.Validators;
import ixravio.af1;
import ixravio.bo0;
import ixravio.c0;
import ixravio.es1;
import ixravio.gs;
import ixravio.gt;
import ixravio.gz;
import ixravio.in1;
import ixravio.j01;
import ixravio.kb0;
import ixravio.l20;
import ixravio.lb0;
import ixravio.ls;
import ixravio.lw1;
import ixravio.nl0;
import ixravio.ns;
import ixravio.pf1;
import ixravio.pq;
import ixravio.qs;
import ixravio.rb0;
import ixravio.ss;
import ixravio.t30;
import ixravio.t62;
import ixravio.u40;
import ixravio.ud0;
import ixravio.xa0;
import ixravio.ys1;
import ixravio.yu1;
import ixravio.za0;

/**
 * Registered in onCreate as a ProcessLifecycleOwner observer, so onStart and onStop fire when the
 * whole app enters the foreground or background, not per activity.
 */
public final class EzwayApplication extends Application implements DefaultLifecycleObserver {
    public Handler handler;
    public FragmentActivity currentActivity;

    public EzwayApplication() {
        this.lastBackgroundTime = new PreferenceDelegate(this, "lastBackgroundTime");
        this.scope = ys1.a(u40.a);
        // After 30 minutes in the background, a logged-in user triggers the lock flow in onStart.
        this.lockTimeoutMinutes = 30L;
        // Lets the first onStart after launch skip the background-time check.
        this.isFirstStart = true;
    }

    // 可以給外部存取的方法
    public final void startSeDataThread(final ud0 onIsEcTokenFinish) {
        // Each call starts a new thread and replaces handler with the newest one. The task runs
        // about 1000 ms later on that thread.
        final HandlerThread handlerThread = new HandlerThread("SeDataThread");
        handlerThread.start();
        final Handler newHandler = new Handler(handlerThread.getLooper());
        newHandler.postDelayed(new TaskRunnable3(this, onIsEcTokenFinish, 12, newHandler), 1000L);
        this.handler = newHandler;
    }

    // 可以給外部存取的變數
    public final PreferenceDelegate lastBackgroundTime;
    public static final bo0[] delegatedProperties;
    public static final ComponentFactory dispatcherConfig;
    public static final es1 appScope;
    public static final af1 appScopeHolder;
    public final gt scope;
    public SecureAppInfo secureAppInfo;
    public final long lockTimeoutMinutes;
    public boolean isFirstStart;

    /**
     * Logged in means the stored loginStatus is non-empty. Throws if secureAppInfo was never
     * assigned.
     */
    public final boolean isLoggedIn() {
        SecureAppInfo secureAppInfo = this.secureAppInfo;
        if (secureAppInfo == null) {
            nl0.Q("secureAppInfo");
            throw null;
        }
        if (!secureAppInfo.getString("loginStatus", "").equals("")) {
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(final LifecycleOwner owner) {
        l20.a(this, owner);
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        l20.b(this, owner);
    }

    @Override
    public final void onPause(final LifecycleOwner owner) {
        l20.c(this, owner);
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        l20.d(this, owner);
    }

    @Override
    public void onStart(final LifecycleOwner owner) {
        nl0.i(owner, "owner");
        l20.e(this, owner);
        // The launch start is not a return from the background, so no lock check runs.
        if (this.isFirstStart) {
            this.isFirstStart = false;
            return;
        }
        if (this.isLoggedIn()) {
            final bo0 property = delegatedProperties[0];
            final PreferenceDelegate delegate = this.lastBackgroundTime;
            delegate.getClass();
            nl0.i(property, "property");
            final SharedPreferences preferences = (SharedPreferences) ((lw1) delegate.preferences).getValue();
            final String defaultValue = (String) delegate.defaultValue;
            String stored;
            if (preferences != null) {
                stored = preferences.getString((String) delegate.key, defaultValue);
            } else {
                stored = null;
            }
            // If the stored value yields no number, the lock check is skipped.
            final Long lastTime = yu1.t0(stored != null ? stored : defaultValue);
            if (lastTime != null) {
                final long longValue = lastTime;
                // Integer division truncates, so 30 min 0 s away (1,800,000 ms → 1800 s → 30)
                // locks, while 29 min 59 s (29) does not.
                if ((System.currentTimeMillis() - longValue) / 1000 / 60 >= this.lockTimeoutMinutes) {
                    final AppFlowEmitter appFlowEmitter = new AppFlowEmitter(2, null);
                    pq.n(this.scope, null, 0, appFlowEmitter, 3);
                }
            }
        }
    }

    @Override
    public void onStop(final LifecycleOwner owner) {
        nl0.i(owner, "owner");
        l20.f(this, owner);
        // The time is stored only while logged in, so onStart compares against the last background
        // entry of a logged-in session.
        if (this.isLoggedIn()) {
            final String value = String.valueOf(System.currentTimeMillis());
            final bo0 property = delegatedProperties[0];
            this.lastBackgroundTime.setValue(property, value);
        }
    }

    @Override
    public final void onCreate() {
        // The token is read and its background task queued before super.onCreate().
        final String token = DialogUtil.Companion.getToken(this);
        final ActivityCallback2 callback2 = new ActivityCallback2(this, 11);
        AsyncTask.execute(new TaskRunnable3(this, token, 20, callback2));
        super.onCreate();
        final String previousRegion = AppConfig.region;
        AppConfig.region = Validators.resolveRegion(this);
        final t30 config = t62.a;
        xa0.h(this.getApplicationContext(), "LibRecognition", FirebaseRecognizerProvider.firebaseOptions);
        final lb0 remoteConfig = FirebaseRecognizerProvider.getRecognizer();
        final rb0 settings = new rb0();
        final long j = ns.j;
        settings.a = 900L;
        final rb0 settings2 = new rb0();
        settings2.a = settings.a;
        final gs settingsTask = new gs(1, remoteConfig, settings2);
        // Settings are applied asynchronously on remoteConfig.b. The fetch below does not wait for
        // them.
        Tasks.call(remoteConfig.b, settingsTask);
        final ns e = remoteConfig.e;
        final qs h = e.h;
        h.getClass();
        final long minimumFetchInterval = h.a.getLong("minimum_fetch_interval_in_seconds", j);
        final HashMap hashMap = new HashMap<>(e.i);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        final Task fetchTask = e.f.b();
        final ls fetchContinuation = new ls(e, minimumFetchInterval, hashMap);
        final Task onSuccessTask = fetchTask.continueWithTask(e.c, fetchContinuation).onSuccessTask(za0.INSTANCE, new c0(20));
        final kb0 successListener = new kb0(remoteConfig);
        onSuccessTask.onSuccessTask(remoteConfig.b, successListener);
        final ss updateListener = new ss(remoteConfig, 1);
        final in1 h2 = remoteConfig.h;
        synchronized (h2) {
            ((LinkedHashSet) h2.b).add(updateListener);
            h2.m();
        }
        xa0.g(this);
        final ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
        // Adding the observer here is what makes this class's onStart and onStop run for the
        // process lifecycle.
        companion.get().getLifecycle().addObserver(this);
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        final AppInitCoroutine appInitCoroutine = new AppInitCoroutine(this, null);
        pq.n(LifecycleOwnerKt.getLifecycleScope(companion.get()), null, 0, appInitCoroutine, 3);
    }

    static {
        final j01 timesProperty = new j01(EzwayApplication.class, "times", "getTimes()Ljava/lang/String;");
        pf1.a.getClass();
        // Index 0 is the only entry. onStart and onStop both pass it to the preference delegate.
        delegatedProperties = new bo0[]{timesProperty};
        dispatcherConfig = new ComponentFactory(11);
        appScope = gz.a();
        appScopeHolder = new af1(EzwayApplication.appScope);
    }
}
