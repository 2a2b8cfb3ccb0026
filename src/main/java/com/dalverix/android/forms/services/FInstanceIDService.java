package com.dalverix.android.forms.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.dalverix.android.forms.parents.BaseActivity2;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Fetches this install's push registration token and stores it as "ftoken", which the login,
 * appointment and account requests send. PublishActivity starts it while no token is stored.
 */
public class FInstanceIDService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(result -> {
                    getSharedPreferences(BaseActivity2.PREFS, Context.MODE_PRIVATE).edit()
                            .putString("ftoken", result.getToken()).apply();
                    stopSelf(startId);
                })
                .addOnFailureListener(e -> stopSelf(startId));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
