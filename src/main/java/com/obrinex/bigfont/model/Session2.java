/*
 * Gson model with the same layout as Session1 but without permission_discount: four
 * SpecialDiscount fields bound to JSON keys by SerializedName. No defaults are assigned, so a key
 * missing from the JSON leaves its field null, and getter results may be null.
 */
package com.obrinex.bigfont.model;

import com.google.gson.annotations.SerializedName;

public final class Session2 {
    @SerializedName("font_mains_discount")
    private SpecialDiscount fontMainsDiscount;
    @SerializedName("font_custom_discount")
    private SpecialDiscount fontCustomDiscount;
    @SerializedName("font_unlock_discount")
    private SpecialDiscount fontUnlockDiscount;
    @SerializedName("browser_discount")
    private SpecialDiscount browserDiscount;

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
}
