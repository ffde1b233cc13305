/*
 * Immutable holder: both strings are set once in the constructor and returned as given, with no
 * null or format checks.
 */
package model;

/**
 * An online house ad: the page that shows it and the colour behind it ("#RRGGBB").
 */
public final class AdHtmlTemplate {
    private final String html;
    private final String backgroundColor;

    public AdHtmlTemplate(String html, String backgroundColor) {
        this.html = html;
        this.backgroundColor = backgroundColor;
    }

    public String getHtml() {
        return html;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
