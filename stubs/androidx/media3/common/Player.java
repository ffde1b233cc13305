package androidx.media3.common;

/**
 * Stand-in for media3's Player (androidx.media3:media3-common), which no registry serves: only
 * the member that the project calls.
 */
public interface Player {
    /** Frees the player's resources; the player is not used afterwards. */
    void release();
}
