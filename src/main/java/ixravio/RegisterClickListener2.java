/*
 * One click listener class serving three handlers, selected by kind, with four untyped captured
 * values. Kind 0 asks for confirmation through MultiHandler only when the FlagHolder is enabled.
 * Kind 1 closes the handler's dialog and the current dialog, then passes the flag to a callback.
 * Any other kind validates the name and ID number on the ID card compare screen, highlights fields
 * that differ from the recognized values, stores them for new registrations, and continues with an
 * SMS whitelist check. Each branch casts the fields to the types its kind expects, so a kind
 * paired with the wrong arguments fails with a ClassCastException.
 */
package ixravio;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.databinding.ActivityRegisterIdCardCompareBinding;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RegisterClickListener2 implements View.OnClickListener {
   /**
    * General constructor: the caller picks kind and must pass objects that match that branch's
    * casts.
    */
   public RegisterClickListener2(Serializable checkFlag, Object owner, Object dialogOrContext, Object extra, int kind) {
      this.kind = kind;
      this.checkFlag = checkFlag;
      this.owner = owner;
      this.dialogOrContext = dialogOrContext;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      Object extra = this.extra;
      Object dialogOrContext = this.dialogOrContext;
      Object owner = this.owner;
      Serializable checkFlag = this.checkFlag;
      switch (this.kind) {
         case 0: {
            FlagHolder checkSameId = (FlagHolder) checkFlag;
            Intrinsics.checkNotNullParameter(checkSameId, "$checkSameId");
            MultiHandler handler = (MultiHandler) owner;
            Intrinsics.checkNotNullParameter(handler, "this$0");
            Context context = (Context) dialogOrContext;
            Intrinsics.checkNotNullParameter(context, "$context");
            // Nothing happens when the flag is off. The confirm dialog gets a reload action and a
            // deferred task that carries the extra view, the flag and the context.
            if (checkSameId.enabled) {
               MultiHandler.showConfirmDialog(handler, context, new ReloadLambda(handler, 0),
                     new DeferredActionTask((View) extra, checkSameId, context, 2));
            }
            return;
         }
         case 1: {
            MultiHandler handler = (MultiHandler) owner;
            Intrinsics.checkNotNullParameter(handler, "this$0");
            ObjectRef currentDialog = (ObjectRef) dialogOrContext;
            Intrinsics.checkNotNullParameter(currentDialog, "$currentDialog");
            Function1 callback = (Function1) extra;
            Intrinsics.checkNotNullParameter(callback, "$callback");
            FlagHolder checkSameId = (FlagHolder) checkFlag;
            Intrinsics.checkNotNullParameter(checkSameId, "$checkSameId");
            // The handler's dialog is dismissed first, then the one held in currentDialog. That
            // reference may hold no dialog, hence the null check.
            handler.dismissDialog();
            Dialog dialog = (Dialog) currentDialog.element;
            if (dialog != null) {
               dialog.dismiss();
            }
            // The callback receives the flag value read at click time, not the value at
            // construction.
            callback.invoke(checkSameId.enabled);
            return;
         }
         default: {
            ObjectRef name = (ObjectRef) checkFlag;
            Intrinsics.checkNotNullParameter(name, "$name");
            RegisterIdCardActivity activity = (RegisterIdCardActivity) owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ObjectRef idNumber = (ObjectRef) dialogOrContext;
            Intrinsics.checkNotNullParameter(idNumber, "$idNumber");
            String phone = (String) extra;
            Intrinsics.checkNotNullParameter(phone, "$phone");
            // Collects one message per failing field so that all problems are shown together.
            ArrayList errorMessages = new ArrayList<>();
            ActivityRegisterIdCardCompareBinding binding = activity.compareBinding;
            // compareBinding is re-read and checked before each use; if it is unset, the code
            // throws instead of continuing.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("compareBinding");
               throw null;
            }
            // The name and ID are written into shared ObjectRefs, so other code holding the same
            // refs sees these latest values.
            name.element = Strings.textOf((EditText) binding.edRegisterName);
            String idValue;
            // When updating an account, the ID comes from the intent extra, then the stored secure
            // value, then an empty string. Otherwise it is the typed field upper-cased with the
            // root locale; for example, "a123" becomes "A123".
            if (activity.isUpdateAccount()) {
               idValue = activity.getIntent().getStringExtra("updateAccountIdno");
               if (idValue == null) {
                  idValue = activity.getSecureValue("idNumber", "");
               }
            } else {
               ActivityRegisterIdCardCompareBinding idBinding = activity.compareBinding;
               if (idBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("compareBinding");
                  throw null;
               }
               String input = Strings.textOf((EditText) idBinding.edRegisterIdNumber);
               Locale locale = Locale.ROOT;
               Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
               idValue = input.toUpperCase(locale);
               Intrinsics.checkNotNullExpressionValue(idValue, "toUpperCase(...)");
            }
            idNumber.element = idValue;
            // An empty name gives the input prompt. A non-empty name is then checked by the
            // validator, which also receives the activity's bank list.
            if (((CharSequence) name.element).length() == 0) {
               String message = activity.getString(StringIds2.name_input);
               Intrinsics.checkNotNull(message);
               errorMessages.add(message);
            } else if (!Validators.isValidName((String) name.element, activity.getBankList())) {
               String message = activity.getString(StringIds2.name_check);
               Intrinsics.checkNotNull(message);
               errorMessages.add(message);
            }
            // The ID follows the same pattern: empty gives the hint, and otherwise a format check
            // runs.
            if (((CharSequence) idNumber.element).length() == 0) {
               String message = activity.getString(StringIds2.hint_idCard_ROC);
               Intrinsics.checkNotNull(message);
               errorMessages.add(message);
            } else if (!Validators.isValidNationalId((String) idNumber.element)) {
               String message = activity.getString(StringIds2.error_idNo);
               Intrinsics.checkNotNull(message);
               errorMessages.add(message);
            }
            // Example: an empty name and an invalid ID give two messages, shown joined by a
            // newline in the else branch.
            if (errorMessages.isEmpty()) {
               ActivityRegisterIdCardCompareBinding nameBinding = activity.compareBinding;
               if (nameBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("compareBinding");
                  throw null;
               }
               // Fields that differ from the recognized card values are highlighted
               Drawable nameBackground = !Intrinsics.areEqual(name.element, activity.recognizedName)
                     ? ContextCompat.getDrawable(activity, DrawableIds2.corners_ed_compare)
                     : ContextCompat.getDrawable(activity, DrawableIds2.input_blue);
               ((EditText) nameBinding.edRegisterName).setBackground(nameBackground);
               ActivityRegisterIdCardCompareBinding idBinding = activity.compareBinding;
               if (idBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("compareBinding");
                  throw null;
               }
               Drawable idBackground = !Intrinsics.areEqual(idNumber.element, activity.recognizedIdNo)
                     ? ContextCompat.getDrawable(activity, DrawableIds2.corners_ed_compare)
                     : ContextCompat.getDrawable(activity, DrawableIds2.input_blue);
               ((EditText) idBinding.edRegisterIdNumber).setBackground(idBackground);
               // Values are saved to secure storage only for new registrations, and the ID is
               // upper-cased again before it is saved.
               if (!activity.isUpdateAccount()) {
                  activity.putSecureValue("name", (String) name.element);
                  String enteredId = (String) idNumber.element;
                  Locale locale = Locale.ROOT;
                  Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                  String upperId = enteredId.toUpperCase(locale);
                  Intrinsics.checkNotNullExpressionValue(upperId, "toUpperCase(...)");
                  activity.putSecureValue("idNumber", upperId);
               }
               String idText = (String) idNumber.element;
               String nameText = (String) name.element;
               // The whitelist check gets the ID and phone; its result handler captures the ID and
               // name read above.
               activity.checkSmsWhiteList(idText, phone, (Function1) new RegisterIdCardLambda(activity, idText, nameText, 1));
            } else {
               // A limit of -1 means no truncation, so every collected message is shown.
               activity.showErrorMessage(CollectionsKt.joinToString(errorMessages, "\n", "", "", -1, "...", null));
            }
            return;
         }
      }
   }

   /**
    * Convenience constructor that fixes kind 1. Its extra is cast to Function1 when the click
    * happens.
    */
   public RegisterClickListener2(MultiHandler owner, ObjectRef dialogOrContext, AccountVerifyStep extra,
                                 FlagHolder checkFlag) {
      this.kind = 1;
      this.owner = owner;
      this.dialogOrContext = dialogOrContext;
      this.extra = extra;
      this.checkFlag = checkFlag;
   }

   /**
    * Untyped so that one class can carry different captured values per kind; their meaning depends
    * on kind.
    */
   public final int kind;
   public final Object dialogOrContext;
   public final Object extra;
   public final Object owner;
   public final Serializable checkFlag;
}
