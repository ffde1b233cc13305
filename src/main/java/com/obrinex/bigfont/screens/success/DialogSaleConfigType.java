/*
 * TypeToken that captures DialogSaleConfig as a Gson target type.
 */
package com.obrinex.bigfont.screens.success;

import com.obrinex.bigfont.model.dialogsale.DialogSaleConfig;
import com.google.gson.reflect.TypeToken;

public final class DialogSaleConfigType extends TypeToken<DialogSaleConfig> {
}
