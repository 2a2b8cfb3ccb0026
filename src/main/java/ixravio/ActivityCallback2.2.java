// The rest of ActivityCallback2 (ActivityCallback2.java), not in the build: the cases of its switch whose targets are not
// compiled yet. Each goes back into ActivityCallback2's switch when what it names is in the build.
// The cases read the locals of invoke: String str = "", unit and obj.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.google.gson.Gson;
import com.dalverix.android.forms.network.dataModule.GroupData;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeData;
import com.dalverix.android.forms.network.dataModule.ResponseBrokerTypeDetailData;
import com.dalverix.android.forms.network.dataModule.ResponseCustomsProcess;
import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.network.dataModule.ResponseDeleteAccountMsg;
import com.dalverix.android.forms.network.dataModule.ResponseEACHPaymentAccount;
import com.dalverix.android.forms.network.dataModule.ResponseGoodsDesc;
import com.dalverix.android.forms.network.dataModule.ResponseJSON;
import com.dalverix.android.forms.network.dataModule.ResponsePublishData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustomsDetail;
import com.dalverix.android.forms.network.dataModule.ResponseTVCreditCardPayResult;
import com.dalverix.android.forms.ui.EzwayApplication;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.BaseScanActivity;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.SMSActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity$initBrokerList$linearLayoutManager$1;
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmBeforehandDetailActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity$initBrokerList$linearLayoutManager$1;
import com.dalverix.android.forms.ui.activity.login.LoginActivity;
import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricLoginViewModel;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDetailActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentDalverixPayWebActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentWebActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterBaseActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAutoPayResultActivity;
import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;



            case 0:
                // Describes one element while a collection prints itself. An element that is the
                // collection itself prints as "(this Collection)", so the text cannot recurse
                // without end.
                return arg == ((ReadOnlyList) obj) ? "(this Collection)" : String.valueOf(arg);
            case 2: {
                List list2 = (List) arg;
                nl0.f(list2);
                String[] permissions = BaseScanActivity.PERMISSIONS;
                BaseScanActivity baseScanActivity = (BaseScanActivity) obj;
                String result;
                // An empty result list yields null, and no scan result is passed on.
                if (list2.isEmpty()) {
                    result = null;
                } else {
                    // Group the scan results by key, then take the key of the first group after sorting
                    Iterable iterable3 = (Iterable) list2;
                    // LinkedHashMap keeps keys in the order first seen. All results that share a
                    // key end up in one list.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    for (Object next3 : iterable3) {
                        String key = ((LifecycleBinder) next3).source.getKey();
                        Object collection = linkedHashMap.get(key);
                        if (collection == null) {
                            collection = new ArrayList<>();
                            linkedHashMap.put(key, collection);
                        }
                        ((List) collection).add(next3);
                    }
                    int size = linkedHashMap.size();
                    List entries = EmptyItemList.EMPTY;
                    // Builds one pair per key, holding the key and all its results. A single key
                    // takes a one-element list instead of a sized one.
                    if (size != 0) {
                        Iterator it = linkedHashMap.entrySet().iterator();
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (!it.hasNext()) {
                                entries = AsyncExecutor.singletonList(new ValuePair(entry.getKey(), entry.getValue()));
                            } else {
                                ArrayList arrayList = new ArrayList<>(linkedHashMap.size());
                                entries = arrayList;
                                arrayList.add(new ValuePair(entry.getKey(), entry.getValue()));
                                do {
                                    Map.Entry entry2 = (Map.Entry) it.next();
                                    arrayList.add(new ValuePair(entry2.getKey(), entry2.getValue()));
                                } while (it.hasNext());
                            }
                        }
                    }
                    // The list is non-empty here, so the map holds at least one key and first()
                    // always has a pair to read.
                    result = (String) ((ValuePair) CollectionJoiner.first(CollectionJoiner.sorted(new MultiKeyComparator(0), (Iterable) entries))).first;
                }
                if (result != null) {
                    baseScanActivity.handleScanResult(result);
                }
                return unit;
            }
            // The argument is ignored, and the continuation always resumes with unit.
            case 18:
                ((ResumableContinuation) obj).resumeWith(unit);
                return unit;
            case 27:
                ((ConfirmCallback) obj).cancel();
                return unit;
            // Any id not listed above, including values over 28, lands here and treats the
            // argument as an EACH payment account.
            default: {
                ResponseEACHPaymentAccount responseEACHPaymentAccount = (ResponseEACHPaymentAccount) arg;
                nl0.i(responseEACHPaymentAccount, "it");
                int i = SettingAutoPayResultActivity.STATE;
                ((SettingAutoPayResultActivity) obj).showEachAccount(responseEACHPaymentAccount);
                return unit;
            }
