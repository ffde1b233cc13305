/*
 * Gson TypeToken for MideToAfterConfig, used when IconsFragment parses its premium icon config.
 */
package app.mideto.screen;

import com.obrinex.bigfont.model.mideto.MideToAfterConfig;

import com.google.gson.reflect.TypeToken;

public final class PremiumIconConfigToken extends TypeToken<MideToAfterConfig> {
}
