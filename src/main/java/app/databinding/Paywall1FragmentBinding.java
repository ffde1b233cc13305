/*
 * Declares the paywall screen's view references, including one nested binding for an included
 * layout, and inflates the paywall layout detached from any parent. The constructor sets up
 * ViewDataBinding with the root and the local field count, then stores each argument in its final
 * field. A subclass supplies the mapped views in parameter order. The one-argument inflate picks
 * the default component, and both overloads reach inflateInternal with a null parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Paywall1FragmentBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @Nullable
    public final app.databinding.ToolbarIconsBinding toolbarIcons;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPlans;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFeatures;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFeature1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFeature2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPro;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRating;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPrice;
    /**
     * layoutLoading and layoutTryAgain are constraint Groups, so setting either one's visibility
     * switches every view it references at once. For example, one call can hide the loading state
     * and another can show the retry state.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutLoading;
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutTryAgain;
    @NonNull
    public final com.obrinex.bigfont.views.StatusBarView statusBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeature1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeature2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeature3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFeature4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBuyNow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPriceMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrivacyPolicies;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Also a Group, so its visibility applies to all views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group viewGroupInfo;

    /**
     * Twenty-three view and binding arguments follow the three base ones. They are positional, so
     * adding a view means changing this signature and every caller in the same order.
     */
    public Paywall1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.constraintlayout.widget.Guideline guideline
        , app.databinding.ToolbarIconsBinding toolbarIcons
        , androidx.constraintlayout.widget.ConstraintLayout layoutPlans
        , androidx.constraintlayout.widget.ConstraintLayout layoutFeatures
        , androidx.appcompat.widget.AppCompatImageView ivFeature1
        , androidx.appcompat.widget.AppCompatImageView ivFeature2
        , androidx.appcompat.widget.AppCompatImageView ivPro
        , androidx.appcompat.widget.AppCompatImageView ivRating
        , androidx.constraintlayout.widget.ConstraintLayout layoutPrice
        , androidx.constraintlayout.widget.Group layoutLoading
        , androidx.constraintlayout.widget.Group layoutTryAgain
        , com.obrinex.bigfont.views.StatusBarView statusBar
        , androidx.appcompat.widget.AppCompatTextView tvFeature1
        , androidx.appcompat.widget.AppCompatTextView tvFeature2
        , androidx.appcompat.widget.AppCompatTextView tvFeature3
        , androidx.appcompat.widget.AppCompatTextView tvFeature4
        , androidx.appcompat.widget.AppCompatTextView tvBuyNow
        , androidx.appcompat.widget.AppCompatTextView tvPriceMessage
        , androidx.appcompat.widget.AppCompatTextView tvPrivacyPolicies
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.constraintlayout.widget.Group viewGroupInfo
    ) {
        // The base class is initialised before any field is assigned, so the fields are unset only
        // while the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.guideline = guideline;
        this.toolbarIcons = toolbarIcons;
        this.layoutPlans = layoutPlans;
        this.layoutFeatures = layoutFeatures;
        this.ivFeature1 = ivFeature1;
        this.ivFeature2 = ivFeature2;
        this.ivPro = ivPro;
        this.ivRating = ivRating;
        this.layoutPrice = layoutPrice;
        this.layoutLoading = layoutLoading;
        this.layoutTryAgain = layoutTryAgain;
        this.statusBar = statusBar;
        this.tvFeature1 = tvFeature1;
        this.tvFeature2 = tvFeature2;
        this.tvFeature3 = tvFeature3;
        this.tvFeature4 = tvFeature4;
        this.tvBuyNow = tvBuyNow;
        this.tvPriceMessage = tvPriceMessage;
        this.tvPrivacyPolicies = tvPrivacyPolicies;
        this.tvTitle = tvTitle;
        this.viewGroupInfo = viewGroupInfo;
    }


    @NonNull
    public static Paywall1FragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component, then takes the same path as the two-argument form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Paywall1FragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false mean the returned root has no parent. The caller must
        // attach it, for example by returning it from a fragment's onCreateView.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.fragment_paywall_1, null, false, component);
    }
}
