// The rest of MemberInfoTextWatcher (MemberInfoTextWatcher.java), not in the build: kind 0 (the
// expiry-date warning), whose MemberInfoAction is not written yet. It goes back into afterTextChanged's
// switch when it is.

            case 0:
                {
                    // The entered date counts as valid until the end of that day.
                    String dateText = editable + "235959";
                    Intrinsics.i(dateText, "date");
                    // The field text must be yyyy-MM-dd with nothing after it, because "235959" is
                    // appended directly with no separator.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-ddHHmmss", Locale.getDefault());
                    Date date = new Date();
                    // A parse failure is swallowed and leaves date at the moment it was created.
                    try {
                        Date parsed = format.parse(dateText);
                        if (parsed != null) {
                            date = parsed;
                        }
                    } catch (Exception e) {
                    }
                    // The expiry dialog appears once the current time is after 23:59:59 of the
                    // entered day.
                    if (new Date().after(date)) {
                        int dialogLayout = AppLayouts.message_dialog_view_ok;
                        int titleRes = AppStrings.message_system;
                        RegisterMemberInfoActivity registerMemberInfoActivity = this.activity;
                        String title = registerMemberInfoActivity.getString(titleRes);
                        int messageRes = AppStrings.regist_verify_expiry;
                        RegisterMemberInfoActivity registerMemberInfoActivity2 = this.activity;
                        String message = registerMemberInfoActivity2.getString(messageRes);
                        Intrinsics.h(message, "getString(...)");
                        registerMemberInfoActivity.showMessageDialog(registerMemberInfoActivity, dialogLayout, title, message, new MemberInfoAction(registerMemberInfoActivity2, 26));
                    }
                    return;
                }
