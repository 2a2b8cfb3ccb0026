/*
 * Connects MainActivity's layout to its fields and click handlers. The constructor looks up each
 * view by id, casts it into the matching field, and for clickable views keeps the view and sets a
 * debouncing listener that forwards to onClicked, onViewClicked or onLogoutClicked. unbind
 * reverses this: it nulls the activity's fields, removes each listener and clears its own
 * references, and only then calls the parent unbind. A second unbind throws.
 */
package com.dalverix.android.forms.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalverix.android.forms.R;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding
{
    /**
     * Set in the constructor and cleared by unbind. A null value marks the bindings as already
     * cleared.
     */
    private MainActivity target;

    /**
     * Each of these views got a click listener. They are kept so that unbind can remove those
     * listeners after the activity's own fields are nulled.
     */
    private View tvLoginView;
    private View tvRegdView;
    private View ivPaymentView;
    private View ivInquiryView;
    private View ivMessageView;
    private View ivRealnameView;
    private View ivAppointmentView;
    private View ivSettingsView;
    private View ivLogoutView;
    private View ivLangView;
    private View customImageView;
    private View menuSettingView;

    public MainActivity_ViewBinding(MainActivity target, View source)
    {
        // The parent binding runs first and binds the base activity's views from the same source.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or has another type, and the string
        // names the field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);

        // Login button
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClicked'");
        target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // click's handling has been posted back, so a double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onClicked(view);
            }
        });

        // Register button
        view = Utils.findRequiredView(source, R.id.tvREGD, "field 'tvREGD' and method 'onClicked'");
        target.tvREGD = Utils.castView(view, R.id.tvREGD, "field 'tvREGD'", TextView.class);
        tvRegdView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onClicked(view);
            }
        });

        // The six menu icons use the same pattern. Each view is stored, cast into its field, and
        // sends clicks to onViewClicked, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.ivPayment, "field 'ivPayment' and method 'onViewClicked'");
        target.ivPayment = Utils.castView(view, R.id.ivPayment, "field 'ivPayment'", ImageView.class);
        ivPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivInquiry, "field 'ivInquiry' and method 'onViewClicked'");
        target.ivInquiry = Utils.castView(view, R.id.ivInquiry, "field 'ivInquiry'", ImageView.class);
        ivInquiryView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMessageg, "field 'ivMessageg' and method 'onViewClicked'");
        target.ivMessageg = Utils.castView(view, R.id.ivMessageg, "field 'ivMessageg'", ImageView.class);
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRealname, "field 'ivRealname' and method 'onViewClicked'");
        target.ivRealname = Utils.castView(view, R.id.ivRealname, "field 'ivRealname'", ImageView.class);
        ivRealnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAppointment, "field 'ivAppointment' and method 'onViewClicked'");
        target.ivAppointment = Utils.castView(view, R.id.ivAppointment, "field 'ivAppointment'", ImageView.class);
        ivAppointmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSettings, "field 'ivSettings' and method 'onViewClicked'");
        target.ivSettings = Utils.castView(view, R.id.ivSettings, "field 'ivSettings'", ImageView.class);
        ivSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        // IVLogout, IVLang and IVSetting all call onLogoutClicked, which picks the action from
        // view.getId().
        view = Utils.findRequiredView(source, R.id.IVLogout, "field 'IVLogout' and method 'onLogoutClicked'");
        target.IVLogout = Utils.castView(view, R.id.IVLogout, "field 'IVLogout'", ImageView.class);
        ivLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onLogoutClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.IVLang, "field 'IVLang' and method 'onLogoutClicked'");
        target.IVLang = Utils.castView(view, R.id.IVLang, "field 'IVLang'", ImageView.class);
        ivLangView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onLogoutClicked(view);
            }
        });
        // The image_customer id fills the field customImage and sends clicks to onClicked, where
        // it starts the appointment request.
        view = Utils.findRequiredView(source, R.id.image_customer, "field 'customImage' and method 'onClicked'");
        target.customImage = Utils.castView(view, R.id.image_customer, "field 'customImage'", ImageView.class);
        customImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onClicked(view);
            }
        });
        // The IVSetting id fills menuSetting. Its clicks also go to onLogoutClicked.
        view = Utils.findRequiredView(source, R.id.IVSetting, "field 'menuSetting' and method 'onLogoutClicked'");
        target.menuSetting = Utils.castView(view, R.id.IVSetting, "field 'menuSetting'", ImageView.class);
        menuSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onLogoutClicked(view);
            }
        });
    }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, because the target reference is already null after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared before the listeners are removed, and both happen before
    // super.unbind clears the base bindings.
    target.banner = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvLogin = null;
    target.tvREGD = null;
    target.ivPayment = null;
    target.ivInquiry = null;
    target.ivMessageg = null;
    target.ivRealname = null;
    target.ivAppointment = null;
    target.ivSettings = null;
    target.IVLogout = null;
    target.IVLang = null;
    target.customImage = null;
    target.menuSetting = null;
    // Removing each listener keeps a view that outlives the activity from calling back into it.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegdView.setOnClickListener(null);
    tvRegdView = null;
    ivPaymentView.setOnClickListener(null);
    ivPaymentView = null;
    ivInquiryView.setOnClickListener(null);
    ivInquiryView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivRealnameView.setOnClickListener(null);
    ivRealnameView = null;
    ivAppointmentView.setOnClickListener(null);
    ivAppointmentView = null;
    ivSettingsView.setOnClickListener(null);
    ivSettingsView = null;
    ivLogoutView.setOnClickListener(null);
    ivLogoutView = null;
    ivLangView.setOnClickListener(null);
    ivLangView = null;
    customImageView.setOnClickListener(null);
    customImageView = null;
    menuSettingView.setOnClickListener(null);
    menuSettingView = null;
    // Runs last, so the parent clears its bindings only after every binding of this class has been
    // released.
    super.unbind();
  }
}
