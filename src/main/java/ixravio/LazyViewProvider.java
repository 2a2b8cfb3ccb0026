package ixravio;

import androidx.constraintlayout.widget.Group;

/**
 * The card screens' lazy values (BaseScanActivity2): kind 0 the group of views that turn with the
 * device (groupView), 1 the rotation the photo was taken at ("clip_rotation", Surface.ROTATION_90
 * when absent).
 */
public final class LazyViewProvider extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final BaseScanActivity2 activity;
    public final int kind;

    public LazyViewProvider(BaseScanActivity2 activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return (Group) this.activity.findViewById(ResourceIds.groupView);
        }
        return this.activity.getIntent().getIntExtra("clip_rotation", 1);
    }
}
