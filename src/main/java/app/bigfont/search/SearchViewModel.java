package app.bigfont.search;

/**
 * Back, go and teardown actions of the search screen.
 */
public interface SearchViewModel {
    void onBackClicked();

    void onGoClicked();

    void releaseListeners();
}
