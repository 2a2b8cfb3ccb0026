/*
 * Base for activities that bind a toolbar and title view and need a container for RxJava
 * subscriptions. onCreate sets context and a fresh CompositeDisposable, and onDestroy clears it,
 * disposing every subscription subclasses added. Helpers start activities with a slide transition
 * and set the toolbar up as the action bar with a custom title.
 */
package com.dalverix.android.forms.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.HttpException;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.BaseActivity2;

public abstract class BaseActivity extends BaseActivity2 {

    /**
     * Simple name of the runtime subclass, so log lines name the concrete activity.
     */
    protected final String logTag = getClass().getSimpleName();

    protected Context context;
    protected CompositeDisposable disposables;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tvHeadTitle)
    protected TextView tvHeadTitle;

    /**
     * Private, so a subclass method with the same name does not replace it; this one always runs
     * from onCreate after super.onCreate.
     */
    private void initFields(){
        context = this;
        disposables = new CompositeDisposable();
    }

    protected void startWithAnim(Intent intent){
        startActivity(intent);
        // Must follow startActivity to apply to that transition.
        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }

    protected void startForResultWithAnim(Intent intent, int requestCode){
        startActivityForResult(intent,requestCode);
        overridePendingTransition(R.anim.translate_right_oa, R.anim.translate_right_na);
    }


    protected void startBackWithAnim(Intent intent){
        startActivity(intent);
        // Enter and exit animations are swapped relative to startWithAnim, so the slide plays in
        // the opposite direction.
        overridePendingTransition(R.anim.translate_right_na, R.anim.translate_right_oa);
    }

    /**
     * toolbar and tvHeadTitle must already be bound by the subclass through ButterKnife.bind
     * before this call. The title is set only when an action bar exists.
     */
    protected void setupToolbar(String title) {
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);
        //設置標題
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            tvHeadTitle.setText(title);
        }
    }

    /**
     * Only HTTP errors show a message. All other errors are dropped.
     */
    protected void handleError(Throwable err) {
        if (err instanceof HttpException) {
            showMessage(getString(R.string.response_error));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        initFields();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(logTag, "onDestroy: dispose");
        // clear() disposes the held subscriptions but leaves the container usable, unlike
        // dispose().
        disposables.clear();
    }

}
