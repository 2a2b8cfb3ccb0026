/*
 * Screen that shows the details of a signature result. onCreate inflates the data-binding layout
 * and attaches AffSignViewModel. It then reads the ResponseQRSign that SignResultSupplier supplies
 * lazily and turns it into a SignDisplayInfo. Each missing field becomes an empty string, the
 * signing time is reformatted for display, and the signer's common name is taken from the
 * certificate text. The back image gets its click action from SignResultSupplier.
 */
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
import ixravio.LayoutIds;
import ixravio.QueryDeclSignBinding;
import ixravio.SignDisplayInfo;
import ixravio.SignResultSupplier;
import ixravio.ViewActions;
import ixravio.ViewModelFactoryProvider2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AffSignActivity extends BaseActivity {
    public QueryDeclSignBinding binding;
    public final ViewModelLazy viewModel;
    public final Lazy<ResponseQRSign> sign;

    public AffSignActivity() {
        // The view model is created on first access. Following ViewModelLazy's argument order, the
        // first supplier gives the ViewModelStore, ViewModelFactoryProvider2 the factory, and the
        // second supplier the creation extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AffSignViewModel.class), new ActivityViewModelSupplier(this, 0), new ViewModelFactoryProvider2(this), new ActivityViewModelSupplier(this, 1));
        // Computed once, on the first getSign call, and may be null; every later call returns the
        // same object.
        this.sign = LazyKt.lazy(() -> (ResponseQRSign) new SignResultSupplier(this, 1).invoke());
    }

    public final ResponseQRSign getSign() {
        return this.sign.getValue();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater layoutInflater = this.getLayoutInflater();
        final int flags = QueryDeclSignBinding.bindingFlags;
        final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflated without a parent and attached afterwards with setContentView. Setting the
        // lifecycle owner lets LiveData bound in the layout update the views.
        final QueryDeclSignBinding inflate = DataBindingUtil.inflate(layoutInflater, LayoutIds.activity_query_decl_sign, null, false, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        inflate.setLifecycleOwner(this);
        final String s = "binding";
        final QueryDeclSignBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(s);
            throw null;
        }
        this.setContentView(binding.getRoot());
        final QueryDeclSignBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(s);
            throw null;
        }
        // Clips the card's children to the card's outline shape.
        binding1.cardView.setClipToOutline(true);
        final QueryDeclSignBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(s);
            throw null;
        }
        binding2.setViewModel((AffSignViewModel) this.viewModel.getValue());
        final ResponseQRSign sign = this.getSign();
        String signatorytime;
        // A null sign and a null field both fall back to an empty string, so the display info
        // never holds null for these values.
        if (sign == null || (signatorytime = sign.getSignatorytime()) == null) {
            signatorytime = "";
        }
        final QueryDeclSignBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(s);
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
        // The time arrives as 14 digits, year through seconds, and is shown as yyyy/MM/dd
        // HH:mm:ss. Text that does not parse is shown unchanged; this includes the empty fallback,
        // for which parse throws ParseException.
        final DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        final DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        String formattedTime;
        try {
            final Date parse = simpleDateFormat.parse(signatorytime);
            if (parse != null) {
                formattedTime = simpleDateFormat2.format(parse);
                Intrinsics.checkNotNullExpressionValue(formattedTime, "format(...)");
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
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                final Matcher matcher = compile.matcher(certificate);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // The pattern is case-insensitive. CN= must open the string or follow a comma, and
                // the name runs to the next comma. For example, "C=TW, O=Org, CN=Sample Signer"
                // gives "Sample Signer". Only the first match is used, and no match gives an empty
                // string.
                if (matcher.find(0)) {
                    group = matcher.group(1);
                } else {
                    group = null;
                }
                if (group == null) {
                    group = "";
                }
            } else {
                group = "";
            }
        } else {
            group = "";
        }
        // Argument order is document id, transaction id, signatory, formatted time, signed unit,
        // then common name.
        binding3.setSignInfo(new SignDisplayInfo(documentId, transactionId, signatory, formattedTime, signedUnit, group));
        final QueryDeclSignBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(s);
            throw null;
        }
        final ImageView queryBack = binding4.queryBack;
        Intrinsics.checkNotNullExpressionValue(queryBack, "queryBack");
        ViewActions.setClickAction(queryBack, new SignResultSupplier(this, 0));
    }
}
