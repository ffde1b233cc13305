package transport.event;

/**
 * Represents the priority values the SDK supports.
 *
 */
public enum Priority {
    /**
     * The default priority.
     */
    DEFAULT,

    /** A priority lower than all other priorities. */
    VERY_LOW,

    /** A priority higher than all other priorities. */
    HIGHEST;

}
