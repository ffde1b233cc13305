/*
 * Connects CrossActivity's view fields to views in its layout and routes clicks on the back and
 * pro buttons to CrossActivity.onClick. The constructor looks up each view by id and fails if a
 * view is missing or of the wrong type. unbind later clears those fields and both listeners, and
 * it may run only once.
 */
package com.alnotor.mvp.cross;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.bigfont.R;

public class CrossActivity_ViewBinding implements Unbinder {
  private CrossActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btnBackView;

  private View btnProView;

  public CrossActivity_ViewBinding(CrossActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CrossActivity_ViewBinding(final CrossActivity target, View source) {
    this.target = target;

    View view;
    target.rcvApp = Utils.findRequiredViewAsType(source, R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores extra clicks fired in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTemplate = Utils.findRequiredViewAsType(source, R.id.title_template, "field 'titleTemplate'", TextView.class);
    target.layoutSponsor = Utils.findRequiredViewAsType(source, R.id.layoutSponsor, "field 'layoutSponsor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnPro, "field 'btnPro' and method 'onClick'");
    target.btnPro = Utils.castView(view, R.id.btnPro, "field 'btnPro'", ImageView.class);
    btnProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", RelativeLayout.class);
    target.txtDescripstionSponsor = Utils.findRequiredViewAsType(source, R.id.txtSponsor, "field 'txtDescripstionSponsor'", TextView.class);
    target.imgAdchoice = Utils.findRequiredViewAsType(source, R.id.imgAdchoice, "field 'imgAdchoice'", ImageView.class);
    target.imgCrossOffline = Utils.findRequiredViewAsType(source, R.id.img_cross_offline, "field 'imgCrossOffline'", ImageView.class);
  }

  @Override
  public void unbind() {
    CrossActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvApp = null;
    target.btnBack = null;
    target.titleTemplate = null;
    target.layoutSponsor = null;
    target.btnPro = null;
    target.appBar = null;
    target.txtDescripstionSponsor = null;
    target.imgAdchoice = null;
    target.imgCrossOffline = null;

    // Detaching the listeners stops the views from holding this binding and, through it, the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnProView.setOnClickListener(null);
    btnProView = null;
  }
}
