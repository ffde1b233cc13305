/*
 * The three toolbar actions of the FAQ screen; the implementer decides their effect.
 */
package faq;

/**
 * The variable type of the FAQ screen's binding; its toolbar calls the three members. FaqActivity
 * implements it.
 */
public interface FaqViewModel {
    void onClose();

    void openFeedback();

    void openPaywall();
}
