package store

/**
 * The browser's scoped store; the text-size rule (fontsize.showFontSizePicker) runs on it.
 */
class BigNewsSearchStore
