/*
 * Applies a font size level as a scale through a FontScaleManager that Koin provides, after two
 * gates. requestFontSize runs checkPremium, then checkNetwork, then applyFontScale, and stops at
 * the first gate that fails. Each gate failure and the apply result are reported to the caller's
 * action as a FontSizeState. The manager is resolved lazily by ServiceInitializer the first time
 * getService is called.
 */
package app.premium;

import android.content.Context;

import util.PreferenceUtils;
import app.util.FontScaleManager;
import app.util.WriteSettingsHelper;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.koin.mp.KoinPlatformTools;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class FontSizeDialogUtils implements KoinComponent {
    public final Lazy lazyService = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ServiceInitializer(this, null, null));

    public final FontScaleManager getService() {
        return (FontScaleManager) this.lazyService.getValue();
    }

    /**
     * Overload that takes a bit mask of omitted arguments: when bit value 4 is set, checkLimit was
     * not supplied and becomes true, the same default the three-argument form uses.
     */
    public static void requestFontSize(FontSizeDialogUtils fontSizeDialogUtils, Context context, int level, boolean checkLimit, Function1<? super FontSizeState, Unit> action, int mask, Object marker) {
        if ((mask & 4) != 0) {
            checkLimit = true;
        }
        fontSizeDialogUtils.requestFontSize(context, level, checkLimit, action);
    }

    public final void requestFontSize(Context context, int level, Function1<? super FontSizeState, Unit> action) {
        requestFontSize(context, level, true, action);
    }

    public final void requestFontSize(Context context, int level, boolean checkLimit, Function1<? super FontSizeState, Unit> action) {
        if (!checkPremium(context, level, checkLimit, action)) {
            return;
        }
        if (!checkNetwork(context, level, action)) {
            return;
        }
        applyFontScale(context, level, action);
    }

    public final boolean checkNetwork(Context context, int level, Function1<? super FontSizeState, Unit> action) {
        if (WriteSettingsHelper.INSTANCE.canWrite(context)) {
            return true;
        }
        action.invoke(new FontSizeState.NoPermission(level));
        return false;
    }

    public final boolean checkPremium(Context context, int level, boolean checkLimit, Function1<? super FontSizeState, Unit> action) {
        // Blocks only when all three hold: the user is not marked premium in preferences, limit
        // checking is on, and FontScaleManager reports the level out of range. If any of these is
        // false, the request goes through.
        if (!PreferenceUtils.getBoolean(context, "is_user_premium", false) && checkLimit && getService().isOutOfRange(level)) {
            action.invoke(new FontSizeState.PremiumRequired(level));
            return false;
        }
        return true;
    }

    public final void applyFontScale(Context context, int level, Function1<? super FontSizeState, Unit> action) {
        // Levels are percentages: 130 gives 1.3f and 100 gives 1.0f.
        float scaleFactor = ((float) level) / ((float) 100);
        try {
            getService().setFontScale(context, scaleFactor);
            action.invoke(new FontSizeState.Applied(level));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            action.invoke(FontSizeState.Error.INSTANCE);
        }
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
