// The rest of ContactClickListener (ContactClickListener.java), not in the build: the default case of
// its onClick switch, which opens MoreFunctionBrokerContactActivity (not compiled yet). It reads the
// local moreFunctionContactActivity of onClick and goes back when that screen is in the build.

import android.content.Intent;

import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionBrokerContactActivity;

            default: {
                int i = MoreFunctionContactActivity.CLASS_ID;
                VerifyUtilsKt.checkParameterNotNull(moreFunctionContactActivity, "this$0");
                moreFunctionContactActivity.startActivity(new Intent(moreFunctionContactActivity, (Class<?>) MoreFunctionBrokerContactActivity.class));
                return;
            }
