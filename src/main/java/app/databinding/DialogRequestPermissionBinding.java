/*
 * Holds typed references to the views of the permission request dialog and builds the binding by
 * inflating LayoutIds.dialog_request_permission. The constructor only stores the views it
 * receives, and both static inflate methods go through ViewDataBinding.inflateInternal, using the
 * default component when none is given. No bindable variables are declared, so this binding
 * carries views only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class DialogRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RelativeLayout btnSetting1;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tvMessage1;

  @NonNull
  public final AppCompatTextView tvMessage2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The concrete subclass casts slots of its bindings array into these parameters, so the order
   * here must match those casts one for one.
   */
  public DialogRequestPermissionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView btnClose,
      @NonNull RelativeLayout btnSetting1, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tvMessage1,
      @NonNull AppCompatTextView tvMessage2, @NonNull AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSetting1 = btnSetting1;
    this.iv1 = iv1;
    this.ivLogo = ivLogo;
    this.rootLayout = rootLayout;
    this.tv4 = tv4;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root into the dialog.
    return ViewDataBinding.<DialogRequestPermissionBinding>inflateInternal(inflater, LayoutIds.dialog_request_permission, null, false, component);
  }
}
