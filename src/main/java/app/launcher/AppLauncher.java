/*
 * Lists launchable apps through PackageManager and starts one of them by package name.
 * getInstalledApps turns each launcher activity into an AppInfoModel with its label, icon and
 * package. launch asks PackageManager for that package's launch intent.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.obrinex.bigfont.model.AppInfoModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The installed apps that the launcher shows, and starting one of them.
 */
public final class AppLauncher {

    private AppLauncher() {
    }

    /**
     * Every app with a launcher activity, once each, other than this app, sorted by name.
     */
    public static List<AppInfoModel> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfoModel> apps = new ArrayList<>();
        // An app with several launcher activities resolves more than once. add returns false on a
        // repeat, so only the first activity's label and icon are kept.
        Set<String> seen = new LinkedHashSet<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.packageName;
            if (packageName.equals(context.getPackageName()) || !seen.add(packageName)) {
                continue;
            }
            apps.add(new AppInfoModel(String.valueOf(info.loadLabel(pm)), info.loadIcon(pm), packageName, 0));
        }
        // Names compare without regard to case, so "apple" lists before "Banana". List.sort is
        // stable, so equal names keep their query order.
        apps.sort((a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName()));
        return apps;
    }

    /**
     * Starts the app's launch activity; false when the app has none (e.g. it was uninstalled).
     */
    public static boolean launch(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // NEW_TASK lets a Context that is not an activity start it, and puts the app in its own
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
