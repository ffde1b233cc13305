/*
 * Captures MainAfterConfig as a Gson type so the remote config JSON can be parsed.
 */
package com.obrinex.bigfont.screens.faq;

import com.obrinex.bigfont.model.main.MainAfterConfig;
import com.google.gson.reflect.TypeToken;

public final class MainAfterConfigTypeToken extends TypeToken<MainAfterConfig> {
}
