/*
 * Builds a toast's view in code: a horizontal row of the icon and then the message, on the toast
 * background drawable. It shows that view through a custom-view Toast with a duration picked from
 * the given milliseconds.
 */
package toast;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.res.DrawableIds;

/**
 * A toast with an icon beside the message, on the app's toast background.
 */
public final class CustomToast {
    public static final CustomToast INSTANCE = new CustomToast();

    private CustomToast() {
    }

    /** Shows msg with the icon; a duration of up to 2000 ms is a short toast, more a long one. */
    public final void show(Activity activity, String msg, int icon, long durationMillis) {
        // Converts 12 dp to pixels with the activity's density and truncates. For example, density
        // 2.75 gives 33 px and density 3 gives 36 px.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundResource(DrawableIds.bg_toast);
        layout.setPadding(padding, padding, padding, padding);
        ImageView iconView = new ImageView(activity);
        iconView.setImageResource(icon);
        layout.addView(iconView);
        TextView textView = new TextView(activity);
        textView.setText(msg);
        // Opaque black text, set directly so the theme's text color does not apply.
        textView.setTextColor(0xFF000000);
        // Padding on the left only separates the text from the icon.
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        Toast toast = new Toast(activity.getApplicationContext());
        // Toast has only its two length constants, so the milliseconds only choose between them.
        // For example, exactly 2000 gives short and 2001 gives long.
        toast.setDuration(durationMillis <= 2000L ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
