/*
 * Routes a one-argument Kotlin callback to one `MainActivity` action, chosen by the action code
 * fixed at construction. Each branch casts the argument to the type it expects, so the caller must
 * pass the matching type for that code. Every branch returns `Unit.INSTANCE`. The ad branch first
 * logs a Firebase Analytics event. It then either posts a background task on the activity's
 * `HandlerThread` or opens the ad's URL.
 */
package ixravio;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalverix.android.forms.network.dataModule.ResponseAds;
import com.dalverix.android.forms.network.dataModule.ResponseEZWAY;
import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One callback whose behaviour is fixed by action: 0 to 3 refresh a badge, 4 handles an ad tap (an
 * image ad asks its partner, aptry/api/checkRegister, for the page to open), 5 opens a link, and any
 * other value takes the user's profile (ezway/v4/user/userdtl) and shows its prompt.
 */
public final class ActionClickHandler extends Lambda implements Function1 {
    /**
     * Read only in `invoke`; any value other than 0 to 5 takes the default branch, which expects a
     * `ResponseUserInfo`.
     */
    public final int action;

    public final MainActivity activity;

    public ActionClickHandler(MainActivity activity, int action) {
        // Arity 1 matches the single argument that `Function1.invoke` receives.
        super(1);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                // Codes 0 to 3 share this shape and differ only in the badge key passed on; the
                // argument must be a `String`, or the cast throws `ClassCastException`.
                String str = (String) arg;
                VerifyUtilsKt.checkNotNullParameter(str, "it");
                mainActivity.updateBadgeCount("A", str);
                return unit;
            case 1:
                String str2 = (String) arg;
                VerifyUtilsKt.checkNotNullParameter(str2, "it");
                mainActivity.updateBadgeCount("05", str2);
                return unit;
            case 2:
                String str3 = (String) arg;
                VerifyUtilsKt.checkNotNullParameter(str3, "it");
                mainActivity.updateBadgeCount("02", str3);
                return unit;
            case 3:
                String str4 = (String) arg;
                VerifyUtilsKt.checkNotNullParameter(str4, "it");
                mainActivity.updateBadgeCount("20", str4);
                return unit;
            case 4:
                ResponseAds responseAds = (ResponseAds) arg;
                VerifyUtilsKt.checkNotNullParameter(responseAds, "it");
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) mainActivity.analytics.getValue();
                // The event name embeds the transaction id with a `C` suffix; for example, id
                // `123` gives `ads123C`.
                String k = "ads" + responseAds.getTransactionId() + "C";
                Bundle bundle = new Bundle();
                // Gives a 17-digit timestamp down to milliseconds, formatted with the device's
                // default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
                String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                VerifyUtilsKt.checkNotNullExpressionValue(format, "format(...)");
                bundle.putString("datetime", format);
                bundle.putString("type", "C");
                firebaseAnalytics.logEvent(k, bundle);
                // Image ads (`I`) go through the background task; any other type opens its URL
                // directly.
                if (VerifyUtilsKt.areEqual(responseAds.getImgType(), "I")) {
                    String transactionId = responseAds.getTransactionId();
                    VerifyUtilsKt.checkNotNullParameter(transactionId, "transactionId");
                    // A task is posted only while `uiHandler` is null; once it is set, a further
                    // image-ad tap posts nothing here.
                    if (mainActivity.uiHandler == null) {
                        // Binding the `Handler` to the lazily obtained `HandlerThread`'s looper
                        // makes `ActivityTask` run on that thread, not the main thread.
                        Handler handler = new Handler(((HandlerThread) mainActivity.lazyHelper.getValue()).getLooper());
                        handler.post(new ActivityTask(1, mainActivity, transactionId));
                        mainActivity.uiHandler = handler;
                    }
                } else {
                    String url = responseAds.getUrl();
                    // With a null URL the tap is still logged above, but nothing is opened.
                    if (url != null) {
                        Uri parse = Uri.parse(url);
                        VerifyUtilsKt.checkNotNullExpressionValue(parse, "parse(...)");
                        mainActivity.openUri(parse, EzwayConstant.REQUEST_WEB);
                    }
                }
                return unit;
            case 5:
                String url = (String) arg;
                VerifyUtilsKt.checkNotNullParameter(url, "it");
                Uri uri = Uri.parse(url);
                VerifyUtilsKt.checkNotNullExpressionValue(uri, "parse(...)");
                mainActivity.openUri(uri, EzwayConstant.REQUEST_WEB);
                return unit;
            default:
                ResponseUserInfo responseUserInfo = (ResponseUserInfo) arg;
                VerifyUtilsKt.checkNotNullParameter(responseUserInfo, "it");
                ResponseEZWAY ezway = responseUserInfo.getEzway();
                String message;
                // A null `ezway` or a null message both fall back to an empty string, so the
                // prompt is still shown.
                if (ezway == null || (message = ezway.getMessage()) == null) {
                    message = "";
                }
                mainActivity.showNotificationPrompt(message);
                return unit;
        }
    }
}
