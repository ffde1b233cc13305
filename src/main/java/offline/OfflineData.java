/*
 * Immutable value of an offline ad. The outer class only wraps one Content, whose six strings are
 * set once and read through getters; nothing here checks for null or empty values.
 */
package offline;

/**
 * An offline house ad: what its screen shows and where its call to action leads.
 */
public final class OfflineData {
    private final Content content;

    public OfflineData(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }

    /**
     * Static nested, so a Content can be built without an OfflineData instance.
     */
    public static final class Content {
        private final String title;
        private final String body;
        private final String ctaText;
        private final String iconUrl;
        private final String bannerUrl;
        /**
         * link is where the call to action leads, kept apart from the two image URLs.
         */
        private final String link;

        public Content(String title, String body, String ctaText, String iconUrl, String bannerUrl, String link) {
            this.title = title;
            this.body = body;
            this.ctaText = ctaText;
            this.iconUrl = iconUrl;
            this.bannerUrl = bannerUrl;
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getCtaText() {
            return ctaText;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getLink() {
            return link;
        }
    }
}
