/*
 * Click callbacks that the settings layouts bind to, one per row or toolbar icon. None takes
 * arguments, so each control binds straight to one method.
 */
package app.preview;

/**
 * The handler of the settings screen's layouts: its rows and the toolbar's back and Pro icons.
 * SettingsActivity implements it.
 */
public interface PreviewViewModel {
    void onFacebookClicked();

    void onPolicyClicked();

    void onAboutUsClicked();

    void onProClicked();

    void onRateAppClicked();

    void onBackClicked();

    void onFeedbackClicked();

    void onConsentManagerClicked();

    void onMoreAppsClicked();

    void onFaqClicked();
}
