/*
 * Contract for four no-argument callbacks: cancel, confirm, hide and show.
 */
package app.customize;

public interface PlanViewModel {
    void onCancel();

    void onConfirm();

    void onHide();

    void onShow();
}
