/*
 * Gson type token used to parse dialog_sale_big_news JSON into DialogSaleConfig.
 */
package app.ui.zenvato;

import com.obrinex.bigfont.model.dialogsale.DialogSaleConfig;

import com.google.gson.reflect.TypeToken;

public final class DialogSaleConfigTypeToken extends TypeToken<DialogSaleConfig> {
}
