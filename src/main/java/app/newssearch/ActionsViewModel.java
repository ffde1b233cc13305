/*
 * Click callbacks that the news search layouts bind to. Only onIconMoreClicked receives the tapped
 * view; the others take no arguments.
 */
package app.newssearch;

import android.view.View;

/**
 * The handler of the news search screen's layouts: the bottom bar's icons, the toolbar and the
 * search bar.
 */
public interface ActionsViewModel {
    void onFirstIconClick();

    void onSecondIconClick();

    void onThirdIconClick();

    void onFourthIconClick();

    void onFifthIconClick();

    void onFirstIconClicked();

    void onIconMoreClicked(View view);

    void onTitleClicked();

    void onTitleClick();

    void onClearClicked();

    void onBackClicked();
}
