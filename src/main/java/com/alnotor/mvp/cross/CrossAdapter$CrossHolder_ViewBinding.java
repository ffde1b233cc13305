/*
 * Binds a CrossHolder's title, text, icon, screenshot list and install button to views in one
 * inflated row, and sends install-button clicks to onViewClicked. A missing or mistyped view fails
 * at construction. unbind clears the fields and the listener, and throws if called again.
 */
package com.alnotor.mvp.cross;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.bigfont.R;

public class CrossAdapter$CrossHolder_ViewBinding implements Unbinder {
  private CrossAdapter.CrossHolder target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View btnInstallView;

  public CrossAdapter$CrossHolder_ViewBinding(final CrossAdapter.CrossHolder target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_install, "field 'btnInstall' and method 'onViewClicked'");
    target.btnInstall = Utils.castView(view, R.id.btn_install, "field 'btnInstall'", TextView.class);
    btnInstallView = view;
    // Debounced, so a rapid double tap on install calls onViewClicked once rather than opening two
    // dialogs or store pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.rcvScreenShot = Utils.findRequiredViewAsType(source, R.id.rcv_screen_shot, "field 'rcvScreenShot'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CrossAdapter.CrossHolder target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.txtContent = null;
    target.btnInstall = null;
    target.imgIcon = null;
    target.rcvScreenShot = null;

    btnInstallView.setOnClickListener(null);
    btnInstallView = null;
  }
}
