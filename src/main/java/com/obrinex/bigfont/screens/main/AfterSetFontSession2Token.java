/*
 * Gson type token for MainAfterConfig, used by the second after-set-font config loader.
 */
package com.obrinex.bigfont.screens.main;

import com.obrinex.bigfont.model.main.MainAfterConfig;

import com.google.gson.reflect.TypeToken;

public final class AfterSetFontSession2Token extends TypeToken<MainAfterConfig> {
}
