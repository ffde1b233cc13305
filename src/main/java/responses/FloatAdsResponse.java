/*
 * Immutable holder of one link string, set at construction and returned unchanged; null is not
 * checked.
 */
package responses;

/**
 * A house float ad as the server gives it: the link that a tap opens.
 */
public final class FloatAdsResponse {
    private final String link;

    public FloatAdsResponse(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
