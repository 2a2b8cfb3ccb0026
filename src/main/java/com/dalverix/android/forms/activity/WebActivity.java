/*
 * Opens an outside page in a WebView that is built in code and placed in container. The page opens
 * only when the intent action is "Support" and it carries an http or https url along with a
 * byte-array body, which is sent as a POST; in any other case the activity finishes. A "broker"
 * extra of "UPS" switches the theme before the layout is inflated, and onDestroy tears the WebView
 * down before the base class.
 */
package com.dalverix.android.forms.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.BaseActivity2;

/**
 * 連接至外部網頁
 */
public class WebActivity extends BaseActivity2 {

    private static final String TAG = WebActivity.class.getSimpleName();

    @BindView(R.id.tvHeadTitle)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    FrameLayout container;
    private WebView webView;

    /**
     * Must run before setContentView, because a theme set afterwards does not restyle views that
     * are already inflated; any broker other than "UPS" keeps the default theme.
     */
    private void applyBrokerTheme() {
        final Bundle extras = getIntent().getExtras();

        if ((extras != null) && (extras.getString("broker") != null)) {
            String broker = extras.getString("broker", "");
            if (broker.equals("UPS")) {
                setTheme(R.style.UpsTheme);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView = new WebView(this);
        container.addView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//設置網頁寬度自動大小
        settings.setLoadWithOverviewMode(true); //加載網頁全屏化
        settings.setSupportZoom(false);          //不支援縮放
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(true);//縮放控制
        // A cached copy is used whenever one exists, even if it has expired, and the network is
        // used only when there is none.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//有緩存則使用緩存，否則從網路加載
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持開啟Javascript window
        settings.setLoadsImagesAutomatically(true); //圖片加載
        settings.setDefaultTextEncodingName("utf-8");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });

        // 傳入外站連結使用 post request 開啟
        String action = getIntent().getAction();
        // The return matters because finish does not stop the rest of this method from running.
        if (action == null) {
            Log.e(TAG, "empty action.");

            finish();
            return;
        }

        switch (action) {
            case "Support":
                String url = getIntent().getStringExtra("url");
                byte[] data = getIntent().getByteArrayExtra("data");

                // A missing url, a missing body, or a scheme other than http or https (a file:
                // url, for example) closes the screen without loading anything.
                if ((url == null) || (data == null)
                        || !(URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url))) {
                    finish();
                    return;
                }

                // postUrl sends data as the body of a POST request to url.
                webView.postUrl(url, data);
                break;

            default:
                // 參數不存在，直接離開
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState == null ? new Bundle() : savedInstanceState);
        applyBrokerTheme();
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setDisplayShowHomeEnabled(true);

            actionBar.setDisplayShowTitleEnabled(false);

            tvHeadTitle.setText(getString(R.string.action_customer_serv));
        }

        setupWebView();
    }

    /**
     * The blank page stops whatever the current page is running, the WebView is destroyed only
     * after that, and it is then detached from container. This all happens before super.onDestroy
     * runs.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            container.removeAllViews();
            webView = null;
        }

        super.onDestroy();
    }
}
