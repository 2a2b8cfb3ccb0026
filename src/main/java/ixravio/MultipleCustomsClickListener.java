/*
 * Click handler for the multiple-customs screen, with three behaviors chosen by variant. Variant 0
 * closes the activity. Variant 1 and any other value collect the hawbNo of every clicked item and
 * open the multiple confirm screen with that list. Variant 1 also refuses when any selected item
 * has state B and marks the bundle type true. The default branch skips that state check and sets
 * type false. Both show an error message when nothing is selected.
 */
package ixravio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsMultipleConfirmActivity;

import com.dalverix.android.forms.util.IEType;

import java.util.ArrayList;

// 報關點擊事件監聽器
public final class MultipleCustomsClickListener implements View.OnClickListener {
    public final int variant;
    public final CustomsMultipleActivity activity;

    public MultipleCustomsClickListener(CustomsMultipleActivity customsMultipleActivity, int variant) {
        this.variant = variant;
        this.activity = customsMultipleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CustomsMultipleActivity multipleActivity = this.activity;
                VerifyUtilsKt.checkParameterNotNull(multipleActivity, "this$0");
                // Variant 0 only finishes the activity, so it acts as a close or back button.
                multipleActivity.finish();
                return;
            case 1:
                CustomsMultipleActivity multipleActivity2 = this.activity;
                VerifyUtilsKt.checkParameterNotNull(multipleActivity2, "this$0");
                ArrayList<String> hawbNoList = new ArrayList<>();
                ArrayList<String> mawbNoList = new ArrayList<>();
                boolean selected = false;
                boolean isStateB = false;
                // Only items whose clicked flag is set count, and their hawbNo values are added in
                // list order.
                for (CustomsMultipleItem next : (ArrayList<CustomsMultipleItem>) multipleActivity2.items) {
                    if (next.clicked) {
                        // 任一已選項目為 B 狀態即阻擋
                        isStateB = isStateB || VerifyUtilsKt.equalsSafe(next.state, "B");
                        IEType appointmentMode = IEType.IMPORT;
                        hawbNoList.add(next.hawbNo);
                        IEType appointmentMode2 = IEType.IMPORT;
                        selected = true;
                    }
                }
                // The empty-selection check comes first. With no clicked item the loop never sets
                // isStateB, so at most one message is shown.
                if (!selected) {
                    String string = multipleActivity2.getString(StringIds2.confirm_multiple_empty);
                    VerifyUtilsKt.checkNotNullNamed(string, "getString(...)");
                    multipleActivity2.showErrorMessage(string);
                    return;
                } else if (isStateB) {
                    String string2 = multipleActivity2.getString(StringIds2.customs_item_tips1);
                    VerifyUtilsKt.checkNotNullNamed(string2, "getString(...)");
                    multipleActivity2.showErrorMessage(string2);
                    return;
                } else {
                    // The lists are turned into text with ArrayList's bracket format before being
                    // passed, for example imPort: [H1, H2].
                    multipleActivity2.handleUpdateFailure("imPort: " + hawbNoList);
                    multipleActivity2.handleUpdateFailure("exPort: " + mawbNoList);
                    // The Bundle is attached under the data extra. type true marks this variant,
                    // and the collected hawbNo list goes under imPort.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("type", true);
                    bundle.putStringArrayList("imPort", hawbNoList);
                    bundle.putStringArrayList("exPort", mawbNoList);
                    Intent intent = new Intent(multipleActivity2, CustomsMultipleConfirmActivity.class);
                    intent.putExtra("data", bundle);
                    // The current screen is not finished here, so it stays on the back stack under
                    // the confirm screen.
                    multipleActivity2.startActivityWithAnim(intent);
                    return;
                }
            // Any variant other than 0 and 1 runs the same collection and empty check as variant 1
            // but has no state-B check, so items in state B pass through.
            default:
                CustomsMultipleActivity multipleActivity3 = this.activity;
                VerifyUtilsKt.checkParameterNotNull(multipleActivity3, "this$0");
                ArrayList<String> hawbNoList2 = new ArrayList<>();
                ArrayList<String> mawbNoList2 = new ArrayList<>();
                boolean selected2 = false;
                for (CustomsMultipleItem next2 : (ArrayList<CustomsMultipleItem>) multipleActivity3.items) {
                    if (next2.clicked) {
                        IEType appointmentMode3 = IEType.IMPORT;
                        hawbNoList2.add(next2.hawbNo);
                        IEType appointmentMode4 = IEType.IMPORT;
                        selected2 = true;
                    }
                }
                if (!selected2) {
                    String string3 = multipleActivity3.getString(StringIds2.confirm_multiple_empty);
                    VerifyUtilsKt.checkNotNullNamed(string3, "getString(...)");
                    multipleActivity3.showErrorMessage(string3);
                    return;
                }
                multipleActivity3.handleUpdateFailure("imPort: " + hawbNoList2);
                multipleActivity3.handleUpdateFailure("exPort: " + mawbNoList2);
                Bundle bundle2 = new Bundle();
                // The bundle sets type false here where variant 1 sets true, and the confirm
                // screen receives the same keys either way.
                bundle2.putBoolean("type", false);
                bundle2.putStringArrayList("imPort", hawbNoList2);
                bundle2.putStringArrayList("exPort", mawbNoList2);
                Intent intent2 = new Intent(multipleActivity3, CustomsMultipleConfirmActivity.class);
                intent2.putExtra("data", bundle2);
                multipleActivity3.startActivityWithAnim(intent2);
                return;
        }
    }
}
