/*
 * Lets Gson parse the first-session splash JSON as a SplashAfterConfig.
 */
package com.obrinex.bigfont.screens.splash;

import com.obrinex.bigfont.model.splash.SplashAfterConfig;

import com.google.gson.reflect.TypeToken;

public final class SessionOneConfigTypeToken extends TypeToken<SplashAfterConfig> {
}
