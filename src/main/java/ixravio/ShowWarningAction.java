/*
 * Zero-argument Kotlin lambda that loads one of three warning strings from the preview activity,
 * picked by kind, and hands it to the callback. invoke does this on every call and always returns
 * Unit.
 */
package ixravio;

import com.dalverix.mobile.recognition.activity.PreviewActivity;

public final class ShowWarningAction
extends kotlin.jvm.internal.Lambda<Object>
implements ValueSupplier
{
    public final int kind;
    public final ActivityActionHandler3 callback;
    public final PreviewActivity activity;

    public ShowWarningAction(ActivityActionHandler3 callback, PreviewActivity activity, int kind) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 根据 kind 字段选择执行不同的 switch 分支
        switch (this.kind) {
            case 0: {
                // 清晰度警告
                String clarityWarn = this.activity.getString(StringResources.content_clarity_warn);
                // Kotlin's null check throws with the quoted expression in its message if
                // getString gave null, before the callback sees anything.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clarityWarn, "getString(R.string.content_clarity_warn)");
                this.callback.invoke(clarityWarn);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // 反射警告
                String reflectWarn = this.activity.getString(StringResources.content_reflect_warn);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reflectWarn, "getString(R.string.content_reflect_warn)");
                this.callback.invoke(reflectWarn);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 or 1, negatives included, lands here, so this branch is also
            // the fallback for unexpected values.
            default: {
                // 阴影警告
                String shadowWarn = this.activity.getString(StringResources.content_shadow_warn);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shadowWarn, "getString(R.string.content_shadow_warn)");
                this.callback.invoke(shadowWarn);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
