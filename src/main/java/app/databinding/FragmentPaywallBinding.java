/*
 * Holds typed references to the paywall screen's views and inflates LayoutIds.fragment_paywall_7
 * to build the binding. The fields cover the buy and close controls, price texts, the trial
 * prompt, a try-again area and several ConstraintLayout Group helpers. The constructor only stores
 * what a concrete subclass passes in, and both inflate methods go through
 * ViewDataBinding.inflateInternal with the default component when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class FragmentPaywallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buyNowButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final AppCompatImageView loadingIcon;

  /**
   * A Group changes the visibility of every view it references at once, so the loading state can
   * be shown or hidden as a set through this one field.
   */
  @NonNull
  public final Group loadingGroup;

  /**
   * Like the other Group fields, toggling it switches all the price information views together.
   */
  @NonNull
  public final Group priceInfoGroup;

  @NonNull
  public final AppCompatTextView introText;

  @NonNull
  public final AppCompatTextView priceLabelText;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final AppCompatTextView priceMessageText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView privacyText;

  @NonNull
  public final AppCompatImageView proImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout tryTrialLayout;

  @NonNull
  public final AppCompatTextView tryTrialQuestionText;

  /**
   * Group for the intro views; setting its visibility updates every view it references.
   */
  @NonNull
  public final Group introGroup;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Group for the try-again views, so the retry state can be shown or hidden as a set.
   */
  @NonNull
  public final Group tryAgainGroup;

  @NonNull
  public final AppCompatTextView tryAgainText;

  @NonNull
  public final AppCompatTextView tryAgainTitleText;

  /**
   * Parameters are grouped by view type rather than following the field order, so a subclass must
   * supply its casts in exactly this sequence. A mismatch would still compile wherever two
   * neighbouring parameters share a type, but it would swap the views.
   */
  public FragmentPaywallBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton buyNowButton,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView loadingIcon,
      @NonNull AppCompatImageView proImage, @NonNull ConstraintLayout loadingContainer,
      @NonNull ConstraintLayout priceLayout, @NonNull Group loadingGroup,
      @NonNull ConstraintLayout tryTrialLayout, @NonNull ConstraintLayout statusLayout,
      @NonNull Group priceInfoGroup, @NonNull Group introGroup,
      @NonNull Group tryAgainGroup, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView introText, @NonNull AppCompatTextView priceLabelText,
      @NonNull AppCompatTextView priceMessageText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView privacyText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView tryTrialQuestionText, @NonNull AppCompatTextView extraText,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView tryAgainText,
      @NonNull AppCompatTextView tryAgainTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNowButton = buyNowButton;
    this.closeButton = closeButton;
    this.loadingContainer = loadingContainer;
    this.loadingIcon = loadingIcon;
    this.loadingGroup = loadingGroup;
    this.priceInfoGroup = priceInfoGroup;
    this.introText = introText;
    this.priceLabelText = priceLabelText;
    this.priceLayout = priceLayout;
    this.priceMessageText = priceMessageText;
    this.priceText = priceText;
    this.privacyText = privacyText;
    this.proImage = proImage;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.tryTrialLayout = tryTrialLayout;
    this.tryTrialQuestionText = tryTrialQuestionText;
    this.introGroup = introGroup;
    this.statusLayout = statusLayout;
    this.extraText = extraText;
    this.footerText = footerText;
    this.tryAgainGroup = tryAgainGroup;
    this.tryAgainText = tryAgainText;
    this.tryAgainTitleText = tryAgainTitleText;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached because the parent is null and attach is false; the fragment
    // returns it as its view.
    return ViewDataBinding.<FragmentPaywallBinding>inflateInternal(inflater, LayoutIds.fragment_paywall_7, null, false, component);
  }
}
