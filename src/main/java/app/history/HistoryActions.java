/*
 * Click and clear actions of the history screen, implemented by HistoryFragment.
 */
package app.history;

public interface HistoryActions {
   void onDeleteClick();

   void onSelectAllClick();

   void onClearHistory();

   void onCloseClick();

   void onSearchClick();
}
