/*
 * Gson model holding five SpecialDiscount settings, each mapped from the JSON key named in its
 * SerializedName annotation. The fields have no initializer, so any key absent from the JSON
 * leaves its field null, and callers of the getters must handle null. The getters and setters read
 * and write the fields directly with no checks.
 */
package com.obrinex.bigfont.model;

import com.google.gson.annotations.SerializedName;

public final class Session1 {
    /**
     * The JSON key comes from the annotation, not the field name. Renaming the field keeps parsing
     * intact, but changing the annotation value changes which key is read.
     */
    @SerializedName("font_mains_discount")
    private SpecialDiscount fontMainsDiscount;
    @SerializedName("font_custom_discount")
    private SpecialDiscount fontCustomDiscount;
    @SerializedName("font_unlock_discount")
    private SpecialDiscount fontUnlockDiscount;
    @SerializedName("browser_discount")
    private SpecialDiscount browserDiscount;
    @SerializedName("permission_discount")
    private SpecialDiscount permissionDiscount;

    public final SpecialDiscount getFontMainsDiscount() {
        return fontMainsDiscount;
    }

    public final void setFontMainsDiscount(SpecialDiscount fontMainsDiscount) {
        this.fontMainsDiscount = fontMainsDiscount;
    }

    public final SpecialDiscount getFontCustomDiscount() {
        return fontCustomDiscount;
    }

    public final void setFontCustomDiscount(SpecialDiscount fontCustomDiscount) {
        this.fontCustomDiscount = fontCustomDiscount;
    }

    public final SpecialDiscount getFontUnlockDiscount() {
        return fontUnlockDiscount;
    }

    public final void setFontUnlockDiscount(SpecialDiscount fontUnlockDiscount) {
        this.fontUnlockDiscount = fontUnlockDiscount;
    }

    public final SpecialDiscount getBrowserDiscount() {
        return browserDiscount;
    }

    public final void setBrowserDiscount(SpecialDiscount browserDiscount) {
        this.browserDiscount = browserDiscount;
    }

    public final SpecialDiscount getPermissionDiscount() {
        return permissionDiscount;
    }

    public final void setPermissionDiscount(SpecialDiscount permissionDiscount) {
        this.permissionDiscount = permissionDiscount;
    }
}
