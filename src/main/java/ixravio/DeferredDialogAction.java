package ixravio;

import com.dalverix.android.forms.ui.activity.BaseActivity;

public final class DeferredDialogAction extends LambdaBase implements ValueSupplier {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int position;

    public DeferredDialogAction(int position, Object target, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        UnitSingleton unitSingleton = UnitSingleton.instance;
        int position = this.position;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                KProperty[] properties = BaseActivity.delegatedProperties;
                ((PermissionHelper) ((BaseActivity) target).permissionManager.getValue()).requestPermissions((String[]) payload, position, new ActivityFactory((BaseActivity) target, 3));
                return unitSingleton;
            default:
                ((GoodsItem) target).expanded ^= true;
                ((GoodsAdapter) payload).notifyItemChanged(position, "expand");
                return unitSingleton;
        }
    }
}
