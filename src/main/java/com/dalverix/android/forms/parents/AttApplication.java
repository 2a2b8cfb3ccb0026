/*
 * Application class that applies the saved language to the app context at startup and after every
 * configuration change, and loads the URL list from resources into the static urls field in
 * onCreate.
 */
package com.dalverix.android.forms.parents;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.dalverix.android.forms.R;
import com.dalverix.android.forms.util.LocaleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AttApplication extends Application
{
    /**
     * Set to the Application instance in onCreate; null before then.
     */
    private static Context appContext;

    /**
     * An empty list until onCreate replaces it with the entries of R.array.url.
     */
    public static List<?> urls = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base)
    {
        // attachBaseContext runs before onCreate, so the preferences are read through the incoming
        // base context and the wrapped context carries the saved language from the start.
        super.attachBaseContext(LocaleUtils.wrapContext(base, getSavedLanguage(base)));
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        appContext = this;

        // 網址
        List<String> strings = Arrays.asList(getResources()
                .getStringArray(R.array.url));
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList.
        urls = new ArrayList<>(strings);

        applyLanguage();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // The saved language is applied again after each configuration change.
        applyLanguage();
    }

    private void applyLanguage()
    {
        LocaleUtils.applyLocale(this, getSavedLanguage(this));
    }

    //從 SharedPreferences 取得已儲存的語系
    private String getSavedLanguage(Context context)
    {
        // Reads key "sl" from the private preferences file "att_ref", and falls back to an empty
        // string when the key is absent.
        return context.getSharedPreferences("att_ref", MODE_PRIVATE).getString("sl", "");
    }
}
