/*
 * Runnable that does one of two jobs on the main activity, selected by the kind given at
 * construction. Kind 0 refreshes the home header. It rebuilds the layout when the binding for the
 * current login state is absent and fills the user binding from secure values. It then either
 * replays cached notification counts or stores a new refresh time and launches a coroutine to
 * refetch them. Any other kind advances the ad banner by one item, wrapping at the end of the ad
 * list.
 */
package ixravio;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
import com.dalverix.android.forms.databinding.LayoutMainUserBinding;
import com.dalverix.android.forms.model.NotificationCount;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivityTask implements Runnable {
    /**
     * 0 selects the header refresh, and every other value selects the banner advance.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // Rebuild the header when it does not match the current login state
                boolean missingUserLayout = mainActivity.isLoggedIn() && mainActivity.userBinding == null;
                boolean missingGuestLayout = !mainActivity.isLoggedIn() && mainActivity.guestBinding == null;
                if (missingUserLayout || missingGuestLayout) {
                    mainActivity.buildLayout();
                    mainActivity.bindLayout();
                    mainActivity.refreshLayout();
                }
                // Read after the possible rebuild, so a newly built binding is filled in the same
                // run; when it is null, the user fields are skipped but the notification step
                // still runs.
                LayoutMainUserBinding binding = mainActivity.userBinding;
                if (binding != null) {
                    // The tax-free label is shown only when frqShopper is exactly Y, which
                    // defaults to N; otherwise its visibility is left as it was.
                    if (mainActivity.getSecureValue("frqShopper", "N").equals("Y")) {
                        Calendar calendar = Calendar.getInstance();
                        TextView taxFreeText = (TextView) binding.taxFreeState;
                        taxFreeText.setVisibility(View.VISIBLE);
                        // Months are zero-based; January to June count as the first half
                        if (calendar.get(Calendar.MONTH) + 1 < 7) {
                            taxFreeText.setText(mainActivity.getString(R.string.home_user_status_first_tax_free));
                        } else {
                            // Reached for July to December; for example, MONTH 6 gives 6 + 1 = 7,
                            // which is not below 7.
                            taxFreeText.setText(mainActivity.getString(R.string.home_user_status_second_tax_free));
                        }
                        taxFreeText.requestFocus();
                    }
                    String name = mainActivity.getSecureValue("name", "");
                    // englishName is used only when name is empty; if both are empty, the initial
                    // is an empty string.
                    if (name.length() == 0) {
                        name = mainActivity.getSecureValue("englishName", "");
                    }
                    String initial;
                    if (name.length() == 0) {
                        initial = "";
                    } else {
                        initial = name.substring(0, 1);
                    }
                    TextView avatarText = (TextView) binding.nameFirst;
                    avatarText.setText(initial);
                    // Both values are trimmed before the comparison, so " Y " still counts as Y;
                    // citizen defaults to Y and verifyFlag defaults to N.
                    boolean citizen = StringsKt.trim((CharSequence) mainActivity.getSecureValue("citizen", "Y")).toString().equals("Y");
                    boolean verified = StringsKt.trim((CharSequence) mainActivity.getSecureValue("verifyFlag", "N")).toString().equals("Y");
                    // Checked in order: verified gives home_user_status, otherwise citizen gives
                    // the _no string, and otherwise the _normal string is used.
                    String userStatus = verified ? mainActivity.getString(R.string.home_user_status)
                            : citizen && !verified ? mainActivity.getString(R.string.home_user_status_no)
                            : mainActivity.getString(R.string.home_user_status_normal);
                    ((TextView) binding.verifyState).setText(userStatus);
                    // The progress background is set first, and only status Y replaces it with the
                    // verify drawable below.
                    Drawable drawable = ContextCompat.getDrawable(mainActivity, R.drawable.corners_setting_verify_progress);
                    TextView verifyStatusText = (TextView) binding.verifyProgress;
                    verifyStatusText.setBackground(drawable);
                    String verifyText;
                    // Y passes, A, C and W are under review, and N fails; any other value,
                    // including the empty default, falls through to a verifyFlag check.
                    switch (mainActivity.getSecureValue("verifyStatus", "")) {
                        case "Y":
                            verifyStatusText.setBackground(ContextCompat.getDrawable(mainActivity, R.drawable.corners_setting_verify));
                            verifyText = mainActivity.getString(R.string.setting_verify_state_pass);
                            break;
                        case "A":
                        case "C":
                        case "W":
                            verifyText = mainActivity.getString(R.string.setting_verify_state_review);
                            break;
                        case "N":
                            verifyText = mainActivity.getString(R.string.setting_verify_state_fail);
                            break;
                        default:
                            // Here verifyFlag defaults to empty rather than N, so the not-customs
                            // text appears only when the stored flag is exactly N.
                            verifyText = mainActivity.getSecureValue("verifyFlag", "").equals("N")
                                    ? mainActivity.getString(R.string.home_not_customs) : "";
                            break;
                    }
                    verifyStatusText.setText(verifyText);
                    String roleDescription = mainActivity.getString(R.string.accessibility_type_button);
                    // Gives the initial view the accessibility_type_button role description
                    // through the custom delegate.
                    ViewCompat.setAccessibilityDelegate(avatarText, new CustomAccessibilityDelegate(0, roleDescription, null));
                    MainActivityClickListener clickListener = new MainActivityClickListener(mainActivity, 14);
                    ((View) binding.btnNameEdit).setOnClickListener(clickListener);
                    // The reply state view is shown only when replyFlag is Y; otherwise GONE
                    // removes it from the layout.
                    int replyVisibility = mainActivity.getSecureValue("replyFlag", "N").equals("Y") ? View.VISIBLE : View.GONE;
                    binding.advanceConfirmState.setVisibility(replyVisibility);
                }
                // A stored time that does not parse as a long gives null, which skips both the
                // cached replay and the refetch.
                Long lastTime = StringsKt.toLongOrNull(mainActivity.getSecureValue("notificationLastTime", "0"));
                if (lastTime != null) {
                    long lastTimeMillis = lastTime;
                    // Cached counts are reused while the last refresh is recent enough
                    if (System.currentTimeMillis() - lastTimeMillis < 310000L) {
                        Gson gson = new Gson();
                        // Each code has one cached JSON entry, stored under notificationCount_
                        // plus the code, for example notificationCount_05.
                        Iterable<String> funCodes = CollectionsKt.listOf("A", "05", "02", "20");
                        ArrayList<String> cached = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(funCodes, 10));
                        Iterator<String> iterator = funCodes.iterator();
                        while (iterator.hasNext()) {
                            cached.add(mainActivity.getSecureValue("notificationCount_" + iterator.next(), ""));
                        }
                        // Empty entries are dropped, so a code without cached data gets no badge
                        // update.
                        ArrayList<String> nonEmpty = new ArrayList<>();
                        for (String json : cached) {
                            if (json.length() > 0) {
                                nonEmpty.add(json);
                            }
                        }
                        ArrayList<NotificationCount> counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
                        for (String json : nonEmpty) {
                            // Every entry is parsed before any badge is updated, so a malformed
                            // entry makes Gson throw before any badge changes.
                            counts.add(gson.fromJson(json, NotificationCount.class));
                        }
                        for (NotificationCount count : counts) {
                            mainActivity.updateBadgeCount(count.getFunCode(), count.getCount());
                        }
                    } else {
                        // The new time is stored before the launch, so runs within the next 310
                        // seconds take the cached path even while the fetch is still in progress.
                        mainActivity.putSecureValue("notificationLastTime", String.valueOf(System.currentTimeMillis()));
                        // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                        // when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new NotificationCountRefresh(mainActivity));
                    }
                }
                return;
            }

            default: {
                // While the pager is null, nothing moves and adIndex is left unchanged.
                BannerViewPager bannerPager = mainActivity.bannerPager;
                if (bannerPager != null) {
                    int next = mainActivity.adIndex + 1;
                    List adList = mainActivity.adList;
                    // The wrapped index is stored in adIndex before paging with smooth scroll;
                    // with 3 ads and adIndex 2, next is 3 and 3 % 3 = 0, which returns to the
                    // first ad.
                    bannerPager.setCurrentItem(mainActivity.adIndex = next % adList.size(), true);
                }
                return;
            }
        }
    }
}
