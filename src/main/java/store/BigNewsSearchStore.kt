package store

import com.obrinex.bigfont.billing.BillingManager

/**
 * The browser's scoped store (BigSearchModule builds it with the app's BillingManager); the
 * text-size rule (fontsize.showFontSizePicker) runs on it.
 */
class BigNewsSearchStore(val billingManager: BillingManager)
