/*
 * Click handlers for the search screen, implemented by NewsSearchFragment.
 */
package app.ui.zenvato;

public interface NewsTopicListener {
    void onSearchClicked();
    void onHealthClicked();
    void onPoliticsClicked();
    void onEconomicsClicked();
    void onTravelingClicked();
}
