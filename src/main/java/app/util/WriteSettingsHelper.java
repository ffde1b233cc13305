/*
 * Checks and requests the permission to change system settings. requestPermission opens the system
 * screen for this package through the caller's launcher. The result comes back to that launcher's
 * callback, where canWrite can be checked again.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class WriteSettingsHelper {
    public static final WriteSettingsHelper INSTANCE = new WriteSettingsHelper();

    public final boolean canWrite(Context context) {
        return Settings.System.canWrite(context);
    }

    public final void requestPermission(Context context, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        intent.setData(Uri.parse("package:" + (context != null ? context.getPackageName() : null)));
        activityResultLauncher.launch(intent);
    }
}
