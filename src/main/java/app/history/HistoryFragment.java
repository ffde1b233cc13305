/*
 * Fragment for the history screen that switches between a normal list and a selection mode for
 * deleting entries. The constructor only sets up three lazies: a view model resolved through
 * HistoryViewModelLazy, and a repository and a delete dialog taken from Koin. None of them is
 * created until first read. onClearHistory enters selection mode by swapping layouts, enabling the
 * repository's select mode and hiding the host's bottom navigation. Close, a confirmed delete and
 * onStop leave selection mode through HistoryFragmentExKt.exitSelectionMode.
 */
package app.history;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.Analytics;
import app.ui.base.BaseBindingFragment;

import com.obrinex.bigfont.screens.main.MainActivity;

import app.databinding.FragmentHistoryBinding;
import dialog.DeleteConfirmDialog;
import app.mainscreen.MainActivityExKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.res.DrawableIds;
import ui.HistoryRepository;
import app.ext.ViewExtKt;
import app.zenvato.viewmodel.ZenvaToViewModel;

public final class HistoryFragment extends BaseBindingFragment<FragmentHistoryBinding> implements HistoryActions {
   /**
    * Set only while attached to a MainActivity and null otherwise, including after onDetach;
    * callers of getMainActivity must handle null.
    */
   public MainActivity activity;
   /**
    * False means the next select-all tap checks every item; true means it unchecks them.
    */
   public boolean selectAll;
   public boolean isClearing;
   public final Lazy viewModel$delegate;
   public final Lazy repository$delegate;
   public final Lazy deleteDialog$delegate;

   public HistoryFragment() {
      super(HistoryBindingInflater.INSTANCE);
      FragmentProvider ownerProducer = new FragmentProvider(this);
      // NONE skips locking, so the view model must be read from one thread only. The repository
      // and the dialog use SYNCHRONIZED instead.
      this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HistoryViewModelLazy(this, null, ownerProducer, null, null));
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.repository$delegate = LazyKt.lazy(mode, new HistoryRepoProvider(this, null, null));
      this.deleteDialog$delegate = LazyKt.lazy(mode, new DeleteConfirmDialogProvider(this, null, null));
   }

   /**
    * Result handler for the delete dialog. True calls deleteItems and leaves selection mode; false
    * only logs. It returns Unit because the dialog takes a Kotlin function.
    */
   public static final Unit onDeleteConfirmed(HistoryFragment fragment, boolean confirmed) {
      if (confirmed) {
         fragment.getViewModel().deleteItems();
         HistoryFragmentExKt.exitSelectionMode(fragment);
         Analytics.INSTANCE.log_event("DialgDel_Yes_Clicked");
      } else {
         Analytics.INSTANCE.log_event("DialgDel_No_Clicked");
      }

      return Unit.INSTANCE;
   }

   public final DeleteConfirmDialog getDeleteDialog() {
      return (DeleteConfirmDialog) this.deleteDialog$delegate.getValue();
   }

   public final HistoryRepository getRepository() {
      return (HistoryRepository) this.repository$delegate.getValue();
   }

   public final MainActivity getMainActivity() {
      return this.activity;
   }

   public final ZenvaToViewModel getViewModel() {
      return (ZenvaToViewModel) this.viewModel$delegate.getValue();
   }

   public final boolean isClearing() {
      return this.isClearing;
   }

   public final void setClearing(boolean clearing) {
      this.isClearing = clearing;
   }

   public final void setSelectAll(boolean value) {
      this.selectAll = value;
   }

   @Override
   public void onSearchClick() {
      Analytics.INSTANCE.log_event("NewsScr_History_Search_Clicked");
      HistoryFragmentExKt.openNewsSearch(this);
   }

   @Override
   public void onSelectAllClick() {
      Analytics.INSTANCE.log_event("NewsScr_HistoryClr_All_Clicked");
      if (!this.selectAll) {
         this.getBinding().ivClear.setImageResource(DrawableIds.ic_deselect);
         this.getViewModel().checkAllItems();
      } else {
         this.getBinding().ivClear.setImageResource(DrawableIds.ic_select_all);
         this.getViewModel().uncheckAllItems();
      }

      // The flag flips after the icon and items are updated. For example, false shows the deselect
      // icon, checks all items and then becomes true.
      this.selectAll ^= true;
   }

   @Override
   public void onDeleteClick() {
      Analytics analytics = Analytics.INSTANCE;
      analytics.log_event("NewsScr_HistoryClr_Del_Clicked");
      DeleteConfirmDialog dialog = this.getDeleteDialog();
      // The callback is set again on every tap, replacing the earlier one on the single lazily
      // created dialog.
      dialog.setCallback(confirmed -> onDeleteConfirmed(this, (boolean) confirmed));
      dialog.show();
      analytics.log_event("DialgDel_Show");
   }

   @Override
   public void onClearHistory() {
      Analytics analytics = Analytics.INSTANCE;
      analytics.log_event("NewsScr_History_Clear_Clicked");
      this.isClearing = true;
      LinearLayoutCompat layout1 = this.getBinding().layout1;
      ViewExtKt.hide(layout1);
      LinearLayoutCompat layout2 = this.getBinding().layout2;
      ViewExtKt.show(layout2, null, 1, null);
      ConstraintLayout deleteBar = this.getBinding().layoutDeleteBar;
      ViewExtKt.show(deleteBar, null, 1, null);
      this.getRepository().setSelectMode(true);
      // Bottom navigation is hidden only when a MainActivity is attached; onDetach shows it again,
      // so leaving mid-selection does not leave it hidden.
      MainActivity mainActivity = this.activity;
      if (mainActivity != null) {
         MainActivityExKt.setBottomNavVisible(mainActivity, false);
      }

      View secondLayout = this.getBinding().layout2;
      // 0 is View.VISIBLE; the event is logged only if layout2 really is visible after show.
      if (secondLayout.getVisibility() == 0) {
         analytics.log_event("NewsScr_HistoryClr_Show");
      }
   }

   @Override
   public void onCloseClick() {
      Analytics.INSTANCE.log_event("NewsScr_HistoryClr_X_Clicked");
      HistoryFragmentExKt.exitSelectionMode(this);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if (context instanceof MainActivity) {
         this.activity = (MainActivity) context;
      }
   }

   @Override
   public void onDetach() {
      super.onDetach();
      MainActivity mainActivity = this.activity;
      if (mainActivity != null) {
         MainActivityExKt.setBottomNavVisible(mainActivity, true);
      }

      this.activity = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      // A count of 0 logs the empty-history event instead of the normal one.
      if (this.getRepository().getCount() == 0) {
         Analytics.INSTANCE.log_event("NewsScr_History0_Show");
      } else {
         Analytics.INSTANCE.log_event("NewsScr_History_Show");
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      // Every stop ends selection mode, so that mode does not carry over when the screen returns.
      HistoryFragmentExKt.exitSelectionMode(this);
   }

   @Override
   public void setupView() {
      // Setting the presenter lets the layout's bindings call this fragment's HistoryActions
      // methods.
      this.getBinding().setPresenter(this);
      HistoryFragmentExKt.setupAdapter(this);
      HistoryFragmentExKt.registerCallback(this);
   }
}
