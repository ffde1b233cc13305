/*
 * Click callbacks that the font-size screen's layouts bind to. Each method is one UI event, and
 * the implementing class decides what it does.
 */
package app.mainscreen;

/**
 * The handler of the main font-size screen's layouts: the size choices and the toolbar's clicks.
 */
public interface FontSizeViewModel {
    void onFontSizeSelected(int position);

    void onTitleTextClick();

    void onSecondaryIconClick();

    void onTertiaryIconClick();

    void onFifthTextClick();

    /** A preset size row of the Big Font page, 0..3 (Normal, Comfort, Clear, Large). */
    void onFontSizeItemClick(int position);
}
