/*
 * Gson type token for parsing the session-above-3 popup config JSON.
 */
package app.ui.zenvato;

import com.obrinex.bigfont.model.zenvato.ZenvaToAfterConfig;

import com.google.gson.reflect.TypeToken;

public final class ZenvaToAfterConfigAboveTypeToken extends TypeToken<ZenvaToAfterConfig> {
}
