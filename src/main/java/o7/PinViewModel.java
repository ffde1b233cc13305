package o7;

/**
 * The variable type of the image-and-label row binding; the layout calls none of its members.
 */
public interface PinViewModel {
}
