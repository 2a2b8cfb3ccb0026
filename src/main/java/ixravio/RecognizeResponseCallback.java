package ixravio;

import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseDoRecognizer;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The account data screen's answer of one side's TV card recognition (recognizeTvIdCard). A read
 * side keeps its fields under the recognize keys that the next update sends (resultIdNo,
 * resultName, ...), then next runs (the front's sends the back). A stale client token gets a new
 * one and the same upload again; any other refusal shows the server's message.
 */
public final class RecognizeResponseCallback implements Callback {
    public final int side;
    public final SettingAccountDataActivity activity;
    public final File file;
    /** "front" or "back". */
    public final String token;
    public final String type;
    public final ValueSupplier next;

    public RecognizeResponseCallback(int side, SettingAccountDataActivity activity, File file, String token, String type, ValueSupplier next) {
        this.side = side;
        this.activity = activity;
        this.file = file;
        this.token = token;
        this.type = type;
        this.next = next;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.resetUi();
        activity.showErrorMessage(activity.getString(StringIds2.network_error));
        activity.handleUpdateFailure("(tvCardRecognition)fail :" + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        activity.resetUi();
        ResponseBody body = response.body();
        String responseText = body == null ? null : body.string();
        activity.handleUpdateFailure("(tvCardRecognition) response: " + responseText);
        try {
            if (!response.isSuccessful()) {
                ResponseData<String> refused = new Gson().fromJson(responseText, new StringDataResponseType().getType());
                if ("T".equals(refused.getStatus())) {
                    activity.requestAuthToken(TokenRequestType.REFRESH, new SettingAccountExportAction(side, activity, file, token, type, next));
                } else {
                    activity.showErrorMessage(refused.getMsg());
                }
                return;
            }
            ResponseData<ResponseDoRecognizer> answer = new Gson().fromJson(responseText, new DoRecognizerResponseType().getType());
            if (!"Y".equals(answer.getStatus())) {
                activity.showErrorMessage(answer.getMsg());
                return;
            }
            ResponseDoRecognizer card = answer.getData();
            if (card != null) {
                keep(card);
            }
        } catch (Exception e) {
            activity.showErrorMessage(activity.getString(StringIds2.response_error));
            return;
        }
        activity.runOnUiThread(next::invoke);
    }

    /** The front gives the name, ID number and birth date; the back the barcode and serial, or a resident certificate's MRZ. */
    private void keep(ResponseDoRecognizer card) {
        if ("front".equals(token)) {
            activity.putSecureValue("recognizeName", orEmpty(card.getName()));
            activity.putSecureValue("recognizeIdNumber", orEmpty(card.getIdNo()));
            activity.putSecureValue("recognizeBirthDate", orEmpty(card.getBirthDate()));
        } else if ("R".equals(activity.certificateType)) {
            activity.putSecureValue("recognizeNameE", orEmpty(card.getName()));
            activity.putSecureValue("recognizeIDMRZ", orEmpty(card.getIdNo()));
            activity.putSecureValue("recognizeValidDate", orEmpty(card.getExpiryDate()));
            activity.putSecureValue("recognizeBirthDate", orEmpty(card.getBirthDate()));
        } else {
            activity.putSecureValue("recognizeBarcode", orEmpty(card.getBarcode()));
            activity.putSecureValue("recognizeSeqno", orEmpty(card.getSeqNo()));
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
