/*
 * Five no-argument click handlers; the layout decides which item triggers each one.
 */
package pin;

/**
 * The handler of the news search options layout: one click for each of its five items.
 */
public interface PinViewModel {
    void onFirstClick();

    void onSecondClick();

    void onThirdClick();

    void onFourthClick();

    void onFifthClick();
}
