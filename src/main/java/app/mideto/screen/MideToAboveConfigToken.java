package app.mideto.screen;

import com.obrinex.bigfont.model.mideto.MideToAfterConfig;

import reflect.TypeCapture;

/**
 * Captures the generic type for Gson parsing of the above-session config.
 */
public final class MideToAboveConfigToken extends TypeCapture<MideToAfterConfig> {
}
