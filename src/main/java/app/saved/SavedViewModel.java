/*
 * A single callback, for a tap on the saved pages screen's empty text.
 */
package app.saved;

/**
 * The handler of the saved pages screen's layout.
 */
public interface SavedViewModel {
    void onEmptyTextClick();
}
