package com.obrinex.bigfont.screens.setting;

import com.obrinex.bigfont.model.main.MainAfterConfig;

import id.a_2;

/**
 * Carries the generic type MainAfterConfig for Gson parsing.
 */
public final class MainAfterConfigTypeToken extends a_2<MainAfterConfig> {
}
