/*
 * Holds typed references to eight icon views and seven label views of a toolbar layout and stores
 * each one in a final field from the constructor. There are no inflate helpers and no bindable
 * variables, so a concrete subclass builds the instance and must pass the views in the
 * constructor's parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIconsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconEight;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconSeven;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelSeven;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelTwo;

  /**
   * Parameters list all eight icons first and then the seven labels, each group in alphabetical
   * order of its suffix. A subclass must cast its slots in this sequence, because every
   * neighbouring pair shares a type and a wrong order would compile while swapping the views.
   */
  public ToolbarIconsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView iconEight,
      @NonNull AppCompatImageView iconFive, @NonNull AppCompatImageView iconFour,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconSeven,
      @NonNull AppCompatImageView iconSix, @NonNull AppCompatImageView iconThree,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatTextView labelFive,
      @NonNull AppCompatTextView labelFour, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelSeven, @NonNull AppCompatTextView labelSix,
      @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelTwo) {
    // The base class sizes its tracking of observed fields from _localFieldCount before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconEight = iconEight;
    this.iconFive = iconFive;
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconSeven = iconSeven;
    this.iconSix = iconSix;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
  }
}
