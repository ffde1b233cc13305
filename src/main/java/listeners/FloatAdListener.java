package listeners;

/**
 * A listener for a house float ad's events.
 */
public interface FloatAdListener {
}
