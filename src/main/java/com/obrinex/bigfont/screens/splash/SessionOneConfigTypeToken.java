package com.obrinex.bigfont.screens.splash;

import com.obrinex.bigfont.model.splash.SplashAfterConfig;

import id.a_2;

/**
 * Carries the generic type SplashAfterConfig for the session 1 Gson parse.
 */
public final class SessionOneConfigTypeToken extends a_2<SplashAfterConfig> {
}
