/*
 * Holds one immutable history entry: an address, an optional title, an optional icon address, the
 * time it was added, and two flags. To change an entry, build a new one with copy, or with
 * copy$default and a mask that says which fields to keep. equals and hashCode both cover all six
 * fields, so two entries holding the same values are equal and hash alike. toString prints every
 * field for logging.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItem {

    /**
     * Must not be null, because hashCode calls its hashCode directly; title and iconUrl may be
     * null.
     */
    public final String url;

    public final String title;

    public final long timeAdded;

    public final boolean isBookmarked;

    public final boolean isChecked;

    public final String iconUrl;

    public HistoryItem(String url, String title, long timeAdded, boolean isBookmarked, boolean isChecked, String iconUrl) {
        this.url = url;
        this.title = title;
        this.timeAdded = timeAdded;
        this.isBookmarked = isBookmarked;
        this.isChecked = isChecked;
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public long getTimeAdded() {
        return timeAdded;
    }

    public boolean isBookmarked() {
        return isBookmarked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public HistoryItem copy(String url, String title, long timeAdded, boolean isBookmarked, boolean isChecked, String iconUrl) {
        return new HistoryItem(url, title, timeAdded, isBookmarked, isChecked, iconUrl);
    }

    // Each set bit of the mask keeps this item's value instead of the given argument.
    public static HistoryItem copy$default(HistoryItem historyUiItem, String url, String title, long timeAdded, boolean isBookmarked, boolean isChecked, String iconUrl, int i, Object obj) {
        // The bits are: 1 url, 2 title, 4 timeAdded, 8 isBookmarked, 16 isChecked, 32 iconUrl.
        // Example: mask 47 (1+2+4+8+32) keeps every field except isChecked, which comes from the
        // argument.
        return historyUiItem.copy((i & 1) != 0 ? historyUiItem.url : url, (i & 2) != 0 ? historyUiItem.title : title, (i & 4) != 0 ? historyUiItem.timeAdded : timeAdded, (i & 8) != 0 ? historyUiItem.isBookmarked : isBookmarked, (i & 16) != 0 ? historyUiItem.isChecked : isChecked, (i & 32) != 0 ? historyUiItem.iconUrl : iconUrl);
    }

    @Override
    public String toString() {
        return "HistoryUiItem(url=" + this.url + ", title=" + this.title + ", timeAdded=" + this.timeAdded + ", isBookmarked=" + this.isBookmarked + ", isChecked=" + this.isChecked + ", iconUrl=" + this.iconUrl + ')';
    }

    @Override
    public int hashCode() {
        // A fold over the fields in declaration order, multiplying by 31 at each step and using 0
        // for a null title or icon address. Equal entries under equals get the same result.
        return (((((((((this.url.hashCode() * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + Long.hashCode(this.timeAdded)) * 31) + Boolean.hashCode(this.isBookmarked)) * 31) + Boolean.hashCode(this.isChecked)) * 31) + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryItem)) {
            return false;
        }
        HistoryItem historyUiItem = (HistoryItem) obj;
        // areEqual treats two nulls as equal and otherwise uses equals; the remaining fields are
        // checked in the same way in declaration order.
        if (!Intrinsics.areEqual(this.url, historyUiItem.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, historyUiItem.title)) {
            return false;
        }
        if (this.timeAdded != historyUiItem.timeAdded) {
            return false;
        }
        if (this.isBookmarked != historyUiItem.isBookmarked) {
            return false;
        }
        if (this.isChecked != historyUiItem.isChecked) {
            return false;
        }
        return Intrinsics.areEqual(this.iconUrl, historyUiItem.iconUrl);
    }

}
