/*
 * Shows a PDF for one transaction and lets the user accept or reject it. onCreate reads the
 * transaction id from the intent. If the network is up, it starts a TransactionTask whose reply
 * comes back to onResponse. A JSON reply only shows its message. A non-JSON reply that is an
 * existing file path goes to LoadFileTask, which loads that file into the PDFView on the UI
 * thread. The back and next buttons log an event, ask for confirmation, then call submitStatus
 * with "C" or "Y". submitStatus posts the choice and logs a further event code chosen from the
 * server's status.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.adapter.PdfPagerAdapter;
import com.dalverix.android.forms.api.EventLogTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.api.StatusUpdateTask;
import com.dalverix.android.forms.api.TransactionTask;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.AppInfo;

import java.io.File;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PDFPreviewActivity extends BaseActivity2 implements ResponseCallback {

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Hidden by initViews; showPdf makes it visible only when the file it is given exists.
     */
    private PDFView pdfView;
    private ViewPager viewPager;
    private PdfPagerAdapter pageAdapter;

    /**
     * Read from the "att.trans" intent extra and passed to every task and event log here. It stays
     * null when the launching intent lacks that extra.
     */
    private String transactionId;

    private void openFile(File pdfFile) {
        showPdf(pdfFile);
    }

    /**
     * Runs its work through runOnUiThread because LoadFileTask calls it from doInBackground on a
     * worker thread, and views may only be changed on the UI thread. A missing file does nothing,
     * so the viewer stays hidden.
     */
    private void showPdf(File pdfFile) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pdfFile.exists()) {
                    pdfView.setVisibility(View.VISIBLE);
                    // Loads from the first page with vertical swiping, double-tap zoom, no
                    // password, no scroll handle and annotation rendering turned off.
                    Uri uri = Uri.fromFile(pdfFile);
                    //Setting the PDF to load
                    pdfView.fromUri(uri)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .defaultPage(0)
                            .enableAnnotationRendering(false)
                            .password(null)
                            .scrollHandle(null)
                            .load();
                }
            }
        });
    }

    /**
     * Must run after ButterKnife.bind, because it writes to the bound tvHeadTitle. The pager gets
     * its adapter but starts hidden, like the PDF view.
     */
    private void initViews() {

        pdfView = (PDFView) findViewById(R.id.pdfview);
        pdfView.setVisibility(View.GONE);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setVisibility(View.GONE);
        pageAdapter = new PdfPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);

        tvHeadTitle.setText(getString(R.string.action_appoint_check));
    }

    /**
     * Handles the TransactionTask reply. Status "I" shows a dialog whose button leaves via goBack.
     * Any other parsed status only shows the message. A reply that fails to parse, including JSON
     * without "msg" or "status", falls into the catch branch.
     */
    @Override
    public void onResponse(final String response) {
        try {
            JSONObject rootObj = new JSONObject(response);
            String msg = rootObj.getString("msg");

            final String status = rootObj.getString("status");
            if ("I".equals(status)) {
                showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        goBack();
                    }
                });
                return;
            }

            showMessage(msg);
        } catch (JSONException e) {
            // "TIMEOUT" is a plain-text reply rather than JSON, so it is recognised only after
            // parsing fails.
            switch (response) {
                case "TIMEOUT":
                    showMessage(getString(R.string.request_error));
                    return;
            }

            // Every other unparsable reply is treated as a file path. An existing path is loaded
            // through LoadFileTask; anything else shows the query_empty message.
            if (new File(response).exists())
                new LoadFileTask().execute(response);
            else
                showMessage(getString(R.string.query_empty));
        }
    }

    /**
     * statusApproach is "C" from the back button or "Y" from the next button. It is sent with the
     * transaction id and the saved "sa" and "sti" values. The reply picks both the dialog and the
     * event code that is logged.
     */
    public void submitStatus(final String statusApproach) {
        String sti = getSavedValue("sti", "");
        String sa = getSavedValue("sa", "");

        new StatusUpdateTask(this, new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject rootObj = new JSONObject(response);
                    String msg = rootObj.getString("msg");

                    final String status = rootObj.getString("status");
                    if ("Y".equals(status)) {
                        // Inside this branch status is always "Y", so the code is always "U01".
                        final String code = "Y".equals(status) ? "U01" : "C01";
                        new EventLogTask(AppInfo.buildEventLog(PDFPreviewActivity.this, transactionId, code))
                                .executeOnExecutor(Executors.newCachedThreadPool());
                        showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // The negative button leaves the user on this screen. Any other
                                // button returns to MainActivity with CLEAR_TOP, which finishes
                                // activities stacked above an existing MainActivity.
                                if (which == DialogAction.NEGATIVE) return;
                                Intent intent = new Intent(PDFPreviewActivity.this, MainActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                startActivity(intent);
                                overridePendingTransition(R.anim.translate_left_oa, R.anim.translate_left_na);
                            }
                        });
                        return;
                    } else if ("I".equals(status)) {
                        // Here status is "I", so the ternary gives "C02".
                        final String code = "Y".equals(status) ? "U02" : "C02";
                        new EventLogTask(AppInfo.buildEventLog(PDFPreviewActivity.this, transactionId, code))
                                .executeOnExecutor(Executors.newCachedThreadPool());
                        showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                goBack();
                            }
                        });
                        return;
                    }
                    // "Y" has already returned, so every status reaching this line logs "C02" and
                    // only shows its message.
                    final String code = "Y".equals(status) ? "U02" : "C02";
                    new EventLogTask(AppInfo.buildEventLog(PDFPreviewActivity.this, transactionId, code))
                            .executeOnExecutor(Executors.newCachedThreadPool());
                    showMessage(msg);
                } catch (JSONException e) {
                    switch (response) {
                        case "TIMEOUT":
                            showMessage(getString(R.string.request_error));
                            return;
                    }

                    // A non-JSON reply here is never treated as a file path, unlike the initial
                    // transaction reply.
                    showMessage(getString(R.string.response_error));
                }
            }

            @Override
            public void onError() {
                showMessage(getString(R.string.response_error));
            }
        }, transactionId, sa, statusApproach, sti).executeOnExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void onError() {
        showMessage(getString(R.string.response_error));
    }

    /**
     * Back is swallowed, so the screen is left only through the buttons and dialogs.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate receives an empty bundle instead of null on a fresh start.
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdf_preview);
        ButterKnife.bind(this);

        Intent data = getIntent();
        if (data != null)
            transactionId = data.getStringExtra("att.trans");

        initViews();

        // Without a network only the message appears. No transaction is requested, so no PDF is
        // ever loaded.
        if (!isNetworkAvailable()) {
            showMessage(getString(R.string.network_error));
            return;
        }

        String sti = getSavedValue("sti", "");
        new TransactionTask(this, this, transactionId, sti).executeOnExecutor(Executors.newCachedThreadPool());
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

    /**
     * The event code ("U00" for back, "C00" for next) is logged on the click itself, before the
     * confirmation is answered. submitStatus runs only from the dialog callback.
     */
    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        MaterialDialog.SingleButtonCallback listener;
        String message;
        switch (view.getId()) {
            case R.id.btn_back:
                new EventLogTask(AppInfo.buildEventLog(this, transactionId, "U00"))
                        .executeOnExecutor(Executors.newCachedThreadPool());

                listener = new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        submitStatus("C");
                    }
                };

                message = getString(R.string.dialog_check) + getString(R.string.query_status_c);
                break;
            case R.id.btn_next:
                new EventLogTask(AppInfo.buildEventLog(this, transactionId, "C00"))
                        .executeOnExecutor(Executors.newCachedThreadPool());

                listener = new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        submitStatus("Y");
                    }
                };
                message = getString(R.string.dialog_check) + getString(R.string.query_status_y);

                break;
            default:
                return;
        }

        showConfirm(message, listener);
    }

    /**
     * doInBackground calls loadFile, which hands the file to openFile. Because showPdf posts to
     * the UI thread, the actual rendering happens there. onLoaded is an empty hook that receives
     * the result.
     */
    class LoadFileTask extends AsyncTask<String, Void, String> {
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String loadFile(String... data) {
            // A null path returns null without touching any view; a real path always returns "",
            // whether or not the file exists.
            if (data[0] == null) return null;

            File pdfFile = new File(data[0]);
            openFile(pdfFile);

            return "";
        }

        protected void onPostExecute(String result) {
            onLoaded(result);
        }

        protected void onLoaded(String path) {
        }

        protected void onCancelled() {
        }

        @Override
        protected String doInBackground(String[] param) {
            return loadFile(param);
        }
    }
}
