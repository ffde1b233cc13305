/*
 * Concrete binding for the saved-items screen. It wraps the base layout in a FrameLayout root and
 * adds a second text view, emptyText2, found by its tag. On a full rebind it gives that view a
 * click listener that calls SavedViewModel.onEmptyTextClick. setViewModel only stores the model
 * and marks bit 0x1. executeBindings reacts only to the full-rebind bit, because the click handler
 * reads the model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.res.ViewIds;
import app.saved.SavedViewModel;

public class SavedBindingImpl extends SavedBinding implements ClickListener.ClickCallback {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	static {
		includes = null;
	}

	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		// These views are found by id and placed in the slots shown. Slots 0 and 1 (the frame root
		// and emptyText2) come from binding tags.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.recyclerView, 2);
		viewsWithIds.put(ViewIds.layoutEmptySaveLinks, 3);
		viewsWithIds.put(ViewIds.iv1, 4);
		viewsWithIds.put(ViewIds.tv1, 5);
		viewsWithIds.put(ViewIds.tv2, 6);
	}

	@NonNull
	public final FrameLayout rootFrame;
	@NonNull
	public final AppCompatTextView emptyText2;
	@NonNull
	public final View.OnClickListener clickCallback;

	// Bit 0x1: view model changed, bit 0x2: full rebind.
	public long dirtyFlags = -1L;
	public SavedBindingImpl(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		// Seven slots: the two tagged views plus the five ids above.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));

	}

	public SavedBindingImpl(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// The base class receives the empty-state container in slot 3 as rootLayout, while the
		// real root view is the FrameLayout in slot 0.
		super(bindingComponent, root, 0,
				(AppCompatImageView) bindings[4],
				(ConstraintLayout) bindings[3],
				(RecyclerView) bindings[2],
				(AppCompatTextView) bindings[5],
				(AppCompatTextView) bindings[6]
		);

		this.rootFrame = (FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		this.emptyText2 = (AppCompatTextView) bindings[1];
		this.emptyText2.setTag(null);
		setRootTag(root);
		// Request code 1. The handler ignores it because this is the only listener.
		clickCallback = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// A model change alone (0x1) attaches nothing; only a full rebind sets the listener.
		if ((dirtyFlags & 0x2L) != 0L) {
			this.emptyText2.setOnClickListener(this.clickCallback);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int requestCode, View view) {
		// If no model is set, the tap is ignored.
		final app.saved.SavedViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.onEmptyTextClick();
		}
	}
	@Override
	public void setViewModel(@Nullable SavedViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// 3 is the viewModel variable id, the same id that setVariable checks.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((SavedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field change here leads to a rebind.
        return false;
    }
}
