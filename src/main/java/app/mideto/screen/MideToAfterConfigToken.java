/*
 * Gson TypeToken for MideToAfterConfig, used when IconsFragment parses its session-2 config.
 */
package app.mideto.screen;

import com.obrinex.bigfont.model.mideto.MideToAfterConfig;

import com.google.gson.reflect.TypeToken;

public final class MideToAfterConfigToken extends TypeToken<MideToAfterConfig> {
}
