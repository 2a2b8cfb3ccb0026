// The rest of DialogCloseListener (DialogCloseListener.java), not in the build: its constructor for
// the payment detail's text and every kind but 0 (the login screen's SMS step), whose screens or
// helpers are not compiled yet. Move a kind's case into DialogCloseListener.java's switch when its
// target is in the build; the imports are the first commit's.
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.login.viewmodel.LoginViewModel;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;

import java.util.List;


            case 1:
                CountDownTimer effectiveTimer = (CountDownTimer) this.second;
                VerifyUtilsKt.checkParameterNotNull(effectiveTimer, "$effectiveTimer");
                ValueSupplier leftCallback = (ValueSupplier) this.third;
                VerifyUtilsKt.checkParameterNotNull(leftCallback, "$leftCallback");
                ((ImageView) this.first).setEnabled(false);
                effectiveTimer.cancel();
                leftCallback.invoke();
                return;
            case 2:
                final ImageView imageView = (ImageView) this.first;
                View.OnClickListener onClickListener = (View.OnClickListener) this.second;
                final DialogHolder dialogHolder = (DialogHolder) this.third;
                VerifyUtilsKt.checkParameterNotNull(onClickListener, "$leftCallback");
                VerifyUtilsKt.checkParameterNotNull(dialogHolder, "this$0");
                // Clearing this listener before delegating means the callback runs only once per
                // listener set.
                imageView.setOnClickListener(null);
                onClickListener.onClick(view);
                CountDownTimer countDownTimer = dialogHolder.timer;
                // The dialog timer may be null, and then nothing is cancelled.
                if (countDownTimer != null) {
                    countDownTimer.cancel()
                    ;
                }
                return;
            case 3:
                final FlagHolder flagHolder = (FlagHolder) this.first;
                final Context context = (Context) this.third;
                VerifyUtilsKt.checkParameterNotNull(flagHolder, "$checkSameId");
                VerifyUtilsKt.checkParameterNotNull(context, "$context");
                // Runs only while the flag is false. Setting it true at the end turns later taps
                // into no-ops.
                if (!flagHolder.value) {
                    View rootView = (View) this.second;
                    // Any lookup may return null. A missing view is skipped and the rest still
                    // update.
                    View findViewById = rootView.findViewById(ViewIds.btn_register_diff_id);
                    if (findViewById != null) {
                        findViewById.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_ed));
                    }
                    TextView textView = (TextView) rootView.findViewById(ViewIds.text_register_diff_id);
                    if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(context, ColorResources.black));
                    }
                    ImageView imageView2 = (ImageView) rootView.findViewById(ViewIds.img_register_diff_id);
                    if (imageView2 != null) {
                        // 8 is View.GONE here, and 0 below is View.VISIBLE.
                        imageView2.setVisibility(8);
                    }
                    View findViewById2 = rootView.findViewById(ViewIds.btn_register_same_id);
                    if (findViewById2 != null) {
                        findViewById2.setBackground(ContextCompat.getDrawable(context, DrawableIds.corners_btn));
                    }
                    TextView textView2 = (TextView) rootView.findViewById(ViewIds.text_register_same_id);
                    if (textView2 != null) {
                        textView2.setTextColor(ContextCompat.getColor(context, ColorResources.white));
                    }
                    ImageView imageView3 = (ImageView) rootView.findViewById(ViewIds.img_register_same_id);
                    if (imageView3 != null) {
                        imageView3.setVisibility(0);
                    }
                    TextView textView3 = (TextView) rootView.findViewById(ViewIds.text_twid_value);
                    if (textView3 != null) {
                        textView3.setTextColor(ContextCompat.getColor(context, ColorResources.white));
                    }
                    TextView textView4 = (TextView) rootView.findViewById(ViewIds.text_sms_value);
                    if (textView4 != null) {
                        textView4.setTextColor(ContextCompat.getColor(context, ColorResources.black));
                    }
                    flagHolder.value = true;
                }
                return;
            case 4:
                QueryItem queryItem = (QueryItem) this.first;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.second;
                PaymentQueryAdapter paymentQueryAdapter = (PaymentQueryAdapter) this.third;
                VerifyUtilsKt.checkParameterNotNull(queryItem, "$queryItem");
                VerifyUtilsKt.checkParameterNotNull(itemViewHolder, "$holder");
                VerifyUtilsKt.checkParameterNotNull(paymentQueryAdapter, "this$0");
                // The expanded state flips first, and the new value chooses the branch.
                boolean z2 = !queryItem.expanded;
                queryItem.expanded = z2;
                List<String> list = queryItem.details;
                TextView textView5 = itemViewHolder.detailText;
                ImageView imageView4 = itemViewHolder.arrowView;
                Context context2 = paymentQueryAdapter.context;
                if (z2) {
                    imageView4.setImageDrawable(ContextCompat.getDrawable(context2, DrawableIds.arrow_up));
                    // Expanded shows every detail line, joined by newlines.
                    textView5.setText(CollectionJoiner.joinToString((Iterable) list, "\n", null, null, null, 62));
                    return;
                } else {
                    imageView4.setImageDrawable(ContextCompat.getDrawable(context2, DrawableIds.arrow_down));
                    // Collapsed shows only the first detail, so details must be non-empty or
                    // get(0) throws.
                    textView5.setText(list.get(0));
                    return;
                }
