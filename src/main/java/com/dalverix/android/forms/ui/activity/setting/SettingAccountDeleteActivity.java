/*
 * Runs the account-deletion request screen. onCreate inflates the layout and proves twenty views
 * exist in a fixed order. It then creates the binding, uses the ordinal of the lazily read type to
 * choose titles, hints and which blocks are visible, and attaches four click listeners. The type
 * is read from the launching intent only at that point, so it stays fixed for the life of the
 * instance. submitDeleteRequest reads the reason field through the same binding, so it must not
 * run before onCreate has assigned it.
 */
package com.dalverix.android.forms.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import com.dalverix.android.forms.databinding.ActivitySettingDeleteAccountBinding;

import java.io.Serializable;

import ixravio.AccountDeleteClickListener;
import ixravio.ActivityCallback2;
import ixravio.AnimR;
import ixravio.LayoutIds;
import ixravio.StringIds2;
import ixravio.ViewIds2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Screen for requesting account deletion. The DeleteAccountType from verifyState chooses
 * between two sets of texts. Sending forwards the entered reason to
 * SettingAccountDeleteVerifyActivity.
 */
public final class SettingAccountDeleteActivity extends BaseActivity {
   /** What the screen asks for: DELETE the account, or CANCEL a pending delete (the "com.dalverix.android.forms.type" extra). */
   public enum DeleteAccountType { DELETE, CANCEL }

   public static final int DEFAULT_VALUE = 0;
   /**
    * Deferred with LazyKt.lazy because getIntent() only returns the launching intent once the
    * activity is attached, which happens after the constructor has run. Kotlin's default lazy is
    * synchronized, so concurrent first reads still compute the value once.
    */
   public final Lazy<DeleteAccountType> verifyState;
   /**
    * Assigned only in onCreate by ActivitySettingDeleteAccountBinding.bind. Every reader checks it
    * for null and throws UninitializedPropertyAccessException naming "binding", so
    * submitDeleteRequest called before onCreate fails there.
    */
   public ActivitySettingDeleteAccountBinding binding;
   public boolean passwordHidden;

   public SettingAccountDeleteActivity() {
      super();
      // The type extra, DELETE when it is missing or of another type. It is read once in
      // onCreate. passwordHidden starts true for every new instance.
      this.verifyState = LazyKt.lazy(() -> {
         Serializable type = getIntent().getSerializableExtra("com.dalverix.android.forms.type");
         return type instanceof DeleteAccountType ? (DeleteAccountType) type : DeleteAccountType.DELETE;
      });
      this.passwordHidden = true;
   }

