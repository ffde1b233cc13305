/*
 * Connects CameraActivity's view fields and click handler to the views under a given root. The
 * constructor looks up the preview and three buttons, failing if any is missing, and sends every
 * button click to onViewClicked through a debouncing listener; the gallery button gets a click
 * route but no field. unbind undoes this once, clearing the fields and removing the listeners.
 */
package com.alnotor.mvp.main;

import com.obrinex.bigfont.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.otaliastudios.cameraview.CameraView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null afterwards marks the bindings as cleared.
   */
  private CameraActivity target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  private View backCameraButton;

  private View cameraButton;

  private View galleryButton;

  public CameraActivity_ViewBinding(CameraActivity target, View view) {
    this.target = target;

    View view1;
    // The description string names the field in the error raised when the view is absent.
    target.camera = Utils.findRequiredViewAsType(view, R.id.camera, "field 'camera'", CameraView.class);
    view1 = Utils.findRequiredView(view, R.id.iv_back_camera, "field 'ivBackCamera' and method 'onViewClicked'");
    target.ivBackCamera = Utils.castView(view1, R.id.iv_back_camera, "field 'ivBackCamera'", ImageView.class);
    backCameraButton = view1;
    // The debouncing listener drops clicks that follow too closely, so a quick double tap does not
    // start two captures.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view1, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    cameraButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.iv_gallery, "method 'onViewClicked'");
    galleryButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.camera = null;
    target.ivBackCamera = null;
    target.ivCamera = null;

    backCameraButton.setOnClickListener(null);
    backCameraButton = null;
    cameraButton.setOnClickListener(null);
    cameraButton = null;
    galleryButton.setOnClickListener(null);
    galleryButton = null;
  }
}
