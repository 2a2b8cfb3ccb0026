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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One callback whose behaviour is fixed by action: 0 to 3 refresh a badge, 4 handles an ad tap, 5
 * opens a link, and any other value shows a prompt.
 */
public final class ActionClickHandler extends LambdaBase implements ListInvoker {
    public final int action;

    public final MainActivity activity;

    public ActionClickHandler(MainActivity mainActivity, int i) {
        super(1);
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitSingleton unit = UnitSingleton.instance;
        MainActivity mainActivity = this.activity;
        // Cases 0 to 3 differ only in the badge key sent along with the received count string.
        switch (action) {
            case 0:
                String str = (String) obj;
                Checks.checkNotNullParameter(str, "it");
                int i = MainActivity.DEFAULT_STATE;
                mainActivity.updateBadgeCount("A", str);
                return unit;
            case 1:
                String str2 = (String) obj;
                Checks.checkNotNullParameter(str2, "it");
                int i2 = MainActivity.DEFAULT_STATE;
                mainActivity.updateBadgeCount("05", str2);
                return unit;
            case 2:
                String str3 = (String) obj;
                Checks.checkNotNullParameter(str3, "it");
                int i3 = MainActivity.DEFAULT_STATE;
                mainActivity.updateBadgeCount("02", str3);
                return unit;
            case 3:
                String str4 = (String) obj;
                Checks.checkNotNullParameter(str4, "it");
                int i4 = MainActivity.DEFAULT_STATE;
                mainActivity.updateBadgeCount("20", str4);
                return unit;
            case 4:
                ResponseAds responseAds = (ResponseAds) obj;
                Checks.checkNotNullParameter(responseAds, "it");
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) mainActivity.analytics.getValue();
                // Event name is "ads", then the transaction id, then "C"; a transaction id of 123
                // gives "ads123C".
                String k = StringFormatter.concat("ads", responseAds.getTransactionId(), "C");
                Bundle bundle = new Bundle();
                // Seventeen digits, from year down to milliseconds, formatted in the device's
                // default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
                String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                Checks.checkNotNullExpressionValue(format, "format(...)");
                bundle.putString("datetime", format);
                bundle.putString("type", "C");
                firebaseAnalytics.a.zza(k, bundle);
                if (Checks.areEqual(responseAds.getImgType(), "I")) {
                    String transactionId = responseAds.getTransactionId();
                    Checks.checkNotNullParameter(transactionId, "transactionId");
                    // The handler is created only once; while uiHandler is set, later image-ad
                    // taps post nothing.
                    if (mainActivity.uiHandler == null) {
                        Handler handler = new Handler(((HandlerThread) mainActivity.lazyHelper.getValue()).getLooper());
                        handler.post(new ActivityTask(1, mainActivity, transactionId));
                        mainActivity.uiHandler = handler;
                    }
                } else {
                    String url = responseAds.getUrl();
                    // An ad without a URL is still logged but opens nothing.
                    if (url != null) {
                        Uri parse = Uri.parse(url);
                        Checks.checkNotNullExpressionValue(parse, "parse(...)");
                        mainActivity.openUri(parse, 1029);
                    }
                }
                return unit;
            case 5:
                String str5 = (String) obj;
                Checks.checkNotNullParameter(str5, "it");
                Uri parse2 = Uri.parse(str5);
                Checks.checkNotNullExpressionValue(parse2, "parse(...)");
                mainActivity.openUri(parse2, 1029);
                return unit;
            default:
                ResponseUserInfo responseUserInfo = (ResponseUserInfo) obj;
                Checks.checkNotNullParameter(responseUserInfo, "it");
                ResponseEZWAY ezway = responseUserInfo.getEzway();
                String str6;
                // A missing EZWAY block or message still shows the prompt, with empty text.
                if (ezway == null || (str6 = ezway.getMessage()) == null) {
                    str6 = "";
                }
                int i5 = MainActivity.DEFAULT_STATE;
                mainActivity.showNotificationPrompt(str6);
                return unit;
        }
    }
}
