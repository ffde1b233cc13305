/*
 * Shows fixed About us content plus the installed version, pads the status bar spacer with the
 * system inset, and handles the toolbar's clicks as its ZoomViewModel.
 */
package com.obrinex.bigfont.screens.aboutus;

import android.content.pm.PackageManager;

import androidx.core.graphics.Insets;

import app.databinding.ActivityAboutUsBinding;
import app.ui.base.BaseActivity;

import com.obrinex.bigfont.R;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.screens.faq.FaqActivity;

import paywall.PaywallNavigator;

import zoom.ZoomViewModel;

/**
 * The About us page: the app, the company, its mission, the contact and the app's version. Its
 * toolbar's left icon goes back and its right icon opens the Pro paywall.
 */
public final class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> implements ZoomViewModel {

    public AboutUsActivity() {
        super(ActivityAboutUsBinding::inflate);
    }

    @Override
    public void initView() {
        // The layout's toolbar calls onLeftClick and onRightClick on this activity.
        getBinding().setViewModel(this);
        getBinding().versionText.setText(getString(R.string.version_x, getVersionName()));
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty version keeps the screen working, and the label then shows no number.
            return "";
        }
    }

    @Override
    public boolean isInsetsEnabled() {
        return true;
    }

    @Override
    public void onApplyInsets(Insets systemBarsInsets) {
        // Only the top inset is used, so the spacer takes the status bar's height.
        getBinding().statusBar.setHeightMeasureSpec(systemBarsInsets.top);
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // The paywall config is read again on each tap, and a purchase made here is logged under
        // SettingsIcon.
        PaywallNavigator.showPaywallForLocation(PaywallNavigator.instance, this, PaywallLocation.SettingsIcon, FaqActivity.loadAfterConfig().getPaywallConfig(), null, 8, null);
    }
}
