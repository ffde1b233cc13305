package app.mideto.screen;

import com.obrinex.bigfont.model.mideto.MideToAfterConfig;

import reflect.TypeCapture;

/**
 * Captures the generic type for Gson parsing of the premium icon config.
 */
public final class PremiumIconConfigToken extends TypeCapture<MideToAfterConfig> {
}
