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
import com.dalverix.android.forms.ui.activity.BrokersActivity;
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
            case 3: {
                List list3 = (List) arg;
                nl0.i(list3, "it");
                Activity activity = (BrokersActivity) obj;
                // runOnUiThread runs the task at once when already on the main thread and posts it
                // otherwise. Either way, the list reaches the views on the main thread.
                activity.runOnUiThread(new DispatchTask2(11, activity, list3));
                return unit;
            }
            case 7: {
                ResponseQueryCustomsDetail responseQueryCustomsDetail = (ResponseQueryCustomsDetail) arg;
                nl0.i(responseQueryCustomsDetail, "customsVerified");
                String brokerName = responseQueryCustomsDetail.getBrokerName();
                String brokerTel = responseQueryCustomsDetail.getBrokerTel();
                String mawbNo = responseQueryCustomsDetail.getMawbNo();
                CustomsConfirmBeforehandDetailActivity customsConfirmBeforehandDetailActivity = (CustomsConfirmBeforehandDetailActivity) obj;
                customsConfirmBeforehandDetailActivity.pendingMessage = mawbNo;
                CustomsDetailBinding binding = customsConfirmBeforehandDetailActivity.binding;
                if (binding == null) {
                    nl0.Q("binding");
                    throw null;
                }
                String declDate = responseQueryCustomsDetail.getDeclDate();
                nl0.i(declDate, "origin");
                // The declaration date arrives as yyyyMMdd and is shown as yyyy/MM/dd, so eight
                // digits gain a slash after the year and after the month. Both formats use the
                // default locale.
                DateFormat sourceFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                DateFormat targetFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                try {
                    Date date = sourceFormat.parse(declDate);
                    if (date != null) {
                        String formatted = targetFormat.format(date);
                        nl0.h(formatted, "format(...)");
                        declDate = formatted;
                    }
                } catch (Exception e) {
                    // The original text is shown when it cannot be parsed
                }
                binding.declDateText.setText(declDate);
                binding = customsConfirmBeforehandDetailActivity.binding;
                if (binding == null) {
                    nl0.Q("binding");
                    throw null;
                }
                binding.declNoLabel.setText(responseQueryCustomsDetail.getDeclNo());
                binding = customsConfirmBeforehandDetailActivity.binding;
                if (binding == null) {
                    nl0.Q("binding");
                    throw null;
                }
                binding.hawbNoText.setText(responseQueryCustomsDetail.getHawbNo());
                binding = customsConfirmBeforehandDetailActivity.binding;
                if (binding == null) {
                    nl0.Q("binding");
                    throw null;
                }
                // The broker name and phone are shown on two lines.
                String brokerInfo = String.format("%s\n%s", Arrays.copyOf(new Object[]{brokerName, brokerTel}, 2));
                binding.labelAmount.setText(brokerInfo);
                binding = customsConfirmBeforehandDetailActivity.binding;
                if (binding == null) {
                    nl0.Q("binding");
                    throw null;
                }
                String string = customsConfirmBeforehandDetailActivity.getString(StringResources.customs_confirm_price_twd, responseQueryCustomsDetail.getTotCustomsAmt());
                TextView labelNote = binding.labelNote;
                labelNote.setText(string);
                // The spoken content description uses a separate amount string from the visible
                // text.
                labelNote.setContentDescription(customsConfirmBeforehandDetailActivity.getString(StringResources.payment_nt, responseQueryCustomsDetail.getTotCustomsAmt()));
                binding = customsConfirmBeforehandDetailActivity.binding;
                if (binding == null) {
                    nl0.Q("binding");
                    throw null;
                }
                ArrayList<ResponseGoodsDesc> goodsDesc = responseQueryCustomsDetail.getGoodsDesc();
                binding.labelOutput.setText(String.valueOf(goodsDesc != null ? Integer.valueOf(goodsDesc.size()) : null));
                ArrayList<ResponseGoodsDesc> goodsDescList = responseQueryCustomsDetail.getGoodsDesc();
                TrackingEvent trackingEvent = TrackingEvent.APPOINT_CONFIRM_SUCCESS;
                String transactionId = (String) customsConfirmBeforehandDetailActivity.transactionId.getValue();
                nl0.h(transactionId, "access$getTransactionId(...)");
                BaseActivity.logTransaction(customsConfirmBeforehandDetailActivity, "R00", transactionId, null, 12);
                // The tax amount row appears only for reply Y, N, Z or P. It also needs an amount
                // that is non-empty and is not the text "null" in any letter case.
                if (nl0.c(responseQueryCustomsDetail.isReply(), "Y") || nl0.c(responseQueryCustomsDetail.isReply(), "N") || nl0.c(responseQueryCustomsDetail.isReply(), "Z") || nl0.c(responseQueryCustomsDetail.isReply(), "P")) {
                    String totTaxAmt = responseQueryCustomsDetail.getTotTaxAmt();
                    if (totTaxAmt != null && totTaxAmt.length() > 0) {
                        Locale locale = Locale.getDefault();
                        nl0.h(locale, "getDefault(...)");
                        String lowerCase = totTaxAmt.toLowerCase(locale);
                        nl0.h(lowerCase, "toLowerCase(...)");
                        if (!lowerCase.equals("null")) {
                            binding = customsConfirmBeforehandDetailActivity.binding;
                            if (binding == null) {
                                nl0.Q("binding");
                                throw null;
                            }
                            binding.rowAmount.setVisibility(0);
                            binding = customsConfirmBeforehandDetailActivity.binding;
                            if (binding == null) {
                                nl0.Q("binding");
                                throw null;
                            }
                            binding.valueName.setVisibility(0);
                            binding = customsConfirmBeforehandDetailActivity.binding;
                            if (binding == null) {
                                nl0.Q("binding");
                                throw null;
                            }
                            TextView valueBrand = binding.valueBrand;
                            valueBrand.setText(totTaxAmt);
                            valueBrand.setContentDescription(customsConfirmBeforehandDetailActivity.getString(StringResources.payment_nt, totTaxAmt));
                        }
                    }
                }
                String reply = responseQueryCustomsDetail.isReply();
                // Only replies Y and P also reveal valueAmount.
                if (nl0.c(reply, "Y") || nl0.c(reply, "P")) {
                    binding = customsConfirmBeforehandDetailActivity.binding;
                    if (binding == null) {
                        nl0.Q("binding");
                        throw null;
                    }
                    binding.valueAmount.setVisibility(0);
                }
                String ecName = responseQueryCustomsDetail.getEcName();
                // The e-commerce rows need all three of name, order number and URL. If any of them
                // is null or empty, those rows are left untouched.
                if (ecName != null && ecName.length() != 0) {
                    String orderNo = responseQueryCustomsDetail.getOrderNo();
                    if (orderNo != null && orderNo.length() != 0) {
                        String ecURL = responseQueryCustomsDetail.getEcURL();
                        if (ecURL != null && ecURL.length() != 0) {
                            binding = customsConfirmBeforehandDetailActivity.binding;
                            if (binding == null) {
                                nl0.Q("binding");
                                throw null;
                            }
                            binding.rowModel.setVisibility(0);
                            binding = customsConfirmBeforehandDetailActivity.binding;
                            if (binding == null) {
                                nl0.Q("binding");
                                throw null;
                            }
                            binding.valueModel.setVisibility(0);
                            binding = customsConfirmBeforehandDetailActivity.binding;
                            if (binding == null) {
                                nl0.Q("binding");
                                throw null;
                            }
                            binding.valueWork.setText(responseQueryCustomsDetail.getEcName());
                            binding = customsConfirmBeforehandDetailActivity.binding;
                            if (binding == null) {
                                nl0.Q("binding");
                                throw null;
                            }
                            String orderText = customsConfirmBeforehandDetailActivity.getString(StringResources.customs_ec_order_id, responseQueryCustomsDetail.getOrderNo());
                            binding.valueOutput.setText(orderText);
                            binding = customsConfirmBeforehandDetailActivity.binding;
                            if (binding == null) {
                                nl0.Q("binding");
                                throw null;
                            }
                            ClickDispatcher clickDispatcher = new ClickDispatcher(4, customsConfirmBeforehandDetailActivity, responseQueryCustomsDetail);
                            binding.dividerTop.setOnClickListener(clickDispatcher);
                        }
                    }
                }
                Collection<GroupData> groupDataList = (Collection) responseQueryCustomsDetail.getGroupData();
                // Null or empty group data shows rowOutput and hides rowWork. Otherwise the
                // reverse applies, and one row is added per group member.
                if (groupDataList == null || groupDataList.isEmpty()) {
                    binding = customsConfirmBeforehandDetailActivity.binding;
                    if (binding == null) {
                        nl0.Q("binding");
                        throw null;
                    }
                    binding.rowOutput.setVisibility(0);
                    binding = customsConfirmBeforehandDetailActivity.binding;
                    if (binding == null) {
                        nl0.Q("binding");
                        throw null;
                    }
                    binding.rowWork.setVisibility(8);
                } else {
                    binding = customsConfirmBeforehandDetailActivity.binding;
                    if (binding == null) {
                        nl0.Q("binding");
                        throw null;
                    }
                    binding.rowOutput.setVisibility(8);
                    binding = customsConfirmBeforehandDetailActivity.binding;
                    if (binding == null) {
                        nl0.Q("binding");
                        throw null;
                    }
                    binding.rowWork.setVisibility(0);
                    // bodyContainer is cleared first, so calling this again does not stack
                    // duplicate group rows.
                    binding = customsConfirmBeforehandDetailActivity.binding;
                    if (binding == null) {
                        nl0.Q("binding");
                        throw null;
                    }
                    ((LinearLayout) binding.bodyContainer).removeAllViews();
                    LayoutInflater from = LayoutInflater.from(customsConfirmBeforehandDetailActivity);
                    for (GroupData groupData : responseQueryCustomsDetail.getGroupData()) {
                        int layoutGroupBreaker = LayoutIds.layout_group_breaker;
                        binding = customsConfirmBeforehandDetailActivity.binding;
                        if (binding == null) {
                            nl0.Q("binding");
                            throw null;
                        }
                        // The row is inflated with attachToRoot false so the parent supplies
                        // layout params, and it is then added explicitly below.
                        View inflate = from.inflate(layoutGroupBreaker, (LinearLayout) binding.bodyContainer, false);
                        ((TextView) inflate.findViewById(ViewIds.group_breaker_name)).setText(groupData.getGroupUserName());
                        ((TextView) inflate.findViewById(ViewIds.group_breaker_tel)).setText(groupData.getGroupTel());
                        binding = customsConfirmBeforehandDetailActivity.binding;
                        if (binding == null) {
                            nl0.Q("binding");
                            throw null;
                        }
                        ((LinearLayout) binding.bodyContainer).addView(inflate);
                    }
                    // The actual broker goes into headerGroup, not bodyContainer, and it also
                    // reveals groupContent.
                    String actualBroker = responseQueryCustomsDetail.getActualBroker();
                    if (actualBroker != null) {
                        binding = customsConfirmBeforehandDetailActivity.binding;
                        if (binding == null) {
                            nl0.Q("binding");
                            throw null;
                        }
                        ((Group) binding.groupContent).setVisibility(0);
                        int layoutGroupBreaker = LayoutIds.layout_group_breaker;
                        binding = customsConfirmBeforehandDetailActivity.binding;
                        if (binding == null) {
                            nl0.Q("binding");
                            throw null;
                        }
                        View inflate2 = from.inflate(layoutGroupBreaker, (LinearLayout) binding.bodyContainer, false);
                        ((TextView) inflate2.findViewById(ViewIds.group_breaker_name)).setText(actualBroker);
                        binding = customsConfirmBeforehandDetailActivity.binding;
                        if (binding == null) {
                            nl0.Q("binding");
                            throw null;
                        }
                        ((LinearLayout) binding.headerGroup).addView(inflate2);
                    }
                }
                // The agreement text shows only when agreeEach is "Y" and the content is
                // non-empty.
                if (nl0.c(responseQueryCustomsDetail.getAgreeEach(), "Y")) {
                    String agreeContent = responseQueryCustomsDetail.getAgreeContent();
                    if (agreeContent != null && agreeContent.length() != 0) {
                        binding = customsConfirmBeforehandDetailActivity.binding;
                        if (binding == null) {
                            nl0.Q("binding");
                            throw null;
                        }
                        binding.valueNote.setVisibility(0);
                        binding = customsConfirmBeforehandDetailActivity.binding;
                        if (binding == null) {
                            nl0.Q("binding");
                            throw null;
                        }
                        binding.valueNote.setText(responseQueryCustomsDetail.getAgreeContent());
                    }
                }
                // Goods descriptions, one per line
                if (goodsDescList != null) {
                    // Descriptions that are null or empty before the first non-empty one leave no
                    // line. A null list leaves labelWork set to empty text.
                    str = "";
                    for (ResponseGoodsDesc responseGoodsDesc : goodsDescList) {
                        String desc = responseGoodsDesc.getDesc();
                        if (desc == null || desc.length() == 0) {
                            desc = "";
                        }
                        if (str.length() == 0) {
                            str = desc;
                            continue;
                        }
                        str = StringUtils.join(str, "\n", desc);
                    }
                }
                binding = customsConfirmBeforehandDetailActivity.binding;
                if (binding == null) {
                    nl0.Q("binding");
                    throw null;
                }
                binding.labelWork.setText(str);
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
