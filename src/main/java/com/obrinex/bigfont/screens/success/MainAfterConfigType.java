/*
 * TypeToken that captures MainAfterConfig as a Gson target type.
 */
package com.obrinex.bigfont.screens.success;

import com.obrinex.bigfont.model.main.MainAfterConfig;
import com.google.gson.reflect.TypeToken;

public final class MainAfterConfigType extends TypeToken<MainAfterConfig> {
}
