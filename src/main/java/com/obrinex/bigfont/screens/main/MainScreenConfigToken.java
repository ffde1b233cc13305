/*
 * Gson type token for MainScreenConfig, used when parsing the main screen config.
 */
package com.obrinex.bigfont.screens.main;

import com.obrinex.bigfont.model.main.MainScreenConfig;

import com.google.gson.reflect.TypeToken;

public final class MainScreenConfigToken extends TypeToken<MainScreenConfig> {
}
