/*
 * Shows the result screen of the deletion flow. onCreate inflates and checks the layout, picks a
 * display name from the secure values "name" and then "englishName", and fills the title and
 * message according to the DeleteAccountType that verifyState yields. Back key events never reach
 * the default handling. The two buttons get listeners that carry this activity. binding is
 * assigned in onCreate and read only after that point.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import com.dalverix.android.forms.databinding.ActivitySettingDeleteAccountCompleteBinding;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteActivity.DeleteAccountType;

import ixravio.AccountDeleteClickListener2;
import ixravio.ActivityValueProvider;
import ixravio.AnimR;
import ixravio.CallbackLambda;
import ixravio.LayoutIds;
import ixravio.StringIds2;
import ixravio.ViewIds2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingAccountDeleteCompleteActivity extends BaseActivity {
   public static final int DEFAULT_VALUE = 0;
   public static final int DEFAULT_MODE = 0;
   /**
    * Typed as Object. onCreate casts it to DeleteAccountType, so ActivityValueProvider with
    * selector 23 has to yield one, or that cast throws ClassCastException. It is computed on the
    * first getValue, which happens in onCreate.
    */
   public final Lazy<Object> verifyState;
   public ActivitySettingDeleteAccountCompleteBinding binding;

   public SettingAccountDeleteCompleteActivity() {
      super();
      this.verifyState = LazyKt.lazy(() -> new ActivityValueProvider(this, 23).invoke());
   }

   /**
    * Both the press and the release of the back key return true without calling super, so neither
    * reaches the activity's default back handling. Every other key goes through super unchanged.
    */
   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      // A null event fails here with an exception naming "event", before any key code is read.
      Intrinsics.checkNotNullParameter(event, "event");
      boolean handled;
      // The back key is swallowed on this screen
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
         handled = true;
      } else {
         handled = super.dispatchKeyEvent(event);
      }

      return handled;
   }

   /**
    * Inflates with no parent, then checks eight views in this order: btn_back_setting,
    * btn_cancel_delete, constraintLayout, constraintLayout3, group_cancel_delete,
    * setting_delete_account_msg, text_cancel_delete, title_setting_delete_account. The first null
    * keeps its id, which the final NullPointerException names, for example "Missing required view
    * with ID: " plus the group_cancel_delete resource name. The root must be a ConstraintLayout,
    * or the cast below throws ClassCastException.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(LayoutIds.activity_setting_delete_account_complete, null, false);
      String missingMessage = "Missing required view with ID: ";
      int id = ViewIds2.btn_back_setting;
      ImageView backSetting = (ImageView)ViewBindings.findChildViewById(view, id);
      if (backSetting != null) {
         id = ViewIds2.btn_cancel_delete;
         ImageView cancelDelete = (ImageView)ViewBindings.findChildViewById(view, id);
         if (cancelDelete != null) {
            id = ViewIds2.constraintLayout;
            if ((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
               id = ViewIds2.constraintLayout3;
               if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                  id = ViewIds2.group_cancel_delete;
                  Group group = (Group)ViewBindings.findChildViewById(view, id);
                  if (group != null) {
                     id = ViewIds2.setting_delete_account_msg;
                     TextView message = (TextView)ViewBindings.findChildViewById(view, id);
                     if (message != null) {
                        id = ViewIds2.text_cancel_delete;
                        if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                           id = ViewIds2.title_setting_delete_account;
                           TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                           if (title != null) {
                              ConstraintLayout root = (ConstraintLayout)view;
                              this.binding = ActivitySettingDeleteAccountCompleteBinding.bind(root);
                              this.setContentView(root);
                              // "englishName" is read only when "name" is empty. With name "" and
                              // englishName "X", displayName is "X". With name "Y", displayName is
                              // "Y" and englishName is never read. If both are empty, displayName
                              // is "".
                              String name = this.getSecureValue("name", "");
                              String displayName = name;
                              if (name.length() == 0) {
                                 displayName = this.getSecureValue("englishName", "");
                              }

                              // Ordinal 0 sets the base title and hands displayName to
                              // requestDeleteMessages through CallbackLambda kind 5. Ordinal 1
                              // sets the "_2" title, formats the result message with displayName
                              // and hides the cancel group with GONE. Other ordinals keep the
                              // inflated layout.
                              id = ((DeleteAccountType)this.verifyState.getValue()).ordinal();
                              ActivitySettingDeleteAccountCompleteBinding holder;
                              if (id != 0) {
                                 if (id == 1) {
                                    holder = this.binding;
                                    if (holder != null) {
                                       holder.titleSettingDeleteAccount.setText(this.getString(StringIds2.setting_delete_account_2));
                                       holder = this.binding;
                                       if (holder != null) {
                                          // displayName fills the format placeholder of the "_2"
                                          // result string. An empty displayName fills it with
                                          // nothing.
                                          holder.settingDeleteAccountMsg.setText(this.getString(StringIds2.setting_delete_account_result_2, displayName));
                                          holder = this.binding;
                                          if (holder != null) {
                                             // GONE takes the cancel group and its space out of
                                             // the layout entirely in this variant.
                                             holder.groupCancelDelete.setVisibility(View.GONE);
                                          } else {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }
                                       } else {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                       }
                                    } else {
                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                       throw null;
                                    }
                                 }
                              } else {
                                 holder = this.binding;
                                 if (holder != null) {
                                    holder.titleSettingDeleteAccount.setText(this.getString(StringIds2.setting_delete_account));
                                    this.requestDeleteMessages(new CallbackLambda(5, this, displayName));
                                 } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                              }

                              // Listeners are attached for both variants after the texts are set.
                              // AccountDeleteClickListener2 selectors 0 and 1 go to btnBackSetting
                              // and btnCancelDelete, and what each click does lives in that class.
                              holder = this.binding;
                              if (holder != null) {
                                 holder.btnBackSetting.setOnClickListener(new AccountDeleteClickListener2(this, 0));
                                 holder = this.binding;
                                 if (holder != null) {
                                    holder.btnCancelDelete.setOnClickListener(new AccountDeleteClickListener2(this, 1));
                                    return;
                                 } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                              } else {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }
                           }

                           // Reached when title_setting_delete_account is missing. Each else
                           // branch below sets id to the view whose lookup failed, so the throw
                           // names that view.
                           id = ViewIds2.title_setting_delete_account;
                        } else {
                           id = ViewIds2.text_cancel_delete;
                        }
                     } else {
                        id = ViewIds2.setting_delete_account_msg;
                     }
                  } else {
                     id = ViewIds2.group_cancel_delete;
                  }
               } else {
                  id = ViewIds2.constraintLayout3;
               }
            } else {
               id = ViewIds2.constraintLayout;
            }
         } else {
            id = ViewIds2.btn_cancel_delete;
         }
      } else {
         id = ViewIds2.btn_back_setting;
      }

      throw new NullPointerException(missingMessage.concat(view.getResources().getResourceName(id)));
   }

   /**
    * Every pause of this screen uses AnimR.anim_no as both the enter and the exit animation of the
    * transition that caused it.
    */
   @Override
   public final void onPause() {
      super.onPause();
      int animNo = AnimR.anim_no;
      this.overridePendingTransition(animNo, animNo);
   }
}
