package ads.appopen;

import functions.Callback;

import com.obrinex.ads.appopen.AppOpenAdController;
import com.obrinex.ads.appopen.EcoAppOpenAdActivity;

/**
 * Deferred provider that hands the stored activity to the activity's static ad event delegate each
 * time it is read.
 */
public final class AppOpenAdProvider implements Callback {
    public final EcoAppOpenAdActivity activity;

    public AppOpenAdProvider(AppOpenAdController controller, EcoAppOpenAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object get() {
        return EcoAppOpenAdActivity.delegateAdEvent(null, this.activity);
    }
}
