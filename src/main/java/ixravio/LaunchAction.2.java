// The rest of LaunchAction.invoke (LaunchAction.java), not in the build: the default kind, which
// makes the key-store signer of the bundled signing code (KeyStoreSignerApi23, KeyStoreSigner2 are
// not compiled yet). It goes back into LaunchAction's switch when they are.
//
//            default:
//                if (Build.VERSION.SDK_INT >= 23) {
//                    return new KeyStoreSignerApi23();
//                }
//                return new KeyStoreSigner2(this.activity);
