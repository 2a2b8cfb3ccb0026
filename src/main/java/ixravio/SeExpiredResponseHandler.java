/*
 * Handles each server response on the expired-confirmation screen as a one-argument function. It
 * first resets the screen's UI, then branches on the response type. Progress shows a loading
 * overlay. Success clears AppConfig.useLogging, sets RESULT_OK and finishes the activity. Fail
 * shows the error text resolved against the activity. Any other response type only gets the reset,
 * and every call returns Unit.
 */
package ixravio;

import android.app.Activity;
import com.dalverix.android.forms.config.AppConfig;
import com.dalverix.android.forms.model.ServerApiResponse;
import com.dalverix.android.forms.ui.activity.SeExpiredConfirmActivity;

/**
 * 處理 SeExpiredConfirmActivity 的伺服器回應：
 * 進行中顯示載入畫面，成功則回傳結果並關閉，失敗則顯示錯誤訊息。
 *
 */
public final class SeExpiredResponseHandler extends kotlin.jvm.internal.Lambda<Object> implements ListInvoker {
    public final SeExpiredConfirmActivity activity;

    public SeExpiredResponseHandler(SeExpiredConfirmActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ServerApiResponse response = (ServerApiResponse) obj;
        SeExpiredConfirmActivity activity = this.activity;

        SeExpiredConfirmActivity seExpiredConfirmActivity = activity;
        // The reset runs on every response, so each branch starts from a cleared UI rather than
        // the previous one's overlay or message.
        seExpiredConfirmActivity.resetUi();
        if (response instanceof ServerApiResponse.Progress) {
            seExpiredConfirmActivity.showLoadingOverlay(seExpiredConfirmActivity);

        } else if (response instanceof ServerApiResponse.Success) {
            // This global flag is changed before the activity finishes, so it stays cleared for
            // later code.
            AppConfig.useLogging = false;

            activity.setResult(Activity.RESULT_OK);
            activity.finish();

        } else if (response instanceof ServerApiResponse.Fail) {
            // The error is turned into text against the activity before it is shown.
            String arg0 = ((ServerApiResponse.Fail) response).getError().asString(activity);
            seExpiredConfirmActivity.showErrorMessage(arg0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
