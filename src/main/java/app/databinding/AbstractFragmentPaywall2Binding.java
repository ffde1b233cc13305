/*
 * Declares typed handles to every view that the two-plan paywall fragment layout exposes, plus
 * static methods that inflate that layout. The constructor only stores the views it is given, so a
 * subclass must pass each view in the position of its matching parameter. FragmentPaywall2Binding
 * does this from fixed slots of its mapBindings array. Three of the containers host included
 * layouts, and of those nested bindings only benefitsLayout has a field here. Inflation goes
 * through inflateInternal with LayoutIds.fragment_paywall_2, a null parent and attachToRoot false.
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

public abstract class AbstractFragmentPaywall2Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout buyNowButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final Guideline guideline;
    /**
     * Binding of the layout included inside benefitsContainer, not a view; FragmentPaywall2Binding
     * registers it as contained so its pending bindings run together with this binding's.
     */
    @NonNull
    public final BasePlanItemsBinding benefitsLayout;
    /**
     * Hosts the included loading-price layout, whose binding FragmentPaywall2Binding keeps in its
     * own loadingPriceBinding field.
     */
    @NonNull
    public final ConstraintLayout loadingPriceContainer;
    /**
     * Hosts the included try-again layout, bound to tryAgainLayoutBinding in
     * FragmentPaywall2Binding.
     */
    @NonNull
    public final ConstraintLayout tryAgainContainer;
    @NonNull
    public final AppCompatImageView proIcon;
    @NonNull
    public final ConstraintLayout benefitsContainer;
    @NonNull
    public final ConstraintLayout plan0ChildrenLayout;
    /**
     * ConstraintLayout Groups such as this one, tryAgainGroup and infoGroup change the visibility
     * of all the views they reference at once; in FragmentPaywall2Binding this one is the view
     * with id layoutLoading.
     */
    @NonNull
    public final Group loadingGroup;
    @NonNull
    public final CardView planCard;
    @NonNull
    public final ConstraintLayout plan1Layout;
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
    @NonNull
    public final Group infoGroup;

    /**
     * The view arguments are assigned field by field with no check, so a null or out-of-order
     * argument only shows up later as a wrong or missing view.
     */
    public AbstractFragmentPaywall2Binding(
            @NonNull Object component,
            @NonNull View root,
            int fieldCount,
            @NonNull RelativeLayout buyNowButton,
            @NonNull AppCompatImageView closeButton,
            @NonNull Guideline guideline,
            @NonNull BasePlanItemsBinding benefitsLayout,
            @NonNull ConstraintLayout loadingPriceContainer,
            @NonNull ConstraintLayout tryAgainContainer,
            @NonNull AppCompatImageView proIcon,
            @NonNull ConstraintLayout benefitsContainer,
            @NonNull ConstraintLayout plan0ChildrenLayout,
            @NonNull Group loadingGroup,
            @NonNull CardView planCard,
            @NonNull ConstraintLayout plan1Layout,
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
            @NonNull Group infoGroup) {
        super(component, root, fieldCount);
        this.buyNowButton = buyNowButton;
        this.closeButton = closeButton;
        this.guideline = guideline;
        this.benefitsLayout = benefitsLayout;
        this.loadingPriceContainer = loadingPriceContainer;
        this.tryAgainContainer = tryAgainContainer;
        this.proIcon = proIcon;
        this.benefitsContainer = benefitsContainer;
        this.plan0ChildrenLayout = plan0ChildrenLayout;
        this.loadingGroup = loadingGroup;
        this.planCard = planCard;
        this.plan1Layout = plan1Layout;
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
        this.infoGroup = infoGroup;
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static AbstractFragmentPaywall2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AbstractFragmentPaywall2Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Returns the inflated root detached from any parent; the caller attaches it, for example
        // by returning binding.getRoot() from a fragment's onCreateView.
        return (AbstractFragmentPaywall2Binding)inflateInternal(inflater, LayoutIds.fragment_paywall_2, null, false,
                component);
    }
}
