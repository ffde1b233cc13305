/*
 * Two click callbacks, one for each toolbar button.
 */
package zoom;

/**
 * The handler of the about-us toolbar layout's two buttons.
 */
public interface ZoomViewModel {
    void onLeftClick();

    void onRightClick();
}
