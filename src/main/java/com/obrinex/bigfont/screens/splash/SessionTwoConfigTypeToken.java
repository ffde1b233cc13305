/*
 * Lets Gson parse the second-session splash JSON as a SplashAfterConfig.
 */
package com.obrinex.bigfont.screens.splash;

import com.obrinex.bigfont.model.splash.SplashAfterConfig;

import com.google.gson.reflect.TypeToken;

public final class SessionTwoConfigTypeToken extends TypeToken<SplashAfterConfig> {
}
