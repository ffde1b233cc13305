/*
 * Gson type token for parsing the session-2 popup config JSON.
 */
package app.ui.zenvato;

import com.obrinex.bigfont.model.zenvato.ZenvaToAfterConfig;

import com.google.gson.reflect.TypeToken;

public final class ZenvaToAfterConfigTypeToken extends TypeToken<ZenvaToAfterConfig> {
}
