/*
 * Gson TypeToken for DialogSaleConfig, used when IconsFragment parses its sale-dialog config.
 */
package app.mideto.screen;

import com.obrinex.bigfont.model.dialogsale.DialogSaleConfig;

import com.google.gson.reflect.TypeToken;

public final class DialogSaleConfigToken extends TypeToken<DialogSaleConfig> {
}
