/*
 * Runs the selfie step of registration. onCreate inflates and checks the layout, fills the title,
 * step and tip texts, and restores an earlier selfie from the secure value "selfieFront". When an
 * image comes back in onActivityResult, its path is stored under that same key and drawn into the
 * front image through loadImage, and the placeholder areas are hidden. That secure value is the
 * state the two methods share, so a selfie picked once is shown again whenever onCreate runs
 * later. setupRegisterViews forwards this activity's own intent, with all its extras, to one of
 * two next screens chosen by the "verifyState" extra. binding is assigned in onCreate and every
 * later use needs it, so onActivityResult and the click handlers depend on onCreate having
 * completed.
 */
package com.dalverix.android.forms.ui.activity.register;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.dalverix.android.forms.ui.activity.SMSActivity;
import com.dalverix.android.forms.util.EzwayConstant;

import ixravio.AnimR;
import ixravio.BindingHolder;
import ixravio.IdType;
import ixravio.ImageLoadListener;
import ixravio.LayoutIds;
import ixravio.RegisterTitleProvider;
import ixravio.RotateTransformation;
import ixravio.SelfieClickListener;
import ixravio.StringIds2;
import ixravio.ViewIds2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterSelfieActivity extends RegisterBaseActivity {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Set once in onCreate after every required view is found. Each reader checks it for null and
    * throws UninitializedPropertyAccessException naming "binding", so any use before onCreate
    * finishes fails at once instead of doing nothing.
    */
   public BindingHolder binding;
   public final Lazy registerValue;
   public final Lazy registerTitle;

   public RegisterSelfieActivity() {
      super();
      this.registerValue = LazyKt.lazy(new RegisterTitleProvider(this, 0));
      // registerTitle is evaluated on its first getValue in onCreate, after the activity is
      // attached, and the result is cached for later reads.
      this.registerTitle = LazyKt.lazy(new RegisterTitleProvider(this, 1));
   }

   /**
    * Only request code 1021 with a result of RESULT_OK is handled. Other request codes and
    * cancelled results are passed to the base class only. If data is null, nothing is saved or
    * shown.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // The base class sees every result first, whatever the request code.
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == EzwayConstant.REQUEST_IMAGE && resultCode == RESULT_OK) {
         String path;
         // First pass: this path is used only for the message below. It is null when data or its
         // URI is missing, for example a RESULT_OK that arrives with an empty Intent.
         resolvePath: {
            if (data != null) {
               Uri uri = data.getData();
               if (uri != null) {
                  path = uri.getPath();
                  break resolvePath;
               }
            }

            path = null;
         }

         // StringBuilder appends a null path as the text "null", so the message is still built and
         // passed to handleUpdateFailure before any check decides whether an image is usable.
         StringBuilder message = new StringBuilder();
         message.append("取得照片 uri: ");
         message.append(path);
         this.handleUpdateFailure(message.toString());
         // The second pass reads the URI again. A URI whose getPath() is null also returns here
         // without storing anything; the first pass only turned that case into a "null" message.
         if (data != null) {
            readPath: {
               Uri selected = data.getData();
               if (selected != null) {
                  path = selected.getPath();
                  if (path != null) {
                     break readPath;
                  }
               }

               return;
            }

            // Stored before loading so that a later onCreate finds a non-empty "selfieFront" and
            // restores the same preview. Only the path component of the URI is kept; its scheme
            // and authority are dropped.
            this.putSecureValue("selfieFront", path);
            BindingHolder holder = this.binding;
            if (holder != null) {
               ImageView frontImage = (ImageView)holder.frontImage;
               Intrinsics.checkNotNullExpressionValue(frontImage, "frontImage");
               // If the activity is finishing or destroyed, loadImage calls recreate() instead of
               // loading. The placeholder areas below are still hidden in that case.
               this.loadImage(frontImage, path);
               // The placeholder areas are set INVISIBLE, not GONE, so they keep their layout
               // space under the preview.
               holder = this.binding;
               if (holder != null) {
                  ((LinearLayout)holder.frontArea).setVisibility(View.INVISIBLE);
                  holder = this.binding;
                  if (holder != null) {
                     holder.frontAreaTemp.setVisibility(View.INVISIBLE);
                     return;
                  }
               }

               // Reached only when binding was null at one of the checks above. The Kotlin helper
               // always throws, so the throw null after it never runs.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }

   }

   /**
    * Inflates without a parent, then looks up eleven views in a fixed order, and the first one
    * missing stops the chain. For example, if front_image is absent, id stays ViewIds2.front_image
    * and the final NullPointerException reads "Missing required view with ID: " followed by that
    * resource's package:type/entry name. Only seven values go into BindingHolder. The barrier,
    * both constraint layouts, the tip and the title are looked up just to prove they exist.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(LayoutIds.activity_register_selfie, null, false);
      String missingMessage = "Missing required view with ID: ";
      int id = ViewIds2.barrier;
      Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, id);
      if (barrier != null) {
         id = ViewIds2.cancel;
         ImageView cancel = (ImageView)ViewBindings.findChildViewById(view, id);
         if (cancel != null) {
            id = ViewIds2.constraintLayout;
            if ((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
               id = ViewIds2.constraintLayout3;
               if ((ConstraintLayout)ViewBindings.findChildViewById(view, id) != null) {
                  id = ViewIds2.front_area;
                  LinearLayout frontArea = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (frontArea != null) {
                     id = ViewIds2.front_area_temp;
                     View frontAreaTemp = ViewBindings.findChildViewById(view, id);
                     if (frontAreaTemp != null) {
                        id = ViewIds2.front_image;
                        ImageView frontImage = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (frontImage != null) {
                           id = ViewIds2.front_image_area;
                           ConstraintLayout frontImageArea = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                           if (frontImageArea != null) {
                              id = ViewIds2.next;
                              ImageView next = (ImageView)ViewBindings.findChildViewById(view, id);
                              if (next != null) {
                                 id = ViewIds2.register_phone_tips;
                                 TextView phoneTips = (TextView)ViewBindings.findChildViewById(view, id);
                                 if (phoneTips != null) {
                                    id = ViewIds2.register_title;
                                    TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (title != null) {
                                       // The layout root must be a FrameLayout. A root of any
                                       // other type fails here with ClassCastException.
                                       FrameLayout root = (FrameLayout)view;
                                       this.binding = new BindingHolder(root, cancel, frontArea, frontAreaTemp, frontImage, frontImageArea, next);
                                       // setContentView must come before the findViewById calls
                                       // below, which search the content view. Before it they
                                       // would return null and the texts would be skipped
                                       // silently.
                                       this.setContentView(root);
                                       // Each text lookup is null-checked, so a missing view only
                                       // leaves its inflated text in place. textStep is not among
                                       // the views checked above, so a layout without it just
                                       // skips the step text.
                                       TextView textView = (TextView)this.findViewById(ViewIds2.register_title);
                                       if (textView != null) {
                                          textView.setText((String)this.registerTitle.getValue());
                                       }

                                       textView = (TextView)this.findViewById(ViewIds2.textStep);
                                       if (textView != null) {
                                          textView.setText(this.getString(StringIds2.register_verify_upload));
                                       }

                                       textView = (TextView)this.findViewById(ViewIds2.register_phone_tips);
                                       if (textView != null) {
                                          // A missing "certificateType" reads as "", which is not
                                          // "C", so the MRZ tip is shown. The comparison is exact
                                          // and case-sensitive, so "c" also gets the MRZ tip.
                                          String certificateType = this.getSecureValue("certificateType", "");
                                          IdType idType = IdType.IDCARD;
                                          // "C" certificates get the plain selfie tip, others the MRZ tip
                                          id = StringIds2.register_selfie_tip;
                                          if (!certificateType.equals("C")) {
                                             id = StringIds2.register_selfie_mrz_tip;
                                          }

                                          textView.setText(id);
                                       }

                                       // Restores the preview from a path stored by an earlier
                                       // onActivityResult. Any non-empty string goes straight to
                                       // loadImage.
                                       String selfieFront = this.getSecureValue("selfieFront", "");
                                       if (selfieFront.length() > 0) {
                                          BindingHolder holder = this.binding;
                                          if (holder != null) {
                                             ImageView frontImageView = (ImageView)holder.frontImage;
                                             Intrinsics.checkNotNullExpressionValue(frontImageView, "frontImage");
                                             this.loadImage(frontImageView, selfieFront);
                                             holder = this.binding;
                                             // loadImage sets this flag only when it actually
                                             // starts a load. Setting it here covers the restore
                                             // path even when loadImage recreates the activity
                                             // instead.
                                             if (holder != null) {
                                                ((ImageView)holder.frontImage).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                                                holder = this.binding;
                                                if (holder != null) {
                                                   ((LinearLayout)holder.frontArea).setVisibility(View.INVISIBLE);
                                                   holder = this.binding;
                                                   if (holder != null) {
                                                      holder.frontAreaTemp.setVisibility(View.INVISIBLE);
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
                                          // An empty value is written back as "", so afterwards
                                          // the key exists and holds an empty string.
                                          this.putSecureValue("selfieFront", "");
                                       }

                                       // Listeners are attached last, after the texts and the
                                       // preview are in place. Each SelfieClickListener gets this
                                       // activity and a distinct selector, 0 to 3, for next,
                                       // cancel, the front area and the front image area. What a
                                       // click does is decided inside SelfieClickListener.
                                       BindingHolder holder = this.binding;
                                       if (holder != null) {
                                          ((ImageView)holder.nextButton).setOnClickListener(new SelfieClickListener(this, 0));
                                          holder = this.binding;
                                          if (holder != null) {
                                             ((ImageView)holder.cancelButton).setOnClickListener(new SelfieClickListener(this, 1));
                                             holder = this.binding;
                                             if (holder != null) {
                                                ((LinearLayout)holder.frontArea).setOnClickListener(new SelfieClickListener(this, 2));
                                                holder = this.binding;
                                                if (holder != null) {
                                                   ((ConstraintLayout)holder.frontImageArea).setOnClickListener(new SelfieClickListener(this, 3));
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

                                    // Reached when register_title is missing. Each else branch
                                    // below sets id to the view whose lookup failed, so the throw
                                    // names that view.
                                    id = ViewIds2.register_title;
                                 } else {
                                    id = ViewIds2.register_phone_tips;
                                 }
                              } else {
                                 id = ViewIds2.next;
                              }
                           } else {
                              id = ViewIds2.front_image_area;
                           }
                        } else {
                           id = ViewIds2.front_image;
                        }
                     } else {
                        id = ViewIds2.front_area_temp;
                     }
                  } else {
                     id = ViewIds2.front_area;
                  }
               } else {
                  id = ViewIds2.constraintLayout3;
               }
            } else {
               id = ViewIds2.constraintLayout;
            }
         } else {
            id = ViewIds2.cancel;
         }
      } else {
         id = ViewIds2.barrier;
      }

      throw new NullPointerException(missingMessage.concat(view.getResources().getResourceName(id)));
   }

   /**
    * Runs on every pause, so whichever activity start or finish causes the pause uses
    * AnimR.anim_no as both its enter and its exit animation.
    */
   @Override
   public final void onPause() {
      super.onPause();
      int animNo = AnimR.anim_no;
      this.overridePendingTransition(animNo, animNo);
   }

   /**
    * Picks the next screen from the int extra "verifyState". The default -1, meaning the extra is
    * missing or set to -1, goes to SMSActivity; any other value, 0 included, goes to
    * RegisterVerifyActivity. setClass changes this activity's own intent, so all its extras are
    * forwarded. This activity is not finished here.
    */
   @Override
   public final void setupRegisterViews() {
      Intent intent;
      if (this.getIntent().getIntExtra("verifyState", -1) == -1) {
         this.getIntent().setClass(this, SMSActivity.class);
         intent = this.getIntent();
      } else {
         this.getIntent().setClass(this, RegisterVerifyActivity.class);
         intent = this.getIntent();
      }

      this.startActivity(intent);
   }

   /**
    * A load starts only while the activity is neither finishing nor destroyed. Otherwise
    * recreate() is called and view is left unchanged.
    */
   public final void loadImage(ImageView view, String path) {
      if (!this.isFinishing() && !this.isDestroyed()) {
         RequestBuilder<Drawable> request = Glide.with(this).load(path);
         // The listener and the rotation transformation both receive this activity. The
         // transformation is applied to every loaded image before it is displayed.
         request = request.addListener(new ImageLoadListener(this));
         request = request.transform(new RotateTransformation(this));
         // A timestamp signature keeps the image from being served from the cache
         request = request.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));
         // Marks the image as important for accessibility whenever a load is started.
         view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
         // into(view) binds the request to view and loads asynchronously. A later load into the
         // same view replaces this one.
         request.into(view);
      } else {
         this.recreate();
      }

   }
}
