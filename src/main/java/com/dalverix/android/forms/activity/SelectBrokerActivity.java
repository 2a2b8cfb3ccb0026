/*
 * Lists brokers fetched from the server and lets the user pick one to start a new appointment.
 * onCreate binds the views, sets up the toolbar and calls loadBrokers, whose response callback
 * fills brokerList and hands it to refreshBrokerLists. That method matches the favourites cached
 * under "fav" against the fetched list and installs two fresh adapters: a plain one for all
 * brokers and a sortable one for favourites. Tab and sort-icon clicks rebuild both adapters from
 * brokerList. Tapping a row in either list goes through onBrokerSelected, which may first ask the
 * user to log in.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.adapter.DragSortAdapter;
import com.dalverix.android.forms.adapter.DragSortListView;
import com.dalverix.android.forms.api.BrokerRequestTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.model.BrokerItem;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ErrorLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectBrokerActivity extends BaseActivity2{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.list_broker)
    ListView listBroker;
    @BindView(R.id.list_fav_broker)
    DragSortListView lvFavBroker;
    @BindView(R.id.llBroker)
    LinearLayout llBroker;
    @BindView(R.id.llFavBroker)
    LinearLayout llFavBroker;
    @BindView(R.id.tvBroker)
    TextView tvBroker;
    @BindView(R.id.tvFavBroker)
    TextView tvFavBroker;
    @BindView(R.id.IVSort)
    ImageView IVSort;

    /**
     * Holds the last successfully parsed server list. It starts empty and is replaced only when a
     * response has status "Y", so tab switches before then rebuild empty lists.
     */
    private List<BrokerItem> brokerList = new ArrayList<>();
    /**
     * Both adapters are replaced on every refresh, and the click handlers read these fields to map
     * a clicked position to its BrokerItem.
     */
    private DragSortAdapter brokerAdapter;
    private DragSortAdapter favAdapter;
    /**
     * Only the favourites adapter receives this flag. The sort icon flips it, while a successful
     * load or a tab click resets it to true.
     */
    private boolean sortEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super always receives a non-null Bundle, an empty one on a fresh start.
        super.onCreate(savedInstanceState == null ? new Bundle() : savedInstanceState);
        setContentView(R.layout.activity_appoint_broker);
        ButterKnife.bind(this);

        //set ToolBar
        setupToolbar();
        //載入業務清單
        loadBrokers();
    }

    //一般清單
    private void setBrokerAdapter(final DragSortAdapter adapter) {
        // The field is set before the adapter is posted, so later clicks resolve against this same
        // adapter. runOnUiThread runs the block at once on the main thread and posts it from any
        // other thread.
        brokerAdapter = adapter;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listBroker.setAdapter(adapter);
            }
        });
    }

    //我的最愛清單
    private void setFavAdapter(final DragSortAdapter adapter) {
        // Same pattern as setBrokerAdapter, applied to the draggable favourites list.
        favAdapter = adapter;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lvFavBroker.setAdapter(adapter);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The generated binding calls this with the arguments reordered to parent, position, view.
     * Rows from both lists end in onBrokerSelected.
     */
    @OnItemClick(R.id.list_broker)
    public void onItemClick(AdapterView<?> parent, int position, View view) {
        onBrokerSelected(brokerAdapter.getItem(position));
    }

    @OnItemClick(R.id.list_fav_broker)
    public void onfavItemClick(AdapterView<?> parent, int position, View view) {
        onBrokerSelected((BrokerItem) favAdapter.getItem(position));
    }

    private void onBrokerSelected(BrokerItem item) {
        // A null item is ignored.
        if (item == null) return;
        //若 isLogin 為 Y，且尚未登入，詢問是否前往登入頁
        if ( ( item.getIsLogin().equals("Y") )
                && ( !isLoggedIn() ) ){
            // Brokers flagged isLogin "Y" need a signed-in user. If there is none, confirming the
            // dialog opens LoginActivity and the selection is dropped, so the user must pick again
            // after logging in.
            showConfirm(
                    getString(R.string.dialog_check_login)
                    , new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            startActivity(new Intent(SelectBrokerActivity.this, LoginActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
                        }
                    }
            );
            return;
        }
        // The chosen brokerBan is stored under the "stbr" preference before AppointmentActivity
        // opens. That activity also receives insert=true plus the broker's name and brokerBan as
        // extras.
        putPreference("stbr", item.getBrokerBan());
        Intent intent = new Intent();
        intent.setClass(SelectBrokerActivity.this, AppointmentActivity.class);
        // With CLEAR_TOP, any activities above an existing AppointmentActivity in the task are
        // finished rather than another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("insert", true);
        intent.putExtra("broker", item.getBrokerName());
        intent.putExtra("brokerBan", item.getBrokerBan());
        startActivity(intent);
        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }

    /**
     * Builds the favourites list from the "fav" cache. Only cached entries whose BrokerBan and
     * isLogin both match a broker in brokers are kept, so unmatched favourites are dropped, and
     * the order follows the cache, not the server list.
     */
    private void refreshBrokerLists(List<BrokerItem> brokers) {
        List<BrokerItem> favBrokers = new ArrayList<>();
        Map<Integer, Integer> favDataMap = new HashMap<>();  // 每個我的最愛業務在 brokers 中的 position
        try {

            String jsString = getCache("fav", "");
            // 讀取本地儲存的業務我的最愛
            if (isNotEmpty(jsString)) {
                // The cached text is wrapped in brackets and a trailing ",]" is removed, so a
                // single cached object followed by a comma, {…}, becomes [{…},] and then [{…}], a
                // one-element array.
                jsString = "[" + jsString + "]";
                jsString = jsString.replace(",]", "]");  // 防止[{業務}{業務},] ==> 造成 JSON 型別錯誤，所以先替換是否有 ,]
                JSONArray favArray = new JSONArray(jsString);
                for (int i = 0; i < favArray.length(); i++) {
                    JSONObject fav = favArray.getJSONObject(i);
                    Map<String, String> favMap = new LinkedHashMap<>();
                    // Cache keys are capitalised BrokerBan and BrokerName, while BrokerItem is
                    // given lower-case keys. An entry lacking any of the three keys throws
                    // JSONException.
                    favMap.put("brokerBan", fav.getString("BrokerBan"));
                    favMap.put("brokerName", fav.getString("BrokerName"));
                    favMap.put("isLogin", fav.getString("isLogin"));
                    BrokerItem favorite = new BrokerItem(favMap);
                    // The loop stops at the first matching broker, so each cached entry yields at
                    // most one favourite. A broker cached twice still appears twice.
                    for (int j = 0, last = brokers.size(); j < last; j++) {
                        BrokerItem b = brokers.get(j);
                        if (b.getBrokerBan().equals(favorite.getBrokerBan())  // 業務 brokerBan 相同
                                && b.getIsLogin().equals(favorite.getIsLogin())) {  // 業務登入狀態顯示相符
                            // 把我的最愛資料加到  List - favBrokers，用來顯示在我的最愛頁
                            favBrokers.add(new BrokerItem(favMap));
                            // 把此我的最愛在 List - brokers 的 position 記錄起來
                            favDataMap.put(j, j);
                            // 假設資料不重複，break 迴圈
                            break;
                        }
                    }
                }
            }
        } catch (JSONException je) {


        }

        // After a JSON error, parsing stops, but the favourites read so far are kept and both
        // adapters are still installed. The full list is always built with sorting off.
        setBrokerAdapter(new DragSortAdapter(
                this
                , R.layout.adapter_select_broker
                , brokers
                , false
                )
        );
        setFavAdapter(new DragSortAdapter(
                this
                , R.layout.list_item
                , favBrokers
                , sortEnabled));
    }

    private void setupToolbar() {
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The home-as-up arrow is shown while the bar's own title is hidden; the layout's
            // tvHeadTitle carries the title text instead.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            assert (tvHeadTitle != null);
            tvHeadTitle.setText(getString(R.string.action_appoint_insert));
        }
    }

    /**
     * Requests the broker list in the background. With no network it shows request_error and
     * leaves both lists as they were.
     */
    private void loadBrokers() {
        if (!isNetworkAvailable()) {
            showMessage(getString(R.string.request_error));
            return;
        }

        // loginStat is "Y" whenever an "sls" preference exists, whatever its value, and "N"
        // otherwise. It is passed to the task together with the "sti" token and "A".
        String loginStat = "Y";
        String st = getPreference("sls", null);

        if (st == null) {
            loginStat = "N";
        }

        String sti = getPreference("sti", "");

        BrokerRequestTask callCustomerServTask = new BrokerRequestTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.trim());
                    // msg and status are both required, so a response missing msg fails as a
                    // JSONException even when status is "Y".
                    String msg = jsonObject.getString("msg");
                    String status = jsonObject.getString("status");
                    if ("Y".equals(status)) {
                        // "list" holds a JSON array encoded as a string, so it is read as text and
                        // parsed a second time.
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("list"));
                        // A new list replaces the old one, so rows from a previous load never mix
                        // in.
                        brokerList = new ArrayList<>();

                        // 把所有的業務資料 整理到 brokerList 這個 List 裡面
                        for (int i = 0, cnt = jsonArray.length(); i < cnt; i++) {
                            JSONObject entry = jsonArray.getJSONObject(i);
                            Map<String, String> param = new LinkedHashMap<>();
                            // Each entry carries parallel "keys" and "values" arrays, also
                            // string-encoded, zipped by index. For example, keys ["k1","k2"] with
                            // values ["v1","v2"] give {k1=v1, k2=v2}. A values array shorter than
                            // keys throws JSONException, and a non-string element throws
                            // ClassCastException, which the generic catch handles.
                            JSONArray keys = new JSONArray(entry.getString("keys"));
                            JSONArray values = new JSONArray(entry.getString("values"));
                            for (int j = 0, len = keys.length(); j < len; j++) {
                                param.put((String) keys.get(j), (String) values.get(j));
                            }
                            brokerList.add(new BrokerItem(param));
                        }
                        sortEnabled = true;
                        // 更新畫面中的一般清單與我的最愛清單
                        refreshBrokerLists(brokerList);
                    } else if ("I".equals(status)) {
                        // Status "I" shows msg in an alert; handleInvalidStatus runs only after
                        // the user dismisses it.
                        showAlert(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                handleInvalidStatus();
                            }
                        });
                    } else {
                        showMessage(msg);
                    }
                } catch (JSONException e) {
                    // 逾時的回應另外提示連線錯誤
                    switch (response) {
                        // A raw "TIMEOUT" response is not JSON, so it lands in this catch and gets
                        // the connection message instead of the generic response error.
                        case "TIMEOUT":
                            showMessage( getString(R.string.request_error) );
                            break;
                        default:
                            showMessage(getString(R.string.response_error));
                    }
                    ErrorLogger.log(e);
                } catch (Exception e) {
                    showMessage(getString(R.string.response_error));
                    ErrorLogger.log(e);
                }
            }

            @Override
            public void onError() {
                showMessage(getString(R.string.response_error));
            }
        }, loginStat, sti, "A");
        // Each call creates its own cached thread pool for this single task.
        callCustomerServTask.executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * Switches the tab UI. The sort icon is visible only on the favourites tab, the active tab
     * gets the blue background and highlighted text, and only its list stays visible.
     */
    @OnClick({R.id.llBroker, R.id.llFavBroker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBroker:
                IVSort.setVisibility(View.GONE);
                llBroker.setBackgroundResource(R.color.colorBlue);
                llFavBroker.setBackgroundResource(R.color.colorGray);
                tvBroker.setTextColor(getResources().getColor(R.color.colorActionBarTitle));
                tvFavBroker.setTextColor(getResources().getColor(R.color.black));
                listBroker.setVisibility(View.VISIBLE);
                lvFavBroker.setVisibility(View.GONE);
                break;
            case R.id.llFavBroker:
                IVSort.setVisibility(View.VISIBLE);
                llBroker.setBackgroundResource(R.color.colorGray);
                llFavBroker.setBackgroundResource(R.color.colorBlue);
                tvBroker.setTextColor(getResources().getColor(R.color.black));
                tvFavBroker.setTextColor(getResources().getColor(R.color.colorActionBarTitle));
                lvFavBroker.setVisibility(View.VISIBLE);
                listBroker.setVisibility(View.GONE);
                break;
            default:
                return;
        }
        // Every tab click resets sorting to on and rebuilds both adapters from the last loaded
        // list. Ids outside the two tabs returned above without a rebuild.
        sortEnabled = true;
        refreshBrokerLists(brokerList);
    }

    @OnClick(R.id.IVSort)
    public void onViewClicked() {
        // Each tap flips the favourites sort flag and rebuilds both lists with the new value.
        sortEnabled = !sortEnabled;
        refreshBrokerLists(brokerList);
    }
}
