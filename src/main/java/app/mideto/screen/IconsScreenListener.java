/*
 * Callback for the edit action of the icons screen, implemented by IconsFragment.
 */
package app.mideto.screen;

public interface IconsScreenListener {
    void onEditClicked();
}
