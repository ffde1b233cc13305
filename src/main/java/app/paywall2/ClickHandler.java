/*
 * Four no-argument callbacks a screen implements: finish, zoom in, reset and refresh.
 */
package app.paywall2;

public interface ClickHandler {

    void finishScreen();

    void onZoomIn();

    void resetUi();

    void refreshUi();

}
