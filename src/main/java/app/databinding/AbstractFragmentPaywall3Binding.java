/*
 * Declares typed handles to the views of the third paywall fragment layout and the static methods
 * that inflate it. It mirrors the second paywall's handles with different containers.
 * benefitsLayout is an AbstractItemGridBinding, the loading and try-again states sit in
 * loadingLayout and tryAgainLayout, and promoLayout and extraText are added. The constructor hands
 * component, root and fieldCount to ViewDataBinding and stores each view from its matching
 * parameter, so a subclass must pass views in exactly this order. Both inflate overloads reach
 * inflateInternal with LayoutIds.fragment_paywall_3, no parent and attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.obrinex.bigfont.views.StatusBarView;

import app.res.LayoutIds;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFragmentPaywall3Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout buyNowButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final Guideline guideline;
    /**
     * Typed as AbstractItemGridBinding rather than a view, so the benefit items are reached
     * through that binding's own fields.
     */
    @NonNull
    public final AbstractItemGridBinding benefitsLayout;
    @NonNull
    public final ConstraintLayout plan0Layout;
    @NonNull
    public final ConstraintLayout childrenLayout;
    @NonNull
    public final AppCompatImageView proIcon;
    @NonNull
    public final ConstraintLayout plan1Layout;
    /**
     * loadingLayout and tryAgainLayout are the containers for the price-loading and retry states;
     * loadingGroup and tryAgainGroup are ConstraintLayout Groups that change the visibility of all
     * their referenced views together.
     */
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final ConstraintLayout tryAgainLayout;
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final CardView planCard;
    @NonNull
    public final ConstraintLayout promoLayout;
    @NonNull
    public final Group tryAgainGroup;
    @NonNull
    public final View marginView;
    @NonNull
    public final StatusBarView statusBar;
    @NonNull
    public final AppCompatTextView tv1Text;
    @NonNull
    public final AppCompatTextView tv2Text;
    @NonNull
    public final AppCompatTextView buyNowText;
    @NonNull
    public final AppCompatTextView perMsg0Text;
    @NonNull
    public final AppCompatTextView perMsg1Text;
    @NonNull
    public final AppCompatTextView price0Text;
    @NonNull
    public final AppCompatTextView price1Text;
    @NonNull
    public final AppCompatTextView priceMessageText;
    @NonNull
    public final AppCompatTextView privacyText;
    @NonNull
    public final AppCompatTextView title0Text;
    @NonNull
    public final AppCompatTextView title1Text;
    /**
     * extraText has no counterpart in AbstractFragmentPaywall2Binding, so code shared between the
     * two paywalls cannot rely on it.
     */
    @NonNull
    public final AppCompatTextView extraText;
    @NonNull
    public final Group infoGroup;
    /**
     * Every view parameter is stored as given, with no null check, so each non-null annotation is
     * a promise the caller must keep; the order of these parameters is the argument order a
     * subclass must use.
     */
    public AbstractFragmentPaywall3Binding(
            @NonNull Object component,
            @NonNull View root,
            int fieldCount,
            @NonNull RelativeLayout buyNowButton,
            @NonNull AppCompatImageView closeButton,
            @NonNull Guideline guideline,
            @NonNull AbstractItemGridBinding benefitsLayout,
            @NonNull ConstraintLayout plan0Layout,
            @NonNull ConstraintLayout childrenLayout,
            @NonNull AppCompatImageView proIcon,
            @NonNull ConstraintLayout plan1Layout,
            @NonNull ConstraintLayout loadingLayout,
            @NonNull ConstraintLayout tryAgainLayout,
            @NonNull Group loadingGroup,
            @NonNull CardView planCard,
            @NonNull ConstraintLayout promoLayout,
            @NonNull Group tryAgainGroup,
            @NonNull View marginView,
            @NonNull StatusBarView statusBar,
            @NonNull AppCompatTextView tv1Text,
            @NonNull AppCompatTextView tv2Text,
            @NonNull AppCompatTextView buyNowText,
            @NonNull AppCompatTextView perMsg0Text,
            @NonNull AppCompatTextView perMsg1Text,
            @NonNull AppCompatTextView price0Text,
            @NonNull AppCompatTextView price1Text,
            @NonNull AppCompatTextView priceMessageText,
            @NonNull AppCompatTextView privacyText,
            @NonNull AppCompatTextView title0Text,
            @NonNull AppCompatTextView title1Text,
            @NonNull AppCompatTextView extraText,
            @NonNull Group infoGroup) {
        // fieldCount tells ViewDataBinding how many observable fields the subclass may listen to.
        super(component, root, fieldCount);
        this.buyNowButton = buyNowButton;
        this.closeButton = closeButton;
        this.guideline = guideline;
        this.benefitsLayout = benefitsLayout;
        this.plan0Layout = plan0Layout;
        this.childrenLayout = childrenLayout;
        this.proIcon = proIcon;
        this.plan1Layout = plan1Layout;
        this.loadingLayout = loadingLayout;
        this.tryAgainLayout = tryAgainLayout;
        this.loadingGroup = loadingGroup;
        this.planCard = planCard;
        this.promoLayout = promoLayout;
        this.tryAgainGroup = tryAgainGroup;
        this.marginView = marginView;
        this.statusBar = statusBar;
        this.tv1Text = tv1Text;
        this.tv2Text = tv2Text;
        this.buyNowText = buyNowText;
        this.perMsg0Text = perMsg0Text;
        this.perMsg1Text = perMsg1Text;
        this.price0Text = price0Text;
        this.price1Text = price1Text;
        this.priceMessageText = priceMessageText;
        this.privacyText = privacyText;
        this.title0Text = title0Text;
        this.title1Text = title1Text;
        this.extraText = extraText;
        this.infoGroup = infoGroup;
    }
    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static AbstractFragmentPaywall3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AbstractFragmentPaywall3Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // The cast succeeds only when the inflated layout's binding is a subclass of this type;
        // the returned root is not attached, so the caller adds it to the hierarchy, as a fragment
        // does by returning getRoot() from onCreateView.
        return (AbstractFragmentPaywall3Binding)inflateInternal(inflater, LayoutIds.fragment_paywall_3, null, false,
                component);
    }
}
