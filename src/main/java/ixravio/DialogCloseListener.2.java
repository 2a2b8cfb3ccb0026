// The rest of DialogCloseListener (DialogCloseListener.java), not in the build: kinds 1, 2 and 4 (not 0, the login screen's SMS step, 3, the mobile-ID dialog's same-ID choice, nor the default, the payment detail's text), whose screens or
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
