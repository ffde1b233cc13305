/*
 * Gson model of three paywall switches mapped from snake_case JSON keys. Each switch defaults to
 * true through its field initializer, which runs because the class has an implicit no-argument
 * constructor. So a key missing from the JSON leaves its switch on.
 */
package com.obrinex.bigfont.model;

import com.google.gson.annotations.SerializedName;

public final class Session3 {
    @SerializedName("enable_paywall_main")
    private boolean enablePaywallMain = true;
    @SerializedName("enable_paywall_custom_font")
    private boolean enablePaywallCustomFont = true;
    @SerializedName("enable_paywall_browser")
    private boolean enablePaywallBrowser = true;

    public final boolean getEnablePaywallMain() {
        return enablePaywallMain;
    }

    public final void setEnablePaywallMain(boolean enablePaywallMain) {
        this.enablePaywallMain = enablePaywallMain;
    }

    public final boolean getEnablePaywallCustomFont() {
        return enablePaywallCustomFont;
    }

    public final void setEnablePaywallCustomFont(boolean enablePaywallCustomFont) {
        this.enablePaywallCustomFont = enablePaywallCustomFont;
    }

    public final boolean getEnablePaywallBrowser() {
        return enablePaywallBrowser;
    }

    public final void setEnablePaywallBrowser(boolean enablePaywallBrowser) {
        this.enablePaywallBrowser = enablePaywallBrowser;
    }
}
