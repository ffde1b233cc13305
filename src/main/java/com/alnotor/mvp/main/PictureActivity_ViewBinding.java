/*
 * Fills PictureActivity's two ImageView fields from the given root view and sends clicks on both
 * to onViewClicked, so the picture opens the zoom dialog and the back icon leaves the screen. If
 * either view is missing, the constructor throws with a message naming the field. unbind may run
 * only once; it clears both fields and removes the listeners from the stored views.
 */
package com.alnotor.mvp.main;

import com.obrinex.bigfont.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PictureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; afterwards it is null and a further unbind throws.
   */
  private PictureActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View picView;

  private View backButton;

  public PictureActivity_ViewBinding(PictureActivity target, View view) {
    this.target = target;

    View view1;
    view1 = Utils.findRequiredView(view, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view1, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    picView = view1;
    // Debouncing ignores rapid repeated taps, so a fast double tap opens one zoom dialog rather
    // than two.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view1, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other fields so any later call hits the exception above.
    this.target = null;

    target.ivPic = null;
    target.ivBack = null;

    picView.setOnClickListener(null);
    picView = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
