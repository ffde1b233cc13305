/*
 * Carries the BannerAdConfig type so Gson can parse the banner config JSON.
 */
package com.obrinex.bigfont.screens.customize;

import com.obrinex.bigfont.model.ads.BannerAdConfig;
import com.google.gson.reflect.TypeToken;

public final class BannerAdConfigToken extends TypeToken<BannerAdConfig> {
}