   /**
    * Inflates with no parent and attachToRoot false, then checks twenty views in this order: back,
    * btn_cancel, btn_send, constraintLayout, constraintLayout3, ed_reason, ed_secret,
    * group_delete_account, imageView2, iv_password, layoutBg, layout_secret,
    * setting_delete_account_msg, text_tip, textView2, textView3, textView4, title_reason,
    * title_secret, title_setting_delete_account. The first null ends the chain. For example, a
    * missing ed_secret leaves id at ViewIds2.ed_secret, and the final NullPointerException names
    * it.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(LayoutIds.activity_setting_delete_account, null, false);
      // Prefix for the exception thrown at the very end. The failing view's resource name, in
      // package:type/entry form, is appended to it.
      String missingMessage = "Missing required view with ID: ";
      // id is set to each view's id just before that view is looked up. When a lookup returns
      // null, id already names the missing view.
      int id = ViewIds2.back;
      ImageView back = (ImageView)ViewBindings.findChildViewById(view, id);
      if (back != null) {
         id = ViewIds2.btn_cancel;
         Button btnCancel = (Button)ViewBindings.findChildViewById(view, id);
         if (btnCancel != null) {
            id = ViewIds2.btn_send;
            Button btnSend = (Button)ViewBindings.findChildViewById(view, id);
            if (btnSend != null) {
               id = ViewIds2.constraintLayout;
               // Views checked with an inline cast and no local variable are never used later;
               // they only have to be present. A view that exists but has a different class fails
               // its cast with ClassCastException instead of producing the missing-view message.
               if ((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
                  id = ViewIds2.constraintLayout3;
                  if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                     id = ViewIds2.ed_reason;
                     EditText edReason = (EditText)ViewBindings.findChildViewById(view, id);
                     if (edReason != null) {
                        id = ViewIds2.ed_secret;
                        EditText edSecret = (EditText)ViewBindings.findChildViewById(view, id);
                        if (edSecret != null) {
                           id = ViewIds2.group_delete_account;
                           Group group = (Group)ViewBindings.findChildViewById(view, id);
                           if (group != null) {
                              id = ViewIds2.imageView2;
                              if ((ImageView)ViewBindings.findChildViewById(view, id) != null) {
                                 id = ViewIds2.iv_password;
                                 ImageView ivPassword = (ImageView)ViewBindings.findChildViewById(view, id);
                                 if (ivPassword != null) {
                                    id = ViewIds2.layoutBg;
                                    if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                                       id = ViewIds2.layout_secret;
                                       if ((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
                                          id = ViewIds2.setting_delete_account_msg;
                                          TextView deleteMessage = (TextView)ViewBindings.findChildViewById(view, id);
                                          if (deleteMessage != null) {
                                             id = ViewIds2.text_tip;
                                             TextView textTip = (TextView)ViewBindings.findChildViewById(view, id);
                                             if (textTip != null) {
                                                id = ViewIds2.textView2;
                                                if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                   id = ViewIds2.textView3;
                                                   if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                      id = ViewIds2.textView4;
                                                      if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                         id = ViewIds2.title_reason;
                                                         TextView titleReason = (TextView)ViewBindings.findChildViewById(view, id);
                                                         if (titleReason != null) {
                                                            id = ViewIds2.title_secret;
                                                            if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                               id = ViewIds2.title_setting_delete_account;
                                                               TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                                                               if (title != null) {
                                                                  // The layout root must be a ConstraintLayout. Any
                                                                  // other type makes this cast throw before the
                                                                  // binding is created.
                                                                  ConstraintLayout root = (ConstraintLayout)view;
                                                                  // bind runs before setContentView, and every branch
                                                                  // below reads this.binding, so it has to be assigned
                                                                  // here. setContentView then shows the same root tree
                                                                  // that was inspected above.
                                                                  this.binding = ActivitySettingDeleteAccountBinding.bind(root);
                                                                  this.setContentView(root);
                                                                  // The enum ordinal picks the variant. 0 shows the
                                                                  // delete group with the base strings. 1 hides the
                                                                  // group, shows deleteMessage and uses the "_2"
                                                                  // strings. Any other ordinal leaves the inflated
                                                                  // layout as it is. Reordering DeleteAccountType
                                                                  // constants changes which branch runs.
                                                                  id = this.verifyState.getValue().ordinal();
                                                                  ActivitySettingDeleteAccountBinding holder;
                                                                  // With the constants declared as DELETE then CANCEL,
                                                                  // DELETE takes the else branch below and CANCEL
                                                                  // takes the id == 1 branch.
                                                                  if (id != 0) {
                                                                     // GONE takes the group out of layout entirely,
                                                                     // so the views below move up. VISIBLE shows
                                                                     // deleteMessage in its place.
                                                                     if (id == 1) {
                                                                        // Each step re-reads this.binding and checks it
                                                                        // again. Nothing between the steps reassigns the
                                                                        // field, so these checks only fail if binding was
                                                                        // never set.
                                                                        holder = this.binding;
                                                                        if (holder != null) {
                                                                           holder.groupDeleteAccount.setVisibility(View.GONE);
                                                                           holder = this.binding;
                                                                           if (holder != null) {
                                                                              holder.settingDeleteAccountMsg.setVisibility(View.VISIBLE);
                                                                              holder = this.binding;
                                                                              if (holder != null) {
                                                                                 // In the CANCEL variant the title and the reason
                                                                                 // label both switch to their "_2" strings.
                                                                                 holder.titleSettingDeleteAccount.setText(this.getString(StringIds2.setting_delete_account_2));
                                                                                 holder = this.binding;
                                                                                 if (holder != null) {
                                                                                    holder.titleReason.setText(this.getString(StringIds2.setting_delete_account_reason_2));
                                                                                    holder = this.binding;
                                                                                    // In state 1 deleteMessage is made visible but its
                                                                                    // text is not set in this branch.
                                                                                    // requestDeleteMessages receives an ActivityCallback2
                                                                                    // bound to this activity, and the hint uses the "_2"
                                                                                    // reason hint.
                                                                                    if (holder != null) {
                                                                                       holder.edReason.setHint(this.getString(StringIds2.setting_delete_account_reason_hint_2));
                                                                                       this.requestDeleteMessages(new ActivityCallback2(this, 28));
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
                                                                     // DELETE variant: the delete group is shown and the
                                                                     // separate message view is hidden, the reverse of
                                                                     // the CANCEL branch.
                                                                     holder = this.binding;
                                                                     if (holder != null) {
                                                                        holder.groupDeleteAccount.setVisibility(View.VISIBLE);
                                                                        holder = this.binding;
                                                                        if (holder != null) {
                                                                           holder.settingDeleteAccountMsg.setVisibility(View.GONE);
                                                                           holder = this.binding;
                                                                           if (holder != null) {
                                                                              holder.titleSettingDeleteAccount.setText(this.getString(StringIds2.setting_delete_account));
                                                                              holder = this.binding;
                                                                              if (holder != null) {
                                                                                 // The message text is set while the view is GONE
                                                                                 // from the step above. It therefore stays off screen
                                                                                 // in this variant unless its visibility is changed
                                                                                 // later.
                                                                                 holder.settingDeleteAccountMsg.setText(this.getString(StringIds2.setting_delete_account_msg));
                                                                                 holder = this.binding;
                                                                                 if (holder != null) {
                                                                                    holder.titleReason.setText(this.getString(StringIds2.setting_delete_account_reason));
                                                                                    holder = this.binding;
                                                                                    if (holder != null) {
                                                                                       // These are the base reason label and hint, the
                                                                                       // counterparts of the "_2" strings used for CANCEL.
                                                                                       holder.edReason.setHint(this.getString(StringIds2.setting_delete_account_reason_hint));
                                                                                       holder = this.binding;
                                                                                       if (holder != null) {
                                                                                          TextView tipView = (TextView)holder.textTip;
                                                                                          // The highlight string is substituted into the
                                                                                          // warning string's format placeholder. getString
                                                                                          // with arguments returns a plain String, so the
                                                                                          // highlight arrives as ordinary characters with no
                                                                                          // separate styling.
                                                                                          tipView.setText(this.getString(StringIds2.setting_delete_account_warn, this.getString(StringIds2.setting_delete_account_warn_hightlight)));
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
                                                                     } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }
                                                                  }

                                                                  // Listeners are attached after either branch. Each
                                                                  // AccountDeleteClickListener gets this activity and
                                                                  // a selector, 0 to 3, for back, btnCancel, btnSend
                                                                  // and ivPassword. What each click does is decided
                                                                  // inside that class.
                                                                  ActivitySettingDeleteAccountBinding clickHolder = this.binding;
                                                                  if (clickHolder != null) {
                                                                     clickHolder.back.setOnClickListener(new AccountDeleteClickListener(this, 0));
                                                                     clickHolder = this.binding;
                                                                     if (clickHolder != null) {
                                                                        clickHolder.btnCancel.setOnClickListener(new AccountDeleteClickListener(this, 1));
                                                                        clickHolder = this.binding;
                                                                        if (clickHolder != null) {
                                                                           clickHolder.btnSend.setOnClickListener(new AccountDeleteClickListener(this, 2));
                                                                           clickHolder = this.binding;
                                                                           if (clickHolder != null) {
                                                                              clickHolder.ivPassword.setOnClickListener(new AccountDeleteClickListener(this, 3));
                                                                              return;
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
                                                                  } else {
                                                                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                     throw null;
                                                                  }
                                                               }

                                                               // Reached when title_setting_delete_account is
                                                               // missing. Each else branch below sets id to the
                                                               // view whose lookup failed, so the throw names that
                                                               // view.
                                                               id = ViewIds2.title_setting_delete_account;
                                                            } else {
                                                               id = ViewIds2.title_secret;
                                                            }
                                                         } else {
                                                            id = ViewIds2.title_reason;
                                                         }
                                                      } else {
                                                         id = ViewIds2.textView4;
                                                      }
                                                   } else {
                                                      id = ViewIds2.textView3;
                                                   }
                                                } else {
                                                   id = ViewIds2.textView2;
                                                }
                                             } else {
                                                id = ViewIds2.text_tip;
                                             }
                                          } else {
                                             id = ViewIds2.setting_delete_account_msg;
                                          }
                                       } else {
                                          id = ViewIds2.layout_secret;
                                       }
                                    } else {
                                       id = ViewIds2.layoutBg;
                                    }
                                 } else {
                                    id = ViewIds2.iv_password;
                                 }
                              } else {
                                 id = ViewIds2.imageView2;
                              }
                           } else {
                              id = ViewIds2.group_delete_account;
                           }
                        } else {
                           id = ViewIds2.ed_secret;
                        }
                     } else {
                        id = ViewIds2.ed_reason;
                     }
                  } else {
                     id = ViewIds2.constraintLayout3;
                  }
               } else {
                  id = ViewIds2.constraintLayout;
               }
            } else {
               id = ViewIds2.btn_send;
            }
         } else {
            id = ViewIds2.btn_cancel;
         }
      } else {
         id = ViewIds2.back;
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

   /**
    * Reuses this activity's own intent with its class changed, so every extra that opened this
    * screen also reaches SettingAccountDeleteVerifyActivity. Only the reason is added, under the
    * "com.dalverix.android.forms.msg" key.
    */
   public final void submitDeleteRequest() {
      // setClass changes the Intent object this activity holds, so getIntent() on the next line
      // and in startActivity returns the retargeted intent. The DeleteAccountType extra that chose
      // this screen's variant is still attached to it.
      this.getIntent().setClass(this, SettingAccountDeleteVerifyActivity.class);
      Intent intent = this.getIntent();
      ActivitySettingDeleteAccountBinding holder = this.binding;
      if (holder != null) {
         // Only leading and trailing whitespace is removed: "  moving abroad \n" is sent as
         // "moving abroad". A blank field is sent as an empty string rather than being refused
         // here. A second call overwrites the same key.
         intent.putExtra("com.dalverix.android.forms.msg", StringsKt.trim((CharSequence) holder.edReason.getText().toString()).toString());
         // finish() runs after the next screen is started, which takes this screen off the back
         // stack, so returning from the verify step does not land here.
         this.startActivity(this.getIntent());
         this.finish();
      } else {
         // Reached only when onCreate never assigned binding. By then the intent has already been
         // retargeted.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
