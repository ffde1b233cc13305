/*
 * Gives typed access to the views of the activity_settings layout and to a PreviewViewModel, on
 * top of the data binding library's ViewDataBinding. Callers get an instance from inflate(), which
 * passes the layout id to ViewDataBinding.inflateInternal and casts the result. The concrete
 * subclass supplied through the binding component fills the final view fields through the
 * constructor and implements setModel. The view references are final and set once, while mModel is
 * a mutable public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.bigfont.views.StatusBarView;

import app.res.LayoutIds;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.preview.PreviewViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    public final LinearLayoutCompat layoutSettings;
    public final AppCompatImageView ivLogo;
    public final LinearLayoutCompat layoutRate;
    public final LinearLayoutCompat layoutShare;
    public final LinearLayoutCompat layoutPrivacy;
    public final ConstraintLayout layoutRoot;
    public final LinearLayoutCompat layoutBanner;
    /**
     * Binding object of an included layout, kept as a binding rather than a single view so its own
     * views stay reachable.
     */
    public final ItemPreviewBinding includedToolbar;
    public final EcoListAppLiteView listAppLite;
    public final ConstraintLayout layoutAds;
    public final StatusBarView statusBar;
    public final AppCompatTextView tvVersion;
    public final AppCompatTextView tvLabel1;
    public final AppCompatTextView tvLabel2;
    public final AppCompatTextView tvLabel3;

    /**
     * Only field here that can change after construction; setModel is the declared way to replace
     * it.
     */
    public PreviewViewModel mModel;

    /**
     * Each view argument is stored as given, and the binding component, root and local field count
     * go straight to ViewDataBinding.
     */
    public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutSettings, AppCompatImageView ivLogo, LinearLayoutCompat layoutRate, LinearLayoutCompat layoutShare, LinearLayoutCompat layoutPrivacy, ConstraintLayout layoutRoot, LinearLayoutCompat layoutBanner, ItemPreviewBinding includedToolbar, EcoListAppLiteView listAppLite, ConstraintLayout layoutAds, StatusBarView statusBar, AppCompatTextView tvVersion, AppCompatTextView tvLabel1, AppCompatTextView tvLabel2, AppCompatTextView tvLabel3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSettings = layoutSettings;
        this.ivLogo = ivLogo;
        this.layoutRate = layoutRate;
        this.layoutShare = layoutShare;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutRoot = layoutRoot;
        this.layoutBanner = layoutBanner;
        this.includedToolbar = includedToolbar;
        this.listAppLite = listAppLite;
        this.layoutAds = layoutAds;
        this.statusBar = statusBar;
        this.tvVersion = tvVersion;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
    }

    public abstract void setModel(PreviewViewModel model);

    /**
     * Delegates to the two-argument overload with the library's default component, so the result
     * depends on what DataBindingUtil has registered as default.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false for attach mean the returned root is not added to any view
        // group, so the caller has to attach it.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_settings, null, false, component);
    }

}
