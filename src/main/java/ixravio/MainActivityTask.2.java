// The rest of MainActivityTask (MainActivityTask.java), not in the build: case 0 of its switch, which
// refreshes the logged-in header and the notification badges. It goes back into MainActivityTask's
// switch when what it names (UserInfoBinding, MainActivityClickListener, AccessibilityRoleDelegate,
// NotificationCountRefresh, MainActivity's userBinding/buildLayout/bindLayout/refreshLayout/
// updateBadgeCount) is in the build; StringsExtKt, StringsNumbersKt, CommonUtils and CollectionUtils
// are Kotlin's StringsKt and CollectionsKt under other names, and CommonUtils.launch is BuildersKt.launch.
// It reads the local of run: mainActivity.

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
import com.dalverix.android.forms.model.NotificationCount;
import com.dalverix.android.forms.ui.activity.MainActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

            case 0: {
                // Rebuild the header when it does not match the current login state
                boolean missingUserLayout = mainActivity.isLoggedIn() && mainActivity.userBinding == null;
                boolean missingGuestLayout = !mainActivity.isLoggedIn() && mainActivity.guestBinding == null;
                if (missingUserLayout || missingGuestLayout) {
                    mainActivity.buildLayout();
                    mainActivity.bindLayout();
                    mainActivity.refreshLayout();
                }
                // When userBinding is null the profile fields are left alone, but the badge
                // handling below still runs.
                UserInfoBinding binding = mainActivity.userBinding;
                if (binding != null) {
                    if (mainActivity.getSecureValue("frqShopper", "N").equals("Y")) {
                        Calendar calendar = Calendar.getInstance();
                        TextView taxFreeText = (TextView) binding.taxFreeText;
                        taxFreeText.setVisibility(View.VISIBLE);
                        // Months are zero-based; January to June count as the first half
                        if (calendar.get(Calendar.MONTH) + 1 < 7) {
                            taxFreeText.setText(mainActivity.getString(R.string.home_user_status_first_tax_free));
                        } else {
                            taxFreeText.setText(mainActivity.getString(R.string.home_user_status_second_tax_free));
                        }
                        taxFreeText.requestFocus();
                    }
                    // Falls back from name to englishName. The avatar shows the first character,
                    // so "Chen" gives "C", and it stays blank when both are empty.
                    String name = mainActivity.getSecureValue("name", "");
                    if (name.length() == 0) {
                        name = mainActivity.getSecureValue("englishName", "");
                    }
                    String initial;
                    if (name.length() == 0) {
                        initial = "";
                    } else {
                        initial = name.substring(0, 1);
                    }
                    TextView avatarText = (TextView) binding.avatarText;
                    avatarText.setText(initial);
                    boolean citizen = StringsExtKt.trim(mainActivity.getSecureValue("citizen", "Y")).toString().equals("Y");
                    boolean verified = StringsExtKt.trim(mainActivity.getSecureValue("verifyFlag", "N")).toString().equals("Y");
                    // Precedence: verified always wins; otherwise a citizen gets the "no" status
                    // and everyone else gets the normal status.
                    String userStatus = verified ? mainActivity.getString(R.string.home_user_status)
                            : citizen && !verified ? mainActivity.getString(R.string.home_user_status_no)
                            : mainActivity.getString(R.string.home_user_status_normal);
                    ((TextView) binding.userStatusText).setText(userStatus);
                    // The in-progress background is the default, and only status "Y" replaces it.
                    Drawable drawable = ContextCompat.getDrawable(mainActivity, R.drawable.corners_setting_verify_progress);
                    TextView verifyStatusText = (TextView) binding.verifyStatusText;
                    verifyStatusText.setBackground(drawable);
                    String verifyText;
                    // A/C/W all mean under review. Any other value, including a missing one, shows
                    // the not-customs text only when verifyFlag is exactly "N"; a missing
                    // verifyFlag here defaults to "" and leaves the text blank.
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
                            verifyText = mainActivity.getSecureValue("verifyFlag", "").equals("N")
                                    ? mainActivity.getString(R.string.home_not_customs) : "";
                            break;
                    }
                    verifyStatusText.setText(verifyText);
                    MainActivityClickListener clickListener = new MainActivityClickListener(mainActivity, 14);
                    ((View) binding.profileButton).setOnClickListener(clickListener);
                    String roleDescription = mainActivity.getString(R.string.accessibility_type_button);
                    ViewCompat.setAccessibilityDelegate(avatarText, new AccessibilityRoleDelegate(0, roleDescription, null));
                    // A missing replyFlag defaults to "N", so the badge is hidden.
                    int replyVisibility = mainActivity.getSecureValue("replyFlag", "N").equals("Y") ? View.VISIBLE : View.GONE;
                    ((TextView) binding.replyBadge).setVisibility(replyVisibility);
                }
                // When this yields null, the badges are neither restored from cache nor refreshed.
                Long lastTime = StringsNumbersKt.toLongOrNull(mainActivity.getSecureValue("notificationLastTime", "0"));
                if (lastTime != null) {
                    // The window is 310000 ms, about 5 min 10 s. The default "0" timestamp is
                    // always outside it, so the first run starts a refresh.
                    long lastTimeMillis = lastTime;
                    // Cached counts are reused while the last refresh is recent enough
                    if (System.currentTimeMillis() - lastTimeMillis < 310000L) {
                        Gson gson = new Gson();
                        // Each code is read from "notificationCount_<code>". Empty entries are
                        // dropped before parsing, so a code that was never cached keeps its
                        // current badge.
                        Iterable<String> funCodes = (Iterable<String>) CommonUtils.listOf(new String[]{"A", "05", "02", "20"});
                        ArrayList<String> cached = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(funCodes));
                        Iterator<String> iterator = funCodes.iterator();
                        while (iterator.hasNext()) {
                            cached.add(mainActivity.getSecureValue("notificationCount_" + iterator.next(), ""));
                        }
                        ArrayList<String> nonEmpty = new ArrayList<>();
                        for (String json : cached) {
                            if (json.length() > 0) {
                                nonEmpty.add(json);
                            }
                        }
                        ArrayList<NotificationCount> counts = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(nonEmpty));
                        for (String json : nonEmpty) {
                            // Gson throws on malformed JSON, which stops the remaining badge
                            // updates.
                            counts.add(gson.fromJson(json, NotificationCount.class));
                        }
                        for (NotificationCount count : counts) {
                            mainActivity.updateBadgeCount(count.getFunCode(), count.getCount());
                        }
                    } else {
                        // The timestamp is written before the launch, so a run within the window
                        // reads the cache instead of starting a second refresh.
                        mainActivity.setSecureValue("notificationLastTime", String.valueOf(System.currentTimeMillis()));
                        CommonUtils.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, 0,
                                new NotificationCountRefresh(mainActivity, null), 3);
                    }
                }
                return;
            }
