package plan;

/**
 * The handler of the FAQ toolbar layout's two arrows.
 */
public interface PlanViewModel {
    void onLeftClicked();

    void onRightClicked();
}
