// The rest of FlowClickListener (FlowClickListener.java), not in the build: mode 0, the ID number
// warning's continue button, and its constructor; nothing in the build starts it (checkIdNoWarnFlow
// is not compiled). It goes back into onClick's switch when its caller is in the build; its imports
// are android.content.Intent, android.os.Bundle, BaseActivity, RegisterNhiCardActivity and
// RegisterSelfieActivity.

            case 0:
                {
                    BaseActivity baseActivity = (BaseActivity) this.host;
                    ValueSupplier valueSupplier = (ValueSupplier) this.dependency;
                    boolean toSelfie = this.flag;
                    Bundle bundle = (Bundle) this.target;
                    VerifyUtilsKt.checkParameterNotNull(baseActivity, "$this_checkIdNoWarnFlow");
                    VerifyUtilsKt.checkParameterNotNull(valueSupplier, "$onIntentVerify");
                    VerifyUtilsKt.checkParameterNotNull(bundle, "$bundle");
                    baseActivity.dismissDialog();
                    baseActivity.putSecureValue("flagAbnormal", "Y");
                    valueSupplier.invoke();
                    Intent intent = new Intent(baseActivity, RegisterNhiCardActivity.class);
                    if (toSelfie) {
                        intent.setClass(baseActivity, RegisterSelfieActivity.class);
                    }
                    intent.putExtras(bundle);
                    baseActivity.startActivityWithAnim(intent);
                    return;
                }

    public FlowClickListener(BaseActivity baseActivity, ValueSupplier valueSupplier, boolean toSelfie, Bundle bundle) {
        this.mode = 0;
        this.host = baseActivity;
        this.dependency = valueSupplier;
        this.flag = toSelfie;
        this.target = bundle;
    }

