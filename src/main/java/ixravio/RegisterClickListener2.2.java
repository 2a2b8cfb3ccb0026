// The rest of RegisterClickListener2 (RegisterClickListener2.java), not in the build: the default
// kind, RegisterIdCardActivity's form check (name and ID number, then the SMS white list). It goes
// back into onClick's switch when RegisterIdCardActivity is in the build; its imports are
// android.graphics.drawable.Drawable, android.widget.EditText, androidx.core.content.ContextCompat,
// com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity, java.util.ArrayList and
// java.util.Locale, and its ObjectRef is kotlin.jvm.internal.Ref.ObjectRef.

         default: {
            int defaultFlag = RegisterIdCardActivity.DEFAULT_FLAG;
            ObjectRef name = (ObjectRef) checkFlag;
            Intrinsics.checkNotNullParameter(name, "$name");
            RegisterIdCardActivity activity = (RegisterIdCardActivity) owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ObjectRef idNumber = (ObjectRef) dialogOrContext;
            Intrinsics.checkNotNullParameter(idNumber, "$idNumber");
            String phone = (String) extra;
            Intrinsics.checkNotNullParameter(phone, "$phone");
            ArrayList errorMessages = new ArrayList<>();
            BitmapPool2 binding = activity.compareBinding;
            // compareBinding is a late-initialized property, and reading it before assignment
            // throws.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("compareBinding");
               throw null;
            }
            name.element = Strings.text((EditText) binding.nameInput);
            String idValue;
            // In update-account mode the ID comes from the intent extra, or else from the stored
            // "idNumber" (default ""), and is used as is. A new registration takes the typed ID
            // upper-cased in the default locale.
            if (activity.isUpdateAccount()) {
               idValue = activity.getIntent().getStringExtra("updateAccountIdno");
               if (idValue == null) {
                  idValue = activity.getSecureValue("idNumber", "");
               }
            } else {
               BitmapPool2 idBinding = activity.compareBinding;
               if (idBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("compareBinding");
                  throw null;
               }
               String input = Strings.text((EditText) idBinding.accountInput);
               Locale locale = Locale.getDefault();
               Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
               idValue = input.toUpperCase(locale);
               Intrinsics.checkNotNullExpressionValue(idValue, "toUpperCase(...)");
            }
            idNumber.element = idValue;
            // Each field adds at most one message: the empty check wins over the format check.
            // Both fields are checked, so their errors are shown together.
            if (((CharSequence) name.element).length() == 0) {
               String message = activity.getString(StringIds2.name_input);
               Intrinsics.checkNotNull(message);
               errorMessages.add(message);
            } else if (!Validators.isValidName((String) name.element, activity.getBankList())) {
               String message = activity.getString(StringIds2.name_check);
               Intrinsics.checkNotNull(message);
               errorMessages.add(message);
            }
            if (((CharSequence) idNumber.element).length() == 0) {
               String message = activity.getString(StringIds2.hint_idCard_ROC);
               Intrinsics.checkNotNull(message);
               errorMessages.add(message);
            } else if (!Validators.isValidNationalId((String) idNumber.element)) {
               String message = activity.getString(StringIds2.error_idNo);
               Intrinsics.checkNotNull(message);
               errorMessages.add(message);
            }
            // Only a form without errors goes on to highlighting, storing and the SMS whitelist
            // check.
            if (errorMessages.isEmpty()) {
               BitmapPool2 nameBinding = activity.compareBinding;
               if (nameBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("compareBinding");
                  throw null;
               }
               // Fields that differ from the recognized card values are highlighted
               Drawable nameBackground = !Intrinsics.areEqual(name.element, activity.recognizedName)
                     ? ContextCompat.getDrawable(activity, DrawableIds2.corners_ed_compare)
                     : ContextCompat.getDrawable(activity, DrawableIds2.input_blue);
               ((EditText) nameBinding.nameInput).setBackground(nameBackground);
               BitmapPool2 idBinding = activity.compareBinding;
               if (idBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("compareBinding");
                  throw null;
               }
               Drawable idBackground = !Intrinsics.areEqual(idNumber.element, activity.recognizedIdNo)
                     ? ContextCompat.getDrawable(activity, DrawableIds2.corners_ed_compare)
                     : ContextCompat.getDrawable(activity, DrawableIds2.input_blue);
               ((EditText) idBinding.accountInput).setBackground(idBackground);
               // Name and ID are stored only for new registrations, and update mode leaves the
               // stored values alone.
               if (!activity.isUpdateAccount()) {
                  activity.putSecureValue("name", (String) name.element);
                  String enteredId = (String) idNumber.element;
                  Locale locale = Locale.getDefault();
                  Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                  String upperId = enteredId.toUpperCase(locale);
                  Intrinsics.checkNotNullExpressionValue(upperId, "toUpperCase(...)");
                  activity.putSecureValue("idNumber", upperId);
               }
               String idText = (String) idNumber.element;
               String nameText = (String) name.element;
               activity.checkSmsWhiteList(idText, phone, new RegisterIdCardLambda(activity, idText, nameText, 1));
            } else {
               // Messages are joined one per line, so two errors "A" and "B" show as "A\nB".
               activity.showErrorMessage(CollectionJoiner.join(errorMessages, "\n", null, null, null, 62));
            }
            return;
         }
