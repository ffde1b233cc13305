/*
 * Abstract binding for the customize screen's layout. It keeps final references to the banner,
 * both scroll views, the seek bar and its track, the apply and reset controls, the status bar, and
 * the preview and range texts, plus a nested ItemVoteBinding for the toolbar. Callers get an
 * instance from inflate, which hands the activity_customize layout to the data-binding library,
 * and then pass a PlanViewModel through setViewModel, whose body lives in a subclass.
 */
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

public abstract class CustomizeActivityBinding extends androidx.databinding.ViewDataBinding {
    public final CustomBanner customBanner;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iv1;
    public final LinearLayoutCompat seekBarTrack;
    public final RelativeLayout btnApply;
    public final NestedScrollView scrollView;
    public final BigFontSeekBar seekBar;
    public final ScrollView scrollContainer;
    public final AppCompatImageView ivFontRange;
    public final StatusBarView statusBar;
    public final ItemVoteBinding toolbar;
    public final AppCompatTextView tvApply;
    public final AppCompatTextView tvPreview;
    public final AppCompatTextView tvFontRange;
    public final AppCompatTextView btnBackToOriginalSize;
    /**
     * Starts null and is never assigned in this class, so it holds a value only if a subclass's
     * setViewModel stores one.
     */
    public PlanViewModel viewModel;

    /**
     * The order is apply button, reset button, banner, both icons, seek bar track, toolbar,
     * content, nested scroll, seek bar, status bar, plain scroll view and three texts; it does not
     * match field declaration order.
     */
    public CustomizeActivityBinding(Object obj, View view, int i, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, CustomBanner customBanner, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayoutCompat linearLayoutCompat, ItemVoteBinding customizeToolbarBinding, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, BigFontSeekBar bigFontSeekBar, StatusBarView statusBarView, ScrollView scrollView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.btnApply = relativeLayout;
        this.btnBackToOriginalSize = appCompatTextView;
        this.customBanner = customBanner;
        this.iv1 = appCompatImageView;
        this.ivFontRange = appCompatImageView2;
        this.seekBarTrack = linearLayoutCompat;
        // toolbar is a nested binding, not a view; its root view is reached through that binding's
        // getRoot.
        this.toolbar = customizeToolbarBinding;
        this.contentLayout = constraintLayout;
        this.scrollView = nestedScrollView;
        this.seekBar = bigFontSeekBar;
        this.statusBar = statusBarView;
        // The plain ScrollView argument is stored in scrollContainer, while the field named
        // scrollView holds the NestedScrollView assigned above.
        this.scrollContainer = scrollView;
        this.tvApply = appCompatTextView2;
        this.tvFontRange = appCompatTextView3;
        this.tvPreview = appCompatTextView4;
    }

    public static CustomizeActivityBinding inflate(LayoutInflater inflater) {
        // Forwards to the two-argument overload with the process-wide default
        // DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomizeActivityBinding inflate(LayoutInflater inflater, Object obj) {
        // Inflates activity_customize with no parent and attachToParent false, so the returned
        // root is detached and the caller must add it to a window or view itself.
        return (CustomizeActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_customize, null, false, obj);
    }

    public abstract void setViewModel(PlanViewModel planViewModel);
}
