/*
 * Runs the system device-credential screen and reports its outcome through a callback. start
 * attaches this fragment under a fixed tag, first removing any fragment already under that tag.
 * Attaching triggers onCreate, which asks KeyguardManager for the confirm intent and launches it.
 * onActivityResult maps RESULT_OK to SUCCESS and any other result to MID_CANCEL_INTERVENTION_ERR.
 * If the service or the intent is missing, onCreate reports ENV_KEYGUARD_SERVICE_ERR at once. A
 * saved-state flag and a retained instance keep the screen from being launched again when the
 * activity is recreated.
 */
package com.welnotix.mid.lock;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.Function;
import com.welnotix.mid.core.Logger2;
import com.welnotix.twid.core.R;

public final class KeyguardFragment extends Fragment implements LockStrategy {

    /**
     * Set by start and read by onCreate for its strings, so start must run before the fragment is
     * attached.
     */
    public Activity activity;
    public Function callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any result is mapped the same way; an exception
        // here, for example from the callback, is logged and shown as a toast instead of being
        // thrown.
        try {
            Errno status =
                    (resultCode == Activity.RESULT_OK) ? Errno.SUCCESS : Errno.MID_CANCEL_INTERVENTION_ERR;

            callback.apply(status);
        } catch (Exception e) {
            Logger2.error("sth wrong: " + e.toString());
            Toast.makeText(getActivity(),
                    new String(Errno.ENV_KEYGUARD_SERVICE_ERR.code) + ": 裝置確認失敗，請再重試一次。",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void start(final Activity activity, final Function callback) {
        this.activity = activity;

        FragmentManager fm = activity.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        final KeyguardFragment fragment = (KeyguardFragment) fm
                .findFragmentByTag("ILIKETOMOVEITMOVEIT");
        if (fragment != null) {
            transaction.remove(fragment);
        }
        // Assigned before the add below because commitNow runs onCreate at once, and onCreate may
        // call the callback.
        this.callback = callback;

        // On API 24 and higher, commitNow attaches the fragment synchronously; older versions
        // queue the commit, so the fragment is attached later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transaction.add(this, "ILIKETOMOVEITMOVEIT").commitNow();
        } else {
            transaction.add(this, "ILIKETOMOVEITMOVEIT").commit();
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Keeps the instance across configuration changes, so the activity and callback fields
        // survive recreation.
        setRetainInstance(true);
        // The flag is written in onSaveInstanceState. When a restored state carries it, the
        // credential screen is not launched again, and its result still arrives in
        // onActivityResult.
        if ((savedState == null) || !savedState.getBoolean("midUnlockScreenCreated", false)) {
            KeyguardManager keyguardManager = (KeyguardManager) getActivity()
                    .getSystemService(android.content.Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                Intent confirmdeviceintent = keyguardManager.createConfirmDeviceCredentialIntent(
                        activity.getString(R.string.devicelock_title),
                        activity.getString(R.string.digitslock_msg));
                if (confirmdeviceintent != null) {
                    // A null intent launches nothing and reports ENV_KEYGUARD_SERVICE_ERR through callback.
                    startActivityForResult(confirmdeviceintent, 54321);
                } else {
                    Logger2.error("no confirm device credential intent");
                    callback.apply(Errno.combine(Errno.ENV_KEYGUARD_SERVICE_ERR));
                }
            } else {
                Logger2.error("cannot get keyguard service");
                callback.apply(Errno.combine(Errno.ENV_KEYGUARD_SERVICE_ERR));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedState) {
        savedState.putBoolean("midUnlockScreenCreated", true);
        super.onSaveInstanceState(savedState);
    }
}
