package q7;

/**
 * The variable type of the about-us screen and its toolbar binding; the layouts call none of its
 * members.
 */
public interface ZoomViewModel {
}
