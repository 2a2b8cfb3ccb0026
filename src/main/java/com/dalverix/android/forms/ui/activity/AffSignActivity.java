package com.dalverix.android.forms.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import com.dalverix.android.forms.network.dataModule.ResponseQRSign;
import com.dalverix.android.forms.ui.activity.viewmodel.AffSignViewModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixravio.ActivityViewModelSupplier;
import ixravio.AffSignViewModelFactory;
import ixravio.LayoutIds;
import ixravio.QueryDeclSignBinding;
import ixravio.SignDisplayInfo;
import ixravio.SignResultSupplier;
import ixravio.ViewActions;
import ixravio.bv0;
import ixravio.lw1;
import ixravio.ml0;
import ixravio.nl0;
import ixravio.pf1;
import ixravio.ys1;

/**
 * Shows the details of one signed result. Every missing field is shown as an empty string rather
 * than failing.
 */
public final class AffSignActivity extends BaseActivity {
    public QueryDeclSignBinding binding;
    public final ViewModelLazy viewModel;
    public final lw1 sign;

    public AffSignActivity() {
        this.viewModel = new ViewModelLazy(pf1.a(AffSignViewModel.class), new ActivityViewModelSupplier(this, 0), new AffSignViewModelFactory(this), new ActivityViewModelSupplier(this, 1));
        this.sign = ys1.j(new SignResultSupplier(this, 1));
    }

    /**
     * May return null. Every use below falls back to "".
     */
    public final ResponseQRSign getSign() {
        return (ResponseQRSign) this.sign.getValue();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater layoutInflater = this.getLayoutInflater();
        final int flags = QueryDeclSignBinding.bindingFlags;
        final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        final QueryDeclSignBinding inflate = DataBindingUtil.inflate(layoutInflater, LayoutIds.activity_query_decl_sign, null, false, defaultComponent);
        nl0.h(inflate, "inflate(...)");
        this.binding = inflate;
        inflate.setLifecycleOwner(this);
        final String s = "binding";
        final QueryDeclSignBinding binding = this.binding;
        if (binding == null) {
            nl0.Q(s);
            throw null;
        }
        this.setContentView(binding.getRoot());
        final QueryDeclSignBinding binding1 = this.binding;
        if (binding1 == null) {
            nl0.Q(s);
            throw null;
        }
        binding1.cardView.setClipToOutline(true);
        final QueryDeclSignBinding binding2 = this.binding;
        if (binding2 == null) {
            nl0.Q(s);
            throw null;
        }
        binding2.setViewModel((AffSignViewModel) this.viewModel.getValue());
        final ResponseQRSign sign = this.getSign();
        String signatorytime;
        if (sign == null || (signatorytime = sign.getSignatorytime()) == null) {
            signatorytime = "";
        }
        final QueryDeclSignBinding binding3 = this.binding;
        if (binding3 == null) {
            nl0.Q(s);
            throw null;
        }
        final ResponseQRSign sign2 = this.getSign();
        String documentId;
        if (sign2 == null || (documentId = sign2.getDocumentId()) == null) {
            documentId = "";
        }
        final ResponseQRSign sign3 = this.getSign();
        String transactionId;
        if (sign3 == null || (transactionId = sign3.getMAFFtransactionId()) == null) {
            transactionId = "";
        }
        final ResponseQRSign sign4 = this.getSign();
        String signatory;
        if (sign4 == null || (signatory = sign4.getSignatory()) == null) {
            signatory = "";
        }
        // Converts "yyyyMMddHHmmss" to "yyyy/MM/dd HH:mm:ss" in the device locale.
        final DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        final DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        String formattedTime;
        // An empty or unparsable time throws ParseException. The raw string is then shown
        // unchanged.
        try {
            final Date parse = simpleDateFormat.parse(signatorytime);
            if (parse != null) {
                formattedTime = simpleDateFormat2.format(parse);
                nl0.h(formattedTime, "format(...)");
            } else {
                formattedTime = signatorytime;
            }
        } catch (final Exception ex) {
            formattedTime = signatorytime;
        }
        final ResponseQRSign sign5 = this.getSign();
        String signedUnit;
        if (sign5 == null || (signedUnit = sign5.getSignedUnit()) == null) {
            signedUnit = "";
        }
        final ResponseQRSign sign6 = this.getSign();
        String group;
        if (sign6 != null) {
            final String certificate = sign6.getCertificate();
            if (certificate != null) {
                // 取出憑證主體中的 CN 欄位
                final Pattern compile = Pattern.compile("(?i)(?:^|,\\s*)CN=([^,]+)");
                // Case-insensitive. CN must start the string or follow a comma, so a key like
                // "OCN=" does not match. The capture stops at the next comma, e.g. "O=Org,
                // CN=Example Unit, C=X" gives "Example Unit".
                nl0.h(compile, "compile(...)");
                final Matcher matcher = compile.matcher(certificate);
                nl0.h(matcher, "matcher(...)");
                ml0 matchResult;
                // Only the first CN in the string is used.
                if (!matcher.find(0)) {
                    matchResult = null;
                } else {
                    matchResult = new ml0(matcher, certificate);
                }
                if (matchResult != null) {
                    if ((bv0) matchResult.c == null) {
                        matchResult.c = new bv0(matchResult);
                    }
                    final bv0 groupValues = (bv0) matchResult.c;
                    nl0.f(groupValues);
                    group = (String) groupValues.get(1);
                } else {
                    group = null;
                }
                // No certificate, no CN, or a null group all show as "".
                if (group == null) {
                    group = "";
                }
            } else {
                group = "";
            }
        } else {
            group = "";
        }
        // All six values are non-null by this point.
        binding3.setSignInfo(new SignDisplayInfo(documentId, transactionId, signatory, formattedTime, signedUnit, group));
        final QueryDeclSignBinding binding4 = this.binding;
        if (binding4 == null) {
            nl0.Q(s);
            throw null;
        }
        final ImageView queryBack = binding4.queryBack;
        nl0.h(queryBack, "queryBack");
        ViewActions.setClickAction(queryBack, new SignResultSupplier(this, 0));
    }
}
