// The rest of DeferredDialogAction (DeferredDialogAction.java), not in the build: kind 0, a screen's
// permission request through BaseActivity's permission manager, goes back into DeferredDialogAction's
// switch when what it names (BaseActivity.delegatedProperties, permissionManager, PermissionHelper,
// ActivityFactory kind 3) is in the build.
import com.dalverix.android.forms.ui.activity.BaseActivity;

    // invoke(), switch (this.kind):
            case 0:
                KProperty[] properties = BaseActivity.delegatedProperties;
                ((PermissionHelper) ((BaseActivity) target).permissionManager.getValue()).requestPermissions((String[]) payload, position, new ActivityFactory((BaseActivity) target, 3));
                return unitSingleton;
