// The rest of ActionClickHandler (ActionClickHandler.java), not in the build: the cases of its switch
// whose parts are not compiled yet (the notification prompt, MainActivity.showNotificationPrompt),
// and in case 4 the partner check
// of an image ad ("I"), which needs ActivityTask and MainActivity's uiHandler and lazyHelper. Each
// goes back into ActionClickHandler when what it names is in the build. Checks is
// kotlin.jvm.internal.Intrinsics (VerifyUtilsKt) under another name, UnitSingleton kotlin.Unit.
// They read the locals of invoke: obj, unit and mainActivity.

import android.os.Handler;
import android.os.HandlerThread;

import com.dalverix.android.forms.network.dataModule.ResponseEZWAY;
import com.dalverix.android.forms.network.dataModule.ResponseUserInfo;
import com.dalverix.android.forms.ui.activity.MainActivity;

            // case 4, when imgType is "I":
                    String transactionId = responseAds.getTransactionId();
                    Checks.checkNotNullParameter(transactionId, "transactionId");
                    // The handler is created only once; while uiHandler is set, later image-ad
                    // taps post nothing.
                    if (mainActivity.uiHandler == null) {
                        Handler handler = new Handler(((HandlerThread) mainActivity.lazyHelper.getValue()).getLooper());
                        handler.post(new ActivityTask(1, mainActivity, transactionId));
                        mainActivity.uiHandler = handler;
                    }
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
