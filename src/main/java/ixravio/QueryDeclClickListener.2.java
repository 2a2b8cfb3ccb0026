// The rest of QueryDeclClickListener (QueryDeclClickListener.java), not in the build: kind 2, the
// new declaration's notice, whose continue is kind 4, and the default (kind 4), which starts the new
// declaration's screens (DeclarationBrokerListActivity, DeclarationFavoriteActivity, MathUtils2), not
// compiled yet. Kind 2 goes back before case 3, the default in place of X's default, when those are
// in the build.

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity;

            case 2:
                int i3 = QueryDeclActivity.defaultState;
                QueryDeclActivity dialogActivity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(dialogActivity, "");
                String title = dialogActivity.getString(StringIds2.dialog_title);
                String msg = dialogActivity.getString(StringIds2.declaration_main_alert);
                VerifyUtilsKt.checkNotNullExpressionValue(msg, "getString(...)");
                String string = dialogActivity.getString(StringIds2.dialog_continue);
                VerifyUtilsKt.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = dialogActivity.getString(StringIds2.dialog_yes);
                VerifyUtilsKt.checkNotNullExpressionValue(string2, "getString(...)");
                BaseActivity.showMessageDialog(dialogActivity, dialogActivity, title, msg, string, string2, new QueryDeclClickListener(dialogActivity, 3), new QueryDeclClickListener(dialogActivity, 4));
                return;
            default:
                int i5 = QueryDeclActivity.defaultState;
                VerifyUtilsKt.checkParameterNotNull(activity, "");
                activity.dismissDialog();
                activity.startActivity(MathUtils2.INSTANCE.getFavoriteBrokers(activity).length() == 0 ? new Intent(activity, DeclarationBrokerListActivity.class) : new Intent(activity, DeclarationFavoriteActivity.class));
                return;
