/*
 * Target type for parsing the premium icon config JSON with Gson.
 */
package com.obrinex.bigfont.screens.customize;

import com.obrinex.bigfont.model.main.MainAfterConfig;
import com.google.gson.reflect.TypeToken;

public final class PremiumIconToken extends TypeToken<MainAfterConfig> {
}
