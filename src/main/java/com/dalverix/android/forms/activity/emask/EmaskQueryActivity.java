/*
 * Loads the mask records for the id stored in preferences into a list, and when a row is tapped
 * opens an external shipment web page and later reports the chosen record back to the server.
 * onCreate builds the request form from stored preferences plus a timestamp-derived auth value and
 * calls queryMaskInfo, whose results feed the adapter. A row tap fills queryParams and opens the
 * page through openDhlShipment, which sets urlOpened. The next onStop sees that flag and posts
 * queryParams through sendMaskBrokerInfo with a fresh token, timestamp and auth. Both requests
 * repeat themselves with the new token when the server answers status "O".
 */
package com.dalverix.android.forms.activity.emask;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.activity.BaseActivity;
import com.dalverix.android.forms.adapter.BrokerAdapter2;
import com.dalverix.android.forms.network.ApiClient;
import com.dalverix.android.forms.api.ApiObserver;
import com.dalverix.android.forms.api.model.ApiResponse;
import com.dalverix.android.forms.api.model.EmaskInfo;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;

public class EmaskQueryActivity extends BaseActivity {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.etOrder)
    EditText etOrder;

    /**
     * Holds the rows shown in list; its click callback receives the tapped record and a broker
     * name.
     */
    private BrokerAdapter2 adapter;

    /**
     * Set on a tap and cleared 2000 ms later from a Timer thread, so volatile makes that write
     * visible to the UI thread; taps inside the window are dropped.
     */
    private volatile boolean clickLocked = false;
    /**
     * True from a page launch until the next onStop consumes it, so each launch triggers at most
     * one report.
     */
    private boolean urlOpened = false;
    /**
     * Shared between the row callback, which adds transactionId, seqNo and brokerBan, and onStop,
     * which adds credentials and sends it; keys persist across taps and a later tap overwrites
     * them.
     */
    private Map<String, String> queryParams = new HashMap<>();

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emask_query);
        ButterKnife.bind(this);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setDisplayShowTitleEnabled(false);

            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.action_mask_search));
        }

        // Only one broker value is handled; any other value is logged and otherwise ignored, since
        // the switch has no default.
        adapter = new BrokerAdapter2(this, (body, broker) -> {
            ErrorLogger.log("Broker: " + broker);
            switch (broker) {
                case "DHL":
                    queryParams.put("transactionId", body.transactionId);
                    queryParams.put("seqNo", body.seqNo);
                    queryParams.put("brokerBan", "04690055");
                    openDhlShipment(body);
                    break;
            }
        });
        etOrder.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, layoutManager.getOrientation());
        list.addItemDecoration(decoration);

        String token = getPref("sti", "");
        String idNo = getPref("sb", "");
        // Whole seconds since the epoch: integer division drops the remainder, e.g. 5999 ms gives
        // "5". The same string is sent as timestamp and hashed into auth.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // auth is the lowercase hex MD5 of the timestamp with a fixed suffix appended, 32 hex
        // characters. It changes every second, so it is computed per request.
        String pair = timestamp + "AUTH_SALT_PLACEHOLDER";
        // Auth value derived from the timestamp
        String auth = new String(Hex.encodeHex(DigestUtils.md5(pair)));

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("idNo", idNo);
        map.put("timestamp", timestamp);
        map.put("auth", auth);
        map.put("lang", getLanguage());
        queryMaskInfo(map);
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

    @Override
    protected void onStop() {
        super.onStop();

        // This runs on the first stop after a page has been opened, with a fresh timestamp and
        // auth each time. queryParams holds the last tapped record.
        if (urlOpened && !queryParams.isEmpty()) {
            // Clearing the flag first means a later stop without a new launch sends nothing.
            urlOpened = false;
            String token = getPref("sti", "");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String pair = timestamp + "AUTH_SALT_PLACEHOLDER";
            String auth = new String(Hex.encodeHex(DigestUtils.md5(pair)));

            // These puts overwrite the credential keys from any earlier send, while the record
            // keys from the last tap stay in place.
            queryParams.put("token", token);
            queryParams.put("timestamp", timestamp);
            queryParams.put("auth", auth);
            queryParams.put("lang", getLanguage());

            sendMaskBrokerInfo(queryParams);
        }
    }

    /**
     * Runs only while no tap is locked. It builds the page URL from three preference values and
     * the record's permitNo, launches it with ACTION_VIEW, marks urlOpened for onStop and
     * schedules the unlock. Uri.Builder percent-encodes each value, so spaces or non-ASCII names
     * survive.
     */
    private void openDhlShipment(EmaskInfo body) {

        if (!clickLocked) {
            clickLocked = true;

            // Open DHL Mask Shipment URL
            String shipperId = getPref("sb", "");
            // These preference reads default to an empty string, like the defaults used for
            // the request credentials.
            String shipperName = getPref("sn", "");
            String shipperPhone = getPref("stel", "");
            String urlString = Uri.parse(String.format("%s711/inputInfo", "https://cship.dhl.com/MaskShip/")).buildUpon()
                    .appendQueryParameter("ShipmentType", "P")
                    .appendQueryParameter("shipper_name", shipperName)
                    .appendQueryParameter("shipper_id", shipperId)
                    .appendQueryParameter("shipper_phone", shipperPhone)
                    .appendQueryParameter("customItem", "Mask " + body.permitNo)
                    .build()
                    .toString();
            ErrorLogger.log("urlString: " + urlString);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
            urlOpened = true;
            // A one-shot Timer clears clickLocked after 2000 ms, then cancels itself so its thread
            // ends.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    clickLocked = false;
                    timer.cancel();
                }
            }, 2000);
        }
    }

    /**
     * Posts map as a multipart form on the io scheduler and handles the reply on the main thread.
     * With no network it shows a dialog that leaves the screen and sends nothing. The same map is
     * reused on retry, so a token stored from an "O" reply goes into the next call.
     */
    private void queryMaskInfo(Map<String, String> map) {
        if (!isNetworkAvailable()) {
            showDialog(getString(R.string.network_error), (dialog, which) -> onBackPressed());
            return;
        }

        showLoading(getString(R.string.data_loading));

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        com.google.gson.reflect.TypeToken<ApiResponse<List<EmaskInfo>>> typeToken = new com.google.gson.reflect.TypeToken<ApiResponse<List<EmaskInfo>>>() {
        };
        ApiClient.getService()
                .getMaskInfo(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse<List<EmaskInfo>>>(typeToken) {
                    @Override
                    public void onResponse(ApiResponse<List<EmaskInfo>> res) {
                        hideLoading();
                        // "Y" carries data; "O" supplies a new token to store before retrying; "N"
                        // and any other status show the server message and leave.
                        switch (res.status) {
                            case "Y":

                                // A first row whose code is "E01" or "E02" shows its desc, and the
                                // break exits the switch before setData, so the list stays empty.
                                // An empty result shows the no-results dialog yet still passes the
                                // empty list to the adapter.
                                if (res.data.size() > 0) {
                                    if ("E01".equals(res.data.get(0).code) || "E02".equals(res.data.get(0).code)) {
                                        showDialog(res.data.get(0).desc, (dialog, which) -> EmaskQueryActivity.this.onBackPressed());
                                        break;
                                    }
                                } else {
                                    showDialog(getString(R.string.query_empty), (dialog, which) -> EmaskQueryActivity.this.onBackPressed());
                                }
                                adapter.setData(res.data);
                                break;
                            case "O":
                                // Each "O" reply stores the token and calls queryMaskInfo again,
                                // which shows loading again; this repeats as long as the server
                                // keeps answering "O".
                                putPref("sti", res.token);
                                map.put("token", res.token);
                                queryMaskInfo(map);
                                break;
                            case "N":
                            default:
                                showDialog(res.message, (dialog, which) -> onBackPressed());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showDialog(getString(R.string.response_error), (dialog, which) -> onBackPressed());
                    }
                });
    }

    /**
     * Builds the form like queryMaskInfo but skips null values, so a record lacking transactionId
     * or seqNo still sends the rest. Replies other than "O" and errors are only logged; no dialog
     * or loading indicator appears.
     */
    private void sendMaskBrokerInfo(Map<String, String> map) {
        if (!isNetworkAvailable()) {
            showDialog(getString(R.string.network_error), (dialog, which) -> onBackPressed());
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() == null) continue;
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        com.google.gson.reflect.TypeToken<ApiResponse<String>> typeToken = new com.google.gson.reflect.TypeToken<ApiResponse<String>>() {
        };
        ApiClient.getService()
                .postMaskBrokerInfo(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ApiResponse<String>>(typeToken) {
                    @Override
                    public void onResponse(ApiResponse<String> res) {
                        ErrorLogger.log("API - sendMaskBrokerInfo Status: " + res.status);
                        if ("O".equals(res.status)) {
                            putPref("sti", res.token);
                            map.put("token", res.token);
                            sendMaskBrokerInfo(map);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log("API - sendMaskBrokerInfo Error: " + e);
                    }
                });
    }

    @OnClick(R.id.etOrder)
    public void onViewClicked() {
    }
}
