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

import ixravio.AccountDeleteClickListener;
import ixravio.AnimR;
import ixravio.CoreUtils;
import ixravio.CustomsProcessBinding;
import ixravio.DeclarationVerifyState;
import ixravio.DeleteStateProvider;
import ixravio.IdR;
import ixravio.IndexedCallback;
import ixravio.LayoutR;
import ixravio.LazyValue;
import ixravio.NullChecks;
import ixravio.StringR;
import ixravio.StringTrimmer;

/**
 * Screen for requesting account deletion. The DeclarationVerifyState from verifyState chooses
 * between two sets of texts. Sending forwards the entered reason to
 * SettingAccountDeleteVerifyActivity.
 */
public final class SettingAccountDeleteActivity extends BaseActivity {
   public static final int DEFAULT_VALUE = 0;
   public final LazyValue verifyState;
   public CustomsProcessBinding binding;
   public boolean passwordHidden;

   public SettingAccountDeleteActivity() {
      super();
      // Index 2 selects which value the shared DeleteStateProvider type yields. It is read once in
      // onCreate. passwordHidden starts true for every new instance.
      this.verifyState = CoreUtils.createLazyValue(new DeleteStateProvider(this, 2));
      this.passwordHidden = true;
   }

   /**
    * Each required child is checked in layout order, and id holds the view being looked up. The
    * first missing one falls through to the exception at the end, naming its resource. Several
    * layouts, the image and the numbered text views are checked for presence only and are not kept
    * in the binding.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(LayoutR.activity_setting_delete_account, null, false);
      String missingMessage = "Missing required view with ID: ";
      int id = IdR.back;
      ImageView back = (ImageView)ViewBindings.findChildViewById(view, id);
      if (back != null) {
         id = IdR.btn_cancel;
         Button btnCancel = (Button)ViewBindings.findChildViewById(view, id);
         if (btnCancel != null) {
            id = IdR.btn_send;
            Button btnSend = (Button)ViewBindings.findChildViewById(view, id);
            if (btnSend != null) {
               id = IdR.constraintLayout;
               if ((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
                  id = IdR.constraintLayout3;
                  if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                     id = IdR.ed_reason;
                     EditText edReason = (EditText)ViewBindings.findChildViewById(view, id);
                     if (edReason != null) {
                        id = IdR.ed_secret;
                        EditText edSecret = (EditText)ViewBindings.findChildViewById(view, id);
                        if (edSecret != null) {
                           id = IdR.group_delete_account;
                           Group group = (Group)ViewBindings.findChildViewById(view, id);
                           if (group != null) {
                              id = IdR.imageView2;
                              if ((ImageView)ViewBindings.findChildViewById(view, id) != null) {
                                 id = IdR.iv_password;
                                 ImageView ivPassword = (ImageView)ViewBindings.findChildViewById(view, id);
                                 if (ivPassword != null) {
                                    id = IdR.layoutBg;
                                    if ((LinearLayout)ViewBindings.findChildViewById(view, id) != null) {
                                       id = IdR.layout_secret;
                                       if ((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
                                          id = IdR.setting_delete_account_msg;
                                          TextView deleteMessage = (TextView)ViewBindings.findChildViewById(view, id);
                                          if (deleteMessage != null) {
                                             id = IdR.text_tip;
                                             TextView textTip = (TextView)ViewBindings.findChildViewById(view, id);
                                             if (textTip != null) {
                                                id = IdR.textView2;
                                                if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                   id = IdR.textView3;
                                                   if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                      id = IdR.textView4;
                                                      if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                         id = IdR.title_reason;
                                                         TextView titleReason = (TextView)ViewBindings.findChildViewById(view, id);
                                                         if (titleReason != null) {
                                                            id = IdR.title_secret;
                                                            if ((TextView)ViewBindings.findChildViewById(view, id) != null) {
                                                               id = IdR.title_setting_delete_account;
                                                               TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                                                               if (title != null) {
                                                                  ConstraintLayout root = (ConstraintLayout)view;
                                                                  // binding has to be set here, because every read
                                                                  // below throws through NullChecks while it is still
                                                                  // null.
                                                                  this.binding = new CustomsProcessBinding(root, back, btnCancel, btnSend, edReason, edSecret, group, ivPassword, deleteMessage, textTip, titleReason, title);
                                                                  this.setContentView((View)root);
                                                                  // The enum ordinal picks the variant. 0 shows the
                                                                  // delete group with the base strings. 1 hides the
                                                                  // group, shows deleteMessage and uses the "_2"
                                                                  // strings. Any other ordinal leaves the inflated
                                                                  // layout as it is. Reordering DeclarationVerifyState
                                                                  // constants changes which branch runs.
                                                                  id = ((DeclarationVerifyState)this.verifyState.getValue()).ordinal();
                                                                  CustomsProcessBinding holder;
                                                                  if (id != 0) {
                                                                     // GONE (8) takes the group out of layout entirely,
                                                                     // so the views below move up. VISIBLE (0) shows
                                                                     // deleteMessage in its place.
                                                                     if (id == 1) {
                                                                        holder = this.binding;
                                                                        if (holder != null) {
                                                                           ((Group)holder.deleteGroup).setVisibility(8);
                                                                           holder = this.binding;
                                                                           if (holder != null) {
                                                                              ((TextView)holder.deleteMessage).setVisibility(0);
                                                                              holder = this.binding;
                                                                              if (holder != null) {
                                                                                 ((TextView)holder.title).setText(this.getString(StringR.setting_delete_account_2));
                                                                                 holder = this.binding;
                                                                                 if (holder != null) {
                                                                                    ((TextView)holder.reasonTitle).setText(this.getString(StringR.setting_delete_account_reason_2));
                                                                                    holder = this.binding;
                                                                                    // In state 1 deleteMessage is made visible but its
                                                                                    // text is not set in this branch.
                                                                                    // requestDeleteMessages receives an IndexedCallback
                                                                                    // bound to this activity, and the hint uses the "_2"
                                                                                    // reason hint.
                                                                                    if (holder != null) {
                                                                                       ((EditText)holder.reasonInput).setHint(this.getString(StringR.setting_delete_account_reason_hint_2));
                                                                                       this.requestDeleteMessages(new IndexedCallback(this, 28));
                                                                                    } else {
                                                                                       NullChecks.throwUninitialized("binding");
                                                                                       throw null;
                                                                                    }
                                                                                 } else {
                                                                                    NullChecks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                 }
                                                                              } else {
                                                                                 NullChecks.throwUninitialized("binding");
                                                                                 throw null;
                                                                              }
                                                                           } else {
                                                                              NullChecks.throwUninitialized("binding");
                                                                              throw null;
                                                                           }
                                                                        } else {
                                                                           NullChecks.throwUninitialized("binding");
                                                                           throw null;
                                                                        }
                                                                     }
                                                                  } else {
                                                                     // State 0 restores the group and hides
                                                                     // deleteMessage. It uses the base title, reason
                                                                     // title and hint strings.
                                                                     holder = this.binding;
                                                                     if (holder != null) {
                                                                        ((Group)holder.deleteGroup).setVisibility(0);
                                                                        holder = this.binding;
                                                                        if (holder != null) {
                                                                           ((TextView)holder.deleteMessage).setVisibility(8);
                                                                           holder = this.binding;
                                                                           if (holder != null) {
                                                                              ((TextView)holder.title).setText(this.getString(StringR.setting_delete_account));
                                                                              // deleteMessage gets its text even though it was
                                                                              // just set to GONE, so the text is ready if the view
                                                                              // is shown later.
                                                                              holder = this.binding;
                                                                              if (holder != null) {
                                                                                 ((TextView)holder.deleteMessage).setText(this.getString(StringR.setting_delete_account_msg));
                                                                                 holder = this.binding;
                                                                                 if (holder != null) {
                                                                                    ((TextView)holder.reasonTitle).setText(this.getString(StringR.setting_delete_account_reason));
                                                                                    holder = this.binding;
                                                                                    if (holder != null) {
                                                                                       ((EditText)holder.reasonInput).setHint(this.getString(StringR.setting_delete_account_reason_hint));
                                                                                       holder = this.binding;
                                                                                       if (holder != null) {
                                                                                          TextView tipView = (TextView)holder.tipText;
                                                                                          // getString with a format argument returns a plain
                                                                                          // String. The highlight string is inserted as
                                                                                          // ordinary text, and it is formatted into the
                                                                                          // warning only in state 0.
                                                                                          tipView.setText(this.getString(StringR.setting_delete_account_warn, this.getString(StringR.setting_delete_account_warn_hightlight)));
                                                                                       } else {
                                                                                          NullChecks.throwUninitialized("binding");
                                                                                          throw null;
                                                                                       }
                                                                                    } else {
                                                                                       NullChecks.throwUninitialized("binding");
                                                                                       throw null;
                                                                                    }
                                                                                 } else {
                                                                                    NullChecks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                 }
                                                                              } else {
                                                                                 NullChecks.throwUninitialized("binding");
                                                                                 throw null;
                                                                              }
                                                                           } else {
                                                                              NullChecks.throwUninitialized("binding");
                                                                              throw null;
                                                                           }
                                                                        } else {
                                                                           NullChecks.throwUninitialized("binding");
                                                                           throw null;
                                                                        }
                                                                     } else {
                                                                        NullChecks.throwUninitialized("binding");
                                                                        throw null;
                                                                     }
                                                                  }

                                                                  // The index tells AccountDeleteClickListener which
                                                                  // view fired: 0 back, 1 cancel, 2 send, 3 the
                                                                  // password toggle image. These listeners are set in
                                                                  // every state, including unknown ordinals.
                                                                  CustomsProcessBinding clickHolder = this.binding;
                                                                  if (clickHolder != null) {
                                                                     ((ImageView)clickHolder.backButton).setOnClickListener(new AccountDeleteClickListener(this, 0));
                                                                     clickHolder = this.binding;
                                                                     if (clickHolder != null) {
                                                                        ((Button)clickHolder.cancelButton).setOnClickListener(new AccountDeleteClickListener(this, 1));
                                                                        clickHolder = this.binding;
                                                                        if (clickHolder != null) {
                                                                           ((Button)clickHolder.sendButton).setOnClickListener(new AccountDeleteClickListener(this, 2));
                                                                           clickHolder = this.binding;
                                                                           if (clickHolder != null) {
                                                                              ((ImageView)clickHolder.passwordToggle).setOnClickListener(new AccountDeleteClickListener(this, 3));
                                                                              return;
                                                                           } else {
                                                                              NullChecks.throwUninitialized("binding");
                                                                              throw null;
                                                                           }
                                                                        } else {
                                                                           NullChecks.throwUninitialized("binding");
                                                                           throw null;
                                                                        }
                                                                     } else {
                                                                        NullChecks.throwUninitialized("binding");
                                                                        throw null;
                                                                     }
                                                                  } else {
                                                                     NullChecks.throwUninitialized("binding");
                                                                     throw null;
                                                                  }
                                                               }

                                                               id = IdR.title_setting_delete_account;
                                                            } else {
                                                               id = IdR.title_secret;
                                                            }
                                                         } else {
                                                            id = IdR.title_reason;
                                                         }
                                                      } else {
                                                         id = IdR.textView4;
                                                      }
                                                   } else {
                                                      id = IdR.textView3;
                                                   }
                                                } else {
                                                   id = IdR.textView2;
                                                }
                                             } else {
                                                id = IdR.text_tip;
                                             }
                                          } else {
                                             id = IdR.setting_delete_account_msg;
                                          }
                                       } else {
                                          id = IdR.layout_secret;
                                       }
                                    } else {
                                       id = IdR.layoutBg;
                                    }
                                 } else {
                                    id = IdR.iv_password;
                                 }
                              } else {
                                 id = IdR.imageView2;
                              }
                           } else {
                              id = IdR.group_delete_account;
                           }
                        } else {
                           id = IdR.ed_secret;
                        }
                     } else {
                        id = IdR.ed_reason;
                     }
                  } else {
                     id = IdR.constraintLayout3;
                  }
               } else {
                  id = IdR.constraintLayout;
               }
            } else {
               id = IdR.btn_send;
            }
         } else {
            id = IdR.btn_cancel;
         }
      } else {
         id = IdR.back;
      }

      // Reached only when a required view is missing. getResourceName turns the int id into a
      // readable name for the message.
      throw new NullPointerException(missingMessage.concat(view.getResources().getResourceName(id)));
   }

   /**
    * The same anim_no resource is passed for both the enter and the exit transition.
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
      this.getIntent().setClass(this, SettingAccountDeleteVerifyActivity.class);
      Intent intent = this.getIntent();
      CustomsProcessBinding holder = this.binding;
      if (holder != null) {
         // The reason passes through StringTrimmer before it is stored. An empty field is sent as
         // an empty string, not omitted.
         intent.putExtra("com.dalverix.android.forms.msg", StringTrimmer.trim(((EditText)holder.reasonInput).getText().toString()).toString());
         // finish runs after startActivity, so going back from the verify screen does not return
         // here.
         this.startActivity(this.getIntent());
         this.finish();
      } else {
         NullChecks.throwUninitialized("binding");
         throw null;
      }
   }
}
