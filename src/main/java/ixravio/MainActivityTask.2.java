// The rest of MainActivityTask (MainActivityTask.java), not in the build: in case 0, the logged-in
// header's profile button listener, which waits for MainActivityClickListener (not written: its
// kind 14 opens the account data screen, setting.SettingAccountDataActivity, not in the build yet).
// It goes back after the CustomAccessibilityDelegate line of case 0, where the comment marks it;
// the header binding is LayoutMainUserBinding (profileButton = btnNameEdit).

                    MainActivityClickListener clickListener = new MainActivityClickListener(mainActivity, 14);
                    ((View) binding.btnNameEdit).setOnClickListener(clickListener);
