package app.bigfont.search;

/**
 * Back, go, clear and teardown actions of the search screen.
 */
public interface SearchViewModel {
    void onBackClicked();

    void onGoClicked();

    void onClearClicked();

    void releaseListeners();
}
