/*
 * The states a text-size choice can reach. Idle, Locked and Dismissed are singletons without data;
 * only Success carries the zoom.
 */
package fontsize

/** What a text-size choice in the browser came to. */
sealed class TextZoomState {
    object Idle : TextZoomState()

    /** The size may be used: the page's text zoom, in percent. */
    data class Success(val zoom: Int) : TextZoomState()

    /** The size is outside the free range and the user is not premium. */
    object Locked : TextZoomState()

    object Dismissed : TextZoomState()
}
