package components;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/** Sets a component's enabled state without killing the app. */
public final class ComponentStateHelper {
    private ComponentStateHelper() {
    }

    public static void setComponentState(PackageManager pm, ComponentName component, int state) {
        pm.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
