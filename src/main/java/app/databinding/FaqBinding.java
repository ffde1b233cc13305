/*
 * Binding for the FAQ screen: a ConstraintLayout root holding an included toolbar layout, a
 * StatusBarView and a RecyclerView. It passes its FaqViewModel to the toolbar's binding as that
 * binding's model. It keeps the toolbar in step by forwarding the lifecycle owner, invalidation,
 * pending-binding checks and the execution of bindings. dirtyFlags is guarded by synchronizing on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.obrinex.bigfont.views.StatusBarView;

public class FaqBinding extends AbstractFaqBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	static {
		// There are four binding slots. The root in slot 0 includes layout_faq_tool_bar, and the
		// binding for that include is placed in slot 1.
		includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
		includes.setIncludes(0, new String[]{"layout_faq_tool_bar"}, new int[]{1}, new int[]{LayoutIds.layout_faq_tool_bar});
	}

	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		// These views are found by id, not by tag. The status bar goes to slot 2 and the list to
		// slot 3.
		viewsWithIds.put(ViewIds.statusBarView, 2);
		viewsWithIds.put(ViewIds.rcv, 3);
	}

	// Bit 0x2: view model changed, bit 0x4: full rebind.
	public long dirtyFlags = -1L;
	public FaqBinding(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));

	}

	public FaqBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// The slots are passed in the order the parent constructor expects: 1 is the toolbar
		// binding, 0 the root, 3 the list and 2 the status bar.
		super(bindingComponent, root, 1,
				(ItemThreeIconsBinding) bindings[1],
				(ConstraintLayout) bindings[0],
				(RecyclerView) bindings[3],
				(StatusBarView) bindings[2]
		);

		// Registers the toolbar as a contained binding, so a rebind it requests is routed through
		// this binding.
		setContainedBinding(this.toolbar);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		faq.FaqViewModel viewModel = this.viewModel;
		// Mask 0x6 pushes the model to the toolbar when the model changes or on a full rebind. A
		// null model is passed on as well.
		if ((dirtyFlags & 0x6L) != 0L) {
			this.toolbar.setModel(viewModel);
		}

		// Runs the toolbar's pending bindings in this same pass, so the model set above reaches
		// its views now.
		androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		// Invalidating the toolbar as well means a full rebind here also fully rebinds the
		// toolbar.
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the toolbar also counts as pending for this screen.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable faq.FaqViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		// 3 is the viewModel variable id here; setVariable checks the same id.
		notifyPropertyChanged(3);
		super.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((faq.FaqViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
