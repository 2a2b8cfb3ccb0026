// The rest of MultiCallbackAdapter (MultiCallbackAdapter.java), not in the build: the interfaces and kinds
// whose targets are not compiled yet (screens, the Mobile ID certificate tasks). Each goes back into
// MultiCallbackAdapter when what it names is in the build.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dalverix.android.forms.ui.activity.SignatureActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricStartActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricUnbindActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingChangePasswordActivity;
import com.dalverix.android.forms.ui.activity.setting.viewmodel.BiometricRegViewModel;
import com.dalverix.mobile.authentication.protocol.AuthResult;
import com.dalverix.mobile.authentication.protocol.DataError;
import com.welnotix.mid.core.Function;
import com.welnotix.twid.client.TwidCrypto;

import java.util.List;
import java.util.Map;

public final class MultiCallbackAdapter
    implements ActivityResultCallback, ResultCallback9, AuthResultListener, CancellationSignal.OnCancelListener, Executable, TwidCrypto.ResultHandler {



    @Override
    public void onCancel() {
        // Ignores kind and always treats owner as a SpecialEffectsController.Operation.
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.owner);
    }



    @Override
    public void onResult(String str, String str2, Map map) {
        // Each listed kind needs a different cert type as owner (kinds 10, 17 and the default's
        // VerifyPkcs7Task are in MultiCallbackAdapter.java).
        switch (this.kind) {
            case 12:
                ((com.welnotix.mid.cert.j) this.owner).a(str, str2, map);
                return;
            case 13:
                ((com.welnotix.mid.cert.l) this.owner).a(str, str2, map);
                return;
            case 16:
                ((com.welnotix.mid.cert.m) this.owner).a(str, str2, map);
                return;
        }
    }

    @Override
    public void onAuthResult(AuthResult authResult) {
        Object obj3 = this.owner;
        switch (this.kind) {
            default:
                int defaultValue3 = SettingBiometricUnbindActivity.DEFAULT_VALUE;
                Context context = (SettingBiometricUnbindActivity) obj3;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intrinsics.checkNotNullParameter(authResult, "<anonymous parameter 0>");
                Intent intent = new Intent(context, SettingBiometricActivity.class);
                // authResult is ignored. Every outcome reopens SettingBiometricActivity with these
                // fixed flags.
                intent.addFlags(603979776);
                context.startActivity(intent);
                return;
        }
    }

    @Override
    public void onResult2(DialogHandle dialogHandle, Sentiment sentiment) {
        Object obj2 = this.owner;
        switch (this.kind) {
            default:
                int defaultValue = SignatureActivity.DEFAULT_VALUE;
                Activity signatureActivity = (SignatureActivity) obj2;
                Intrinsics.checkNotNullParameter(signatureActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogHandle, "dialog");
                // Here the passed dialog is dismissed before the activity finishes.
                dialogHandle.dismiss();
                signatureActivity.finish();
                return;
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 8:
                EventStore eventStore = (EventStore) ((ResourceHandle) this.owner);
                // For example, time 10000 with cleanUpAge 3000 gives cutoff 7000, so rows with
                // timestamp_ms below 7000 are deleted.
                long cutoff = eventStore.clock.getTime() - eventStore.config.cleanUpAge;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                int deleted;
                // If delete throws, setTransactionSuccessful is skipped, so endTransaction in
                // finally rolls the delete back.
                try {
                    deleted = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the deleted row count, which may be 0.
                return deleted;
            default:
                ExecutorConfig executorConfig = (ExecutorConfig) this.owner;
                SQLiteDatabase database2 = ((EventStore) executorConfig.scheduler).getDatabase();
                database2.beginTransaction();
                List contexts;
                try {
                    // The join drops contexts with no events, and DISTINCT keeps one row per
                    // context however many events it has.
                    contexts = (List) EventStore.tryWithCursor(database2.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorFunction(28));
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                // Scheduling runs after the transaction ends, so no transaction is open while each
                // context is scheduled.
                for (TransportContextEntry entry : (List<TransportContextEntry>) contexts) {
                    executorConfig.store.schedule(entry, 1, false);
                }
                return null;
        }
    }
}
