/*
 * The id fixed at construction picks the action; every id other than 1 ignores clicks. For id 1,
 * target must be a DialogFragment.
 */
package dispatch;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.obrinex.bigfont.service.CheckBrowserDefaultService;

/**
 * The app's click listeners that the shrinker merged under this name, picked by id with the
 * dialog they act on. Case 1 is the default-browser dialog's "set default": it starts
 * CheckBrowserDefaultService, which brings the app back once it is the default browser, opens the
 * system's default-apps settings and closes the dialog.
 */
public final class ClickRouter implements View.OnClickListener {
    private final int id;
    private final Object target;

    public ClickRouter(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (id == 1) {
            DialogFragment dialog = (DialogFragment) target;
            Context context = dialog.requireContext();
            // The service is started before the settings screen opens, so it is already running
            // when the user changes the default.
            context.startService(new Intent(context, CheckBrowserDefaultService.class));
            context.startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
            // Dismissed last, because both starts above use the dialog's context.
            dialog.dismiss();
        }
    }
}
