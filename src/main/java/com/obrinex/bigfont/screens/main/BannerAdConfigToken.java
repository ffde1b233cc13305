/*
 * Gson type token for BannerAdConfig, used when parsing the bottom banner remote config.
 */
package com.obrinex.bigfont.screens.main;

import com.obrinex.bigfont.model.ads.BannerAdConfig;

import com.google.gson.reflect.TypeToken;

public final class BannerAdConfigToken extends TypeToken<BannerAdConfig> {
}
