/*
 * Declares typed references to the views of a search screen layout and two static inflate entry
 * points that build a binding for it. A concrete subclass resolves every view and passes it to the
 * constructor, which stores each one in a final field so callers reach views through fields
 * instead of lookups. The one-argument inflate delegates to the two-argument form with the default
 * binding component, and that form asks ViewDataBinding.inflateInternal to inflate
 * LayoutIds.activity_big_news_search. The view model lives in a bindable field and reaches it
 * through the abstract setViewModel, which the subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.newssearch.ActionsViewModel;
import app.res.LayoutIds;
import com.obrinex.bigfont.customview.ObservableWebView;
import com.obrinex.bigfont.views.StatusBarView;

public abstract class ActivityZenvaToSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Typed as a binding object rather than a view, so the child views of this part of the screen
   * are reached through its own fields.
   */
  @NonNull
  public final SearchBarBinding2 emptyView;

  @NonNull
  public final AppCompatTextView noResultText;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ProfileBinding progressView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ActionsBinding toolbar;

  @NonNull
  public final ObservableWebView webView;

  @Bindable
  public ActionsViewModel mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations, so a subclass must pass
   * its cast views in exactly this order. _localFieldCount is handed to the base class, which
   * sizes its tracking of observed fields from it.
   */
  public ActivityZenvaToSearchBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView backIcon, @NonNull ActionsBinding toolbar,
      @NonNull ConstraintLayout rootLayout, @NonNull ProfileBinding progressView,
      @NonNull SearchBarBinding2 emptyView, @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout overlayLayout,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView suggestionsList,
      @NonNull StatusBarView statusBar, @NonNull AppCompatTextView noResultText,
      @NonNull ObservableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.adContainer = adContainer;
    this.containerLayout = containerLayout;
    this.emptyView = emptyView;
    this.noResultText = noResultText;
    this.overlayLayout = overlayLayout;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.suggestionsList = suggestionsList;
    this.statusBar = statusBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityZenvaToSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that fills in DataBindingUtil's default component, so most callers never
    // pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZenvaToSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root is inflated detached, and the caller must
    // add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityZenvaToSearchBinding>inflateInternal(inflater, LayoutIds.activity_big_news_search, null, false, component);
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ActionsViewModel viewModel);
}
