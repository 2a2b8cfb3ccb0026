/*
 * Shows a list of messages fetched from the server in a RecyclerView and lets the user reorder
 * them. onCreate binds the views, sets up the toolbar and adapter, then builds a signed form and
 * hands it to loadMessages. The form holds the stored token and customer id, a Unix-seconds
 * timestamp, a hex MD5 of that timestamp plus a fixed suffix, and the language. loadMessages posts
 * the form as multipart on an IO thread and handles the reply on the main thread: it fills the
 * adapter, retries with a refreshed token, or alerts and leaves the screen. The order field opens
 * a picker that re-sorts the adapter.
 */
package com.dalverix.android.forms.activity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.adapter.MessageAdapter;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.api.ApiObserver;
import com.dalverix.android.forms.api.model.ApiResponse;
import com.dalverix.android.forms.api.model.ApiResult;


import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.etOrder)
    EditText etOrder;

    /**
     * Created in initFields before the first load and used by both the response callback and the
     * sort picker, so both rely on onCreate having run first.
     */
    private MessageAdapter messageAdapter;

    /**
     * 讀取訊息
     */
    private void loadMessages(Map<String, String> formData) {
        // With no connection the user gets an alert whose button backs out of the screen, and
        // neither a request nor a progress dialog is started.
        if (!isNetworkConnected()) {
            showAlert(getString(R.string.network_error), (dialog, which) -> onBackPressed());
            return;
        }

        showProgress(getString(R.string.data_loading));

        // Each formData entry becomes one text part of a multipart/form-data body; a Map holds one
        // value per key, so no field name repeats.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        for (Map.Entry<String, String> entry : formData.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        MultipartBody body = builder.build();

        // subscribeOn keeps the network call off the UI thread, and observeOn moves every callback
        // back to the main thread so the adapter and dialogs can be touched there.
        ApiClient.getInstance().getMessages(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse<ApiResult>>(new TypeToken<ApiResponse<ApiResult>>() {}) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription in the inherited disposables container so it
                        // can be cleared along with the others held there.
                        disposables.add(d);
                    }

                    @Override
                    public void onResponse(ApiResponse<ApiResult> response) {
                        dismissProgress();
                        // "Y" is success and "O" means the server issued a new token; any other
                        // status, including unlisted ones, shows the server message and backs out.
                        switch (response.status) {
                            case "Y":
                                messageAdapter.setData(response.data);
                                break;
                            case "O":
                                // 取得新 token 後重新讀取
                                putStoredValue("sti", response.token);
                                // The same map is mutated and reused, so the retry keeps custId,
                                // timestamp and auth as they were and swaps only the token; the
                                // token is also stored under "sti" for later reads.
                                formData.put("token", response.token);
                                loadMessages(formData);
                                break;
                            default:
                                showAlert(response.message, (dialog, which) -> onBackPressed());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        // A transport or parsing failure shows only a short message, and unlike
                        // the error statuses it leaves the screen open.
                        showMessage(getString(R.string.response_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Uses a vertical linear layout and attaches a new adapter; this must run before loadMessages
     * because the response callback writes to messageAdapter.
     */
    private void initFields() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
         messageAdapter = new MessageAdapter();
        list.setAdapter(messageAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center);
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_message));
        }

        // The first Order_Arr entry is the default label; the array's order must match the
        // positions handled in onViewClicked (0 descending, 1 ascending).
        String[] modes = getResources().getStringArray(R.array.Order_Arr);

        etOrder.setText(modes[0]);

        initFields();

        String token = getStoredValue("sti", "");
        String custId = getStoredValue("sa", "");
        // Integer division truncates to whole seconds, e.g. 12999 ms gives "12".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);

        // auth is the MD5 digest of the timestamp string followed by a fixed suffix, encoded as 32
        // lowercase hex characters.
        String md5 = new String(Hex.encodeHex(DigestUtils.md5(timestamp + "YOUR_AUTH_SALT")));

        Map<String, String> formData = new HashMap<>();
        formData.put("token", token);
        formData.put("custId", custId);
        formData.put("timestamp", timestamp);
        formData.put("auth", md5);
        formData.put("lang", getLang());
        loadMessages(formData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.etOrder)
    public void onViewClicked() {
        // The picker lists the same Order_Arr entries and the chosen text replaces the field's
        // label; position 0 sorts descending, 1 sorts ascending, and any other position changes
        // only the label.
        new MaterialDialog.Builder(this)
                .title(R.string.action_Order)
                .items(R.array.Order_Arr)
                .itemsCallback(( dialog,  view,  position,  text) -> {
                    etOrder.setText(text);
                    switch (position) {
                        case 0:
                            messageAdapter.sort(MessageAdapter.SortOrder.SORTED_DESC);
                            break;
                        case 1:
                            messageAdapter.sort(MessageAdapter.SortOrder.SORTED_ASC);
                            break;
                    }
                })
                .show();
    }
}
