/*
 * Static entry points that the settings screen calls. rateApp falls back in steps: from Play's
 * in-app review, to the Play Store app, to the web store page. The banner and consent helpers read
 * the activity's binding, its premium flag and its settings store.
 */
package navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alnotor.mvp.cross.CrossActivity;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.obrinex.bigfont.screens.setting.SettingsActivity;

import consent.ConsentUtils;

/**
 * The settings screen's ways out: rating the app, the More apps list, the consent form and the
 * Pro banner.
 */
public final class AppNavigator {
    private AppNavigator() {
    }

    /** Asks Play for its in-app review; where Play can't show it, opens the app's store page. */
    public static void rateApp(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        // The listener runs once the request completes; only a successful request yields a
        // ReviewInfo to launch.
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                // launchReviewFlow does not report whether a review was actually shown, so nothing
                // follows it.
                manager.launchReviewFlow(activity, request.getResult());
            } else {
                openStorePage(activity);
            }
        });
    }

    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** The cross-promotion list of the company's other apps. */
    public static void openMoreApps(Activity activity) {
        activity.startActivity(new Intent(activity, CrossActivity.class));
    }

    /** The Pro banner at the top of the settings shows only to users without Pro. */
    public static void showBannerAd(SettingsActivity activity) {
        activity.getBinding().layoutRoot.setVisibility(activity.isPremium() ? View.GONE : View.VISIBLE);
    }

    /** The consent form, where the user changes the consent given for ads. */
    public static void openConsentManager(SettingsActivity activity) {
        // getSettingsStore is passed where a ConsentManager is expected, so it must return one.
        ConsentUtils.showConsentForm(activity.getSettingsStore(), activity);
    }
}
