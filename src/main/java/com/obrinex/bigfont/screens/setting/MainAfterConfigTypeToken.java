/*
 * Lets Gson parse remote JSON as a MainAfterConfig.
 */
package com.obrinex.bigfont.screens.setting;

import com.obrinex.bigfont.model.main.MainAfterConfig;

import com.google.gson.reflect.TypeToken;

public final class MainAfterConfigTypeToken extends TypeToken<MainAfterConfig> {
}
