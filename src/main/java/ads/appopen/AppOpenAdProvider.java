/*
 * Function0 whose invoke calls EcoAppOpenAdActivity.delegateAdEvent with null and the activity
 * given at construction, and returns that call's result.
 */
package ads.appopen;

import kotlin.jvm.functions.Function0;

import com.obrinex.ads.appopen.AppOpenAdController;
import com.obrinex.ads.appopen.EcoAppOpenAdActivity;

public final class AppOpenAdProvider implements Function0 {
    public final EcoAppOpenAdActivity activity;

    public AppOpenAdProvider(AppOpenAdController controller, EcoAppOpenAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return EcoAppOpenAdActivity.delegateAdEvent(null, this.activity);
    }
}
