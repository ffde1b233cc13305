package app.mideto.screen;

import com.obrinex.bigfont.model.dialogsale.DialogSaleConfig;

import reflect.TypeCapture;

/**
 * Captures the generic type for Gson parsing of the sale dialog config.
 */
public final class DialogSaleConfigToken extends TypeCapture<DialogSaleConfig> {
}
