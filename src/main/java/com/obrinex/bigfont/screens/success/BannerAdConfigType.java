/*
 * Anonymous-style TypeToken that captures BannerAdConfig as a Gson target type.
 */
package com.obrinex.bigfont.screens.success;

import com.obrinex.bigfont.model.ads.BannerAdConfig;
import com.google.gson.reflect.TypeToken;

public final class BannerAdConfigType extends TypeToken<BannerAdConfig> {
}
