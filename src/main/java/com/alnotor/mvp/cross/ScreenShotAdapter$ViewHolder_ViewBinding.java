/*
 * Finds the row's screenshot ImageView by id and stores it in the holder, failing if it is missing
 * or is not an ImageView; unbind clears it and throws on a second call.
 */
package com.alnotor.mvp.cross;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.bigfont.R;

public class ScreenShotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenShotAdapter.ViewHolder target;

  public ScreenShotAdapter$ViewHolder_ViewBinding(ScreenShotAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgScreenShot = Utils.findRequiredViewAsType(source, R.id.img_screen_shot, "field 'imgScreenShot'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScreenShotAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgScreenShot = null;
  }
}
