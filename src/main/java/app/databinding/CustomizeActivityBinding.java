package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.bigfont.ads.banner.admob.CustomBanner;
import com.obrinex.bigfont.customview.BigFontSeekBar;
import com.obrinex.bigfont.views.StatusBarView;

import app.customize.PlanViewModel;
import app.res.LayoutIds;

/**
 * Base for the customize screen; includes a toolbar binding and holds the plan view model set by
 * subclasses.
 */
public abstract class CustomizeActivityBinding extends androidx.databinding.ViewDataBinding {
    public final CustomBanner bannerView;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView firstIcon;
    public final LinearLayoutCompat optionsLayout;
    public final RelativeLayout rootLayout;
    public final NestedScrollView scrollView;
    public final BigFontSeekBar seekBar;
    public final ScrollView scrollContainer;
    public final AppCompatImageView secondIcon;
    public final StatusBarView statusBar;
    public final ItemVoteBinding toolbar;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView titleText;
    public PlanViewModel viewModel;

    /**
     * The order is root, title, banner, both icons, options, toolbar, content, nested scroll, seek
     * bar, status bar, plain scroll view and three labels; it does not match field declaration
     * order.
     */
    public CustomizeActivityBinding(Object obj, View view, int i, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, CustomBanner customBanner, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayoutCompat linearLayoutCompat, ItemVoteBinding customizeToolbarBinding, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, BigFontSeekBar bigFontSeekBar, StatusBarView statusBarView, ScrollView scrollView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.titleText = appCompatTextView;
        this.bannerView = customBanner;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.optionsLayout = linearLayoutCompat;
        // The toolbar is an included binding, so its lifecycle owner and rebinds have to be
        // forwarded by the subclass.
        this.toolbar = customizeToolbarBinding;
        this.contentLayout = constraintLayout;
        this.scrollView = nestedScrollView;
        this.seekBar = bigFontSeekBar;
        this.statusBar = statusBarView;
        this.scrollContainer = scrollView;
        this.labelOne = appCompatTextView2;
        this.labelTwo = appCompatTextView3;
        this.labelThree = appCompatTextView4;
    }

    /**
     * Inflates without a parent; the caller attaches the root.
     */
    public static CustomizeActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomizeActivityBinding inflate(LayoutInflater inflater, Object obj) {
        return (CustomizeActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_customize, null, false, obj);
    }

    /**
     * Subclasses set the field and request a rebind.
     */
    public abstract void setViewModel(PlanViewModel planViewModel);
}
