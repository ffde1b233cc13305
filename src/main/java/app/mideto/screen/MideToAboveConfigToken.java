/*
 * Gson TypeToken for MideToAfterConfig, used when IconsFragment parses its above-3 session config.
 */
package app.mideto.screen;

import com.obrinex.bigfont.model.mideto.MideToAfterConfig;

import com.google.gson.reflect.TypeToken;

public final class MideToAboveConfigToken extends TypeToken<MideToAfterConfig> {
}
