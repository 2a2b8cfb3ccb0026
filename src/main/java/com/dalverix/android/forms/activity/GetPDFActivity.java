/*
 * onCreate reads the "att.trans" extra, sets up a hidden PDFView and a hidden pager, and, if the
 * network is up, starts a TransactionTask with that id and the stored "sti" token. The task's
 * reply string is read in two ways. JSON carries a status and message: status "I" shows a dialog,
 * and any other status shows the message as a toast. Non-JSON text is either "TIMEOUT", which gets
 * an error toast, or a file path. An existing file is loaded through LoadPdfTask, which calls
 * showPdf, and showPdf posts the rendering to the UI thread.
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.api.TransactionTask;
import com.dalverix.android.forms.api.ResponseCallback;
import com.dalverix.android.forms.adapter.PdfPagerAdapter;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.parents.BaseActivity2;

import java.io.File;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the PDF for the "att.trans" id and shows it. TransactionTask reports back through
 * onResponse or onError.
 */
public class GetPDFActivity extends BaseActivity2 implements ResponseCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;

    private PDFView pdfView;
    private ViewPager viewPager;
    private PdfPagerAdapter pagerAdapter;
    private String transId;

    private void loadPdf(File file) {
        showPdf(file);
    }

    private void showPdf(final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A missing file leaves the PDF view hidden, so the screen stays blank.
                if (file.exists()) {
                    pdfView.setVisibility(View.VISIBLE);
                    Uri fileUri = Uri.fromFile(file);
                    // The file is shown with vertical scrolling, starting at the first page, with
                    // double-tap enabled and no annotations or password.
                    pdfView.fromUri(fileUri)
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

    private void setupViews() {
        pdfView = (PDFView) findViewById(R.id.pdfview);
        // The PDF view starts hidden and appears only once a file that exists is loaded.
        pdfView.setVisibility(View.GONE);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The pager gets an adapter here but stays hidden in this class.
        viewPager.setVisibility(View.GONE);
        pagerAdapter = new PdfPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.btn_check));
        }
    }

    @Override
    public void onResponse(String filePathOrErrorMsg) {
        try {
            // A reply that parses as JSON is a server message. A file path or error token fails to
            // parse, so those cases are handled in the catch block.
            JSONObject json = new JSONObject(filePathOrErrorMsg);
            String msg = json.getString("msg");
            if ("I".equals(json.getString("status"))) {
                showDialog(msg, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        onInfoDialogClosed();
                    }
                });
            } else {
                showToast(msg);
            }
        } catch (JSONException e) {
            // Only "TIMEOUT" maps to code 0; any other text keeps -1 and is treated as a file
            // path.
            int code = -1;
            switch (filePathOrErrorMsg) {
                case "TIMEOUT":
                    code = 0;
                    break;
            }

            switch (code) {
                case 0:
                    showToast(getString(R.string.request_error));
                    break;
                default:
                    // A string that is not an existing file, for example when the query returned
                    // no PDF, shows the empty-result toast.
                    if (new File(filePathOrErrorMsg).exists()) {
                        new LoadPdfTask().execute(filePathOrErrorMsg);
                    } else {
                        //無檔案,查詢無結果
                        showToast(getString(R.string.query_empty));
                    }
                    break;
            }
            // The parse exception is logged on every non-JSON reply, including a successful file
            // path.
            ErrorLogger.logError(e);
        }
    }

    @Override
    public void onError() {
        showToast(getString(R.string.response_error));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A null saved state is replaced with an empty Bundle, so the superclass always receives a
        // non-null one.
        super.onCreate(savedInstanceState == null ? new Bundle() : savedInstanceState);
        setContentView(R.layout.activity_get_pdf);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // With no intent, transId stays null and is passed to the task as null.
            transId = intent.getStringExtra("att.trans");
        }

        setupViews();

        // Download pdf.
        if (!isNetworkAvailable()) {
            showToast(getString(R.string.network_error));
            return;
        }
        String token = getPref("sti", "");
        // Each onCreate runs the task on its own new cached thread pool.
        new TransactionTask(this, this, transId, token).executeOnExecutor(Executors.newCachedThreadPool());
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
    protected void onDestroy() {
        super.onDestroy();
    }

    //<BEGIN> AsyncTask for pdfView
    class LoadPdfTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... paths) {
            return openFile(paths);
        }

        @Override
        protected void onPostExecute(String result) {
            onLoaded(result);
        }

        @Override
        protected void onCancelled() {

        }

        protected String openFile(String... filePath) {
            // A null path returns null without loading; onLoaded ignores the result in either
            // case.
            if (filePath[0] == null) {
                return null;
            }
            File file = new File(filePath[0]);
            //read the pdf
            loadPdf(file);
            return "";
        }

        protected void onLoaded(String result) {

        }
    }
    //<END> AsyncTask for pdfView

}
