/*
 * Concrete font-size binding. It fills ten slots with the scroll view as root and sets one click
 * listener, on fifthText, that calls FontSizeViewModel.onFifthTextClick. It hands the view model
 * to the included options binding. Invalidation, the lifecycle owner and pending checks are
 * forwarded to that child binding. Each executeBindings pass also runs the child's bindings, after
 * pushing the model to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListener;
import app.res.LayoutIds;
import app.res.ViewIds;

public class FontSizeBindingImpl extends FontSizeBinding implements ClickListener.ClickCallback {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	static {
		includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
		// The include sits in slot 2 (rootLayout), and the binding for that include is placed in
		// slot 3.
		includes.setIncludes(2, new String[]{"layout_main_font_size"}, new int[]{3}, new int[]{LayoutIds.layout_main_font_size});
	}

	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// These views are found by id and placed in the slots shown. Slots 0 to 2 are not listed
		// here and come from binding tags.
		viewsWithIds.put(ViewIds.layoutWelcome, 4);
		viewsWithIds.put(ViewIds.tv2, 5);
		viewsWithIds.put(ViewIds.tv3, 6);
		viewsWithIds.put(ViewIds.tv4, 7);
		viewsWithIds.put(ViewIds.tvMissPermission, 8);
		viewsWithIds.put(ViewIds.tv6, 9);
	}

	@NonNull
	public final View.OnClickListener clickCallback;

	// Bit 0x2: view model changed, bit 0x4: full rebind.
	public long dirtyFlags = -1L;
	public FontSizeBindingImpl(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));

	}

	public FontSizeBindingImpl(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// The slots do not follow field order. For example, fifthText is slot 1, while sixthText
		// is slot 9 and missPermissionText is slot 8.
		super(bindingComponent, root, 1,
				(ConstraintLayout) bindings[2],
				(FontSizeOptionsBinding) bindings[3],
				(ConstraintLayout) bindings[4],
				(ScrollView) bindings[0],
				(AppCompatTextView) bindings[5],
				(AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[7],
				(AppCompatTextView) bindings[1],
				(AppCompatTextView) bindings[9],
				(AppCompatTextView) bindings[8]
		);

		this.rootLayout.setTag(null);
		setContainedBinding(this.toolbarBinding);
		this.scrollView.setTag(null);
		this.fifthText.setTag(null);
		setRootTag(root);
		// Request code 1. The handler ignores the code because this is the only listener.
		clickCallback = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbarBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		app.mainscreen.FontSizeViewModel viewModel = this.viewModel;
		// Mask 0x6 pushes the model, null included, to the child binding on a model change or a
		// full rebind.
		if ((dirtyFlags & 0x6L) != 0L) {
			this.toolbarBinding.setViewModel(viewModel);
		}
		// The listener is attached only on a full rebind. It reads viewModel at click time, so a
		// model change needs no new listener.
		if ((dirtyFlags & 0x4L) != 0L) {
			this.fifthText.setOnClickListener(this.clickCallback);
		}

		// Runs the child's pending bindings now, so the model set above reaches its views in this
		// pass.
		androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		// Invalidating the child as well makes a full rebind here also rebuild the options bar.
		toolbarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int requestCode, View view) {
		final app.mainscreen.FontSizeViewModel viewModel = this.viewModel;
		// A null model makes the click a no-op.
		if (viewModel != null) {
			viewModel.onFifthTextClick();
		}
	}
	@Override
	public void setViewModel(@Nullable app.mainscreen.FontSizeViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		// 3 is the viewModel variable id, the same id that setVariable accepts.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((app.mainscreen.FontSizeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change leads to a rebind.
        return false;
    }
}
