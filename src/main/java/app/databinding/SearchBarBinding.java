/*
 * Binding for a search bar: two icons around an AppCompatEditText inside a ConstraintLayout root.
 * The left icon's listener carries request code 1, which leads to onBackClicked, and the right
 * icon's carries code 2, which leads to onClearClicked; both go through _internalCallbackOnClick
 * to SearchViewModel. Listeners are attached only on a full rebind. setViewModel only records the
 * model, which is read when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bigfont.search.SearchViewModel;
import callback.ClickListener;
import app.res.ViewIds;

public class SearchBarBinding extends AbstractSearchBarBinding implements ClickListener.ClickCallback {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// Only the text field is found by id, in slot 3. The root and both icons, in slots 0 to 2,
		// come from binding tags.
		viewsWithIds.put(ViewIds.txtSearch, 3);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final View.OnClickListener clearCallback;
	@NonNull
	public final View.OnClickListener backCallback;

	// Bit 0x1: view model changed, bit 0x2: full rebind.
	public long dirtyFlags = -1L;
	public SearchBarBinding(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));

	}

	public SearchBarBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// The base class receives the icons from slots 1 and 2 and the text field from slot 3.
		super(bindingComponent, root, 0,
				(AppCompatImageView) bindings[1],
				(AppCompatImageView) bindings[2],
				(AppCompatEditText) bindings[3]
		);

		// Only views located by tag have their tags cleared; the text field was found by id.
		this.ivLeft.setTag(null);
		this.ivRight.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// These codes must match the switch below: 2 clears and 1 goes back.
		clearCallback = new ClickListener(this, 2);
		backCallback = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Listeners attach only on a full rebind (0x2). A model change alone (0x1) leaves the
		// views untouched.
		if ((dirtyFlags & 0x2L) != 0L) {
			this.ivLeft.setOnClickListener(this.backCallback);
			this.ivRight.setOnClickListener(this.clearCallback);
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
		// Any other code matches no case and is ignored. A null model turns either click into a
		// no-op.
		switch (requestCode) {
			case 1: {
				final app.bigfont.search.SearchViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onBackClicked();
				}
				break;
			}
			case 2: {
				final app.bigfont.search.SearchViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onClearClicked();
				}
				break;
			}
		}
	}
	@Override
	public void setViewModel(@Nullable SearchViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// 3 is the viewModel variable id, the one setVariable accepts.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }
}
