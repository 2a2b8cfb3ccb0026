// The rest of QueryAppointClickListener (QueryAppointClickListener.java), not in the build: the cases
// of its switch that start the new appointment's screens (AppointmentBrokerListActivity,
// AppointmentFavoriteActivity, MathUtils2), which are not compiled yet. Kind 2 goes back before
// case 3, the default in place of X's default, when those are in the build.

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity;

            case 2:
                QueryAppointActivity queryAppointActivity3 = this.activity;
                int i3 = QueryAppointActivity.ZERO;
                VerifyUtilsKt.checkParameterNotNull(queryAppointActivity3, "");
                if (VerifyUtilsKt.equalsSafe(StringTrimmer.trim(queryAppointActivity3.getSecureValue("citizen", "")).toString(), "")) {
                    String string = queryAppointActivity3.getString(queryAppointActivity3.getSecureValue("verifyFlag", "").equals("") ? StringIds2.appoint_auth_hint_alert : StringIds2.appoint_login_noauth_hint_alert);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    String string2 = queryAppointActivity3.getString(StringIds2.appoint_alert_title);
                    String string3 = queryAppointActivity3.getString(StringIds2.dialog_continue);
                    VerifyUtilsKt.checkNotNullNamed(string3, "getString(...)");
                    String string4 = queryAppointActivity3.getString(StringIds2.dialog_yes);
                    VerifyUtilsKt.checkNotNullNamed(string4, "getString(...)");
                    BaseActivity.showMessageDialog(queryAppointActivity3, queryAppointActivity3, string2, string, string3, string4, new QueryAppointClickListener(queryAppointActivity3, 3), new QueryAppointClickListener(queryAppointActivity3, 4));
                    return;
                }
                queryAppointActivity3.startActivity(MathUtils2.INSTANCE.getFavorites(queryAppointActivity3).length() == 0 ? new Intent(queryAppointActivity3, (Class<?>) AppointmentBrokerListActivity.class) : new Intent(queryAppointActivity3, (Class<?>) AppointmentFavoriteActivity.class));
                return;
            default:
                QueryAppointActivity queryAppointActivity5 = this.activity;
                int i5 = QueryAppointActivity.ZERO;
                VerifyUtilsKt.checkParameterNotNull(queryAppointActivity5, "");
                queryAppointActivity5.dismissDialog();
                queryAppointActivity5.startActivity(MathUtils2.INSTANCE.getFavorites(queryAppointActivity5).length() == 0 ? new Intent(queryAppointActivity5, (Class<?>) AppointmentBrokerListActivity.class) : new Intent(queryAppointActivity5, (Class<?>) AppointmentFavoriteActivity.class));
                return;
