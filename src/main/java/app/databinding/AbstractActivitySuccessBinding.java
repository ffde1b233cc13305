/*
 * Declares typed handles to the success screen's views and the static methods that inflate that
 * layout into a binding. A subclass locates the views and passes them up through the constructor,
 * which keeps each in a public final field. The subclass must also implement setViewModel, the
 * only way the ClickHandler in mViewModel is set. Both inflate overloads end in inflateInternal
 * with LayoutIds.activity_success, a null parent and attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.bigfont.ads.banner.admob.CustomBanner;
import com.obrinex.bigfont.views.StatusBarView;

import app.paywall2.ClickHandler;
import app.res.LayoutIds;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractActivitySuccessBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CustomBanner adBanner;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding for an included layout rather than a view; ActivitySuccessBinding registers
     * it as a contained binding and pushes mViewModel into it as its item.
     */
    @NonNull
    public final BaseSelectionBinding toolbarBinding;
    @NonNull
    public final LottieAnimationView successAnimation;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final StatusBarView statusBar;
    @NonNull
    public final AppCompatTextView tv1Text;
    @NonNull
    public final AppCompatTextView tv2Text;
    @NonNull
    public final AppCompatTextView tv3Text;
    @NonNull
    public final AppCompatTextView tv4Text;
    @NonNull
    public final AppCompatTextView tv5Text;
    /**
     * Null until setViewModel is called; ActivitySuccessBinding reads it at click time and skips
     * the handler call while it is null.
     */
    public ClickHandler mViewModel;

    public AbstractActivitySuccessBinding(
            @NonNull Object component,
            @NonNull View root,
            int fieldCount,
            @NonNull AppCompatTextView titleText,
            @NonNull CustomBanner adBanner,
            @NonNull ConstraintLayout rootLayout,
            @NonNull BaseSelectionBinding toolbarBinding,
            @NonNull LottieAnimationView successAnimation,
            @NonNull ConstraintLayout contentLayout,
            @NonNull StatusBarView statusBar,
            @NonNull AppCompatTextView tv1Text,
            @NonNull AppCompatTextView tv2Text,
            @NonNull AppCompatTextView tv3Text,
            @NonNull AppCompatTextView tv4Text,
            @NonNull AppCompatTextView tv5Text) {
        // component, root and fieldCount go to ViewDataBinding unchanged; ActivitySuccessBinding
        // passes a fieldCount of 1.
        super(component, root, fieldCount);
        this.titleText = titleText;
        this.adBanner = adBanner;
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        this.successAnimation = successAnimation;
        this.contentLayout = contentLayout;
        this.statusBar = statusBar;
        this.tv1Text = tv1Text;
        this.tv2Text = tv2Text;
        this.tv3Text = tv3Text;
        this.tv4Text = tv4Text;
        this.tv5Text = tv5Text;
    }
    public abstract void setViewModel(@Nullable ClickHandler viewModel);
    @NonNull
    public static AbstractActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AbstractActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached, so the
        // caller must attach binding.getRoot() itself; the cast holds only while the layout
        // resolves to a subclass of this type.
        return (AbstractActivitySuccessBinding)inflateInternal(inflater, LayoutIds.activity_success, null, false,
                component);
    }
}
