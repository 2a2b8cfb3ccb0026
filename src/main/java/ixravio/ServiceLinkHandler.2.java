// The rest of ServiceLinkHandler (ServiceLinkHandler.java), not in the build: the default branch of
// invoke (the logout wipe), which calls BaseActivity.setScreenCapture (only SettingActivity has it
// yet). It goes back into ServiceLinkHandler's switch when BaseActivity has that member.

            default:
                BaseActivity activity2 = this.activity;
                String notify = "N";

                activity2.setScreenCapture(notify);
                // These reads must come before clear() below, or the restore would write back only
                // the defaults.
                String notifyNoPrompt = activity2.getSecureValue("notifyNoPrompt", "N");
                String appFirstOpen = activity2.getSecureValue("appFirstOpen", "N");
                String lastLogin = activity2.getSecureValue("com.dalverix.android.forms.b.a", "");
                String bioLogin = activity2.getSecureValue("com.dalverix.android.forms.bio.login", "");
                String lastIssOv = activity2.getSecureValue("PPV", "");

                // Clear stored values, then restore the ones that outlive a logout
                SecureAppInfo secureStorageRef = activity2.secureStorage;
                // A null storage skips the clear, yet the values below are still written.
                if (secureStorageRef != null) {
                    secureStorageRef.clear();
                }

                // Language is reset from AppConfig.region, not carried over from storage.
                activity2.putSecureValue("language", AppConfig.region);
                activity2.putSecureValue("notifyNoPrompt", notifyNoPrompt);
                activity2.putSecureValue("appFirstOpen", appFirstOpen);
                activity2.putSecureValue("com.dalverix.android.forms.b.a", lastLogin);
                activity2.putSecureValue("com.dalverix.android.forms.bio.login", bioLogin);
                activity2.putSecureValue("PPV", lastIssOv);

                onDone.invoke();
                return UnitSingleton.instance;
