package app.mideto.screen;

import com.obrinex.bigfont.model.mideto.MideToAfterConfig;

import reflect.TypeCapture;

/**
 * Captures the generic type for Gson parsing of the session config.
 */
public final class MideToAfterConfigToken extends TypeCapture<MideToAfterConfig> {
}
