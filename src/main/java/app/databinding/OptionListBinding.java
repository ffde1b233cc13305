/*
 * Binding for a layout with several root views and no variables. It maps fifteen tagged views,
 * eight images and seven text views, across the roots array and passes them to the grid base
 * class. It has no view model and no listeners, so executeBindings only clears dirtyFlags and
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class OptionListBinding extends AbstractItemGridBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	public static final SparseIntArray viewsWithIds = null;

	public long dirtyFlags = -1L;
	public OptionListBinding(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View[] roots
	) {
		// Maps across every view in roots and fills 15 slots from binding tags, since includes and
		// viewsWithIds are both null.
		this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 15, includes, viewsWithIds));

	}

	public OptionListBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View[] roots,
			Object[] bindings
	) {
		// roots[0] becomes the binding's root view. The images come from slots 5, 8, 11, 14, 4, 7,
		// 10 and 13, and the texts from slots 1, 3, 6, 9, 12, 0 and 2, so slot numbers do not
		// follow argument order.
		super(bindingComponent, roots[0], 0,
				(AppCompatImageView) bindings[5],
				(AppCompatImageView) bindings[8],
				(AppCompatImageView) bindings[11],
				(AppCompatImageView) bindings[14],
				(AppCompatImageView) bindings[4],
				(AppCompatImageView) bindings[7],
				(AppCompatImageView) bindings[10],
				(AppCompatImageView) bindings[13],
				(AppCompatTextView) bindings[1],
				(AppCompatTextView) bindings[3],
				(AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[9],
				(AppCompatTextView) bindings[12],
				(AppCompatTextView) bindings[0],
				(AppCompatTextView) bindings[2]
		);

		this.imageView1.setTag(null);
		this.imageView2.setTag(null);
		this.imageView3.setTag(null);
		this.imageView4.setTag(null);
		this.imageView5.setTag(null);
		this.imageView6.setTag(null);
		this.imageView7.setTag(null);
		this.imageView8.setTag(null);
		this.textView1.setTag(null);
		this.textView2.setTag(null);
		this.textView3.setTag(null);
		this.textView4.setTag(null);
		this.textView5.setTag(null);
		this.textView6.setTag(null);
		this.textView7.setTag(null);
		// Tags every root, not only the first, with this binding.
		setRootTag(roots);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// There is nothing to bind. The pass only marks the binding clean, so hasPendingBindings
		// returns false afterwards.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit this class sets.
			dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
