/*
 * Reads and writes the system font scale setting, and checks values against a min and max taken
 * from remote configuration. The config is fetched lazily on first use and then kept for the life
 * of the instance. Koin's default global context supplies the container. Writing the setting needs
 * the write-settings grant that WriteSettingsHelper checks and requests.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;

import util.RemoteConfigProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.obrinex.bigfont.model.remoteConfig.FreeSizeConfigModel;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FontScaleManager implements KoinComponent {
    public static final FontScaleCompanion Companion = new FontScaleCompanion(null);
    public final Lazy freeSizeConfig = LazyKt.lazy(() -> freeSizeConfig$lambda$0());

    public static final FreeSizeConfigModel freeSizeConfig$lambda$0() {
        return RemoteConfigProvider.getFreeSizeConfig();
    }

    /**
     * Both bounds are inclusive. With min 80 and max 200, the values 80 and 200 return false,
     * while 79 and 201 return true.
     */
    public final boolean isOutOfRange(int value) {
        int min = getFreeSizeConfig().getMin();
        int max = getFreeSizeConfig().getMax();
        return !(value <= max && min <= value);
    }

    /**
     * Any exception, such as the setting never having been stored, yields null rather than a
     * default scale.
     */
    public final Float getFontScale(Context context) {
        try {
            return Settings.System.getFloat(context != null ? context.getContentResolver() : null, "font_scale");
        } catch (Exception unused) {
            return null;
        }
    }

    public final FreeSizeConfigModel getFreeSizeConfig() {
        return (FreeSizeConfigModel) this.freeSizeConfig.getValue();
    }

    public final boolean setFontScale(Context context, float fontScale) {
        // Returns the success flag from putFloat. Without the write-settings grant, Android throws
        // a SecurityException instead of returning false.
        return Settings.System.putFloat(context != null ? context.getContentResolver() : null, "font_scale", fontScale);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class FontScaleCompanion {
        public FontScaleCompanion() {
        }

        public FontScaleCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
