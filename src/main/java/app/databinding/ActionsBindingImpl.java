/*
 * Concrete binding for the five-icon action row. It takes the root LinearLayoutCompat and the
 * icons from a six-slot bindings array and gives each icon a ClickListener built with request
 * codes 1 to 5. Every click goes through _internalCallbackOnClick to the matching ActionsViewModel
 * method. All state lives in dirtyFlags, guarded by synchronizing on this: invalidateAll and
 * setViewModel set bits and request a rebind, and executeBindings takes a snapshot, clears the
 * flags, then attaches listeners. Listeners are attached only when the full-rebind bit is set, not
 * on every view-model change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import callback.ClickListener;
import app.newssearch.ActionsViewModel;

public class ActionsBindingImpl extends ActionsBinding implements ClickListener.ClickCallback {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	public static final SparseIntArray viewsWithIds = null;

	@NonNull
	public final View.OnClickListener firstCallback;
	@NonNull
	public final View.OnClickListener fifthCallback;
	@NonNull
	public final View.OnClickListener fourthCallback;
	@NonNull
	public final LinearLayoutCompat rootLayout;
	@NonNull
	public final View.OnClickListener secondCallback;
	@NonNull
	public final View.OnClickListener thirdCallback;

	// Bit 0x1: view model changed, bit 0x2: full rebind.
	public long dirtyFlags = -1L;
	public ActionsBindingImpl(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		// The array has six slots. With includes and viewsWithIds both null, they are filled from
		// the views' binding tags: slot 0 is the root layout and slots 1 to 5 are the icons, in
		// the order cast below.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));

	}

	public ActionsBindingImpl(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		super(bindingComponent, root, 0,
				(AppCompatImageView) bindings[1],
				(AppCompatImageView) bindings[2],
				(AppCompatImageView) bindings[3],
				(AppCompatImageView) bindings[4],
				(AppCompatImageView) bindings[5]
		);

		// Clears the binding tags that mapBindings used to place each view in its slot.
		this.firstIcon.setTag(null);
		this.secondIcon.setTag(null);
		this.thirdIcon.setTag(null);
		this.fourthIcon.setTag(null);
		this.fifthIcon.setTag(null);
		this.rootLayout = (LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// The number passed with this is the request code that the switch in
		// _internalCallbackOnClick matches. For example, the listener on thirdIcon carries 3,
		// which leads to onThirdIconClick.
		secondCallback = new ClickListener(this, 2);
		thirdCallback = new ClickListener(this, 3);
		firstCallback = new ClickListener(this, 1);
		fifthCallback = new ClickListener(this, 5);
		fourthCallback = new ClickListener(this, 4);
		// Sets the full-rebind bit, so the first executeBindings pass attaches all five listeners.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Reading and clearing under one lock means a setViewModel or invalidateAll that runs
		// during this pass marks the binding dirty again instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Only bit 0x2 is tested. A view-model change (0x1) needs no view update because the click
		// handler reads viewModel at click time.
		if ((dirtyFlags & 0x2L) != 0L) {
			this.firstIcon.setOnClickListener(this.firstCallback);
			this.secondIcon.setOnClickListener(this.secondCallback);
			this.thirdIcon.setOnClickListener(this.thirdCallback);
			this.fourthIcon.setOnClickListener(this.fourthCallback);
			this.fifthIcon.setOnClickListener(this.fifthCallback);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This is a plain assignment rather than an OR, so a pending 0x1 bit is dropped. The
			// full rebind covers it.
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
		// Codes outside 1 to 5 match no case and are ignored.
		switch (requestCode) {
			case 1: {
				// The field is read once into a local, so the null check and the call see the same
				// model. A null model makes the click a no-op.
				final app.newssearch.ActionsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onFirstIconClick();
				}
				break;
			}
			case 2: {
				final app.newssearch.ActionsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onSecondIconClick();
				}
				break;
			}
			case 3: {
				final app.newssearch.ActionsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onThirdIconClick();
				}
				break;
			}
			case 4: {
				final app.newssearch.ActionsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onFourthIconClick();
				}
				break;
			}
			case 5: {
				final app.newssearch.ActionsViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onFifthIconClick();
				}
				break;
			}
		}
	}
	@Override
	public void setViewModel(@Nullable ActionsViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// 2 is the id of the viewModel variable in this binding, the same id that setVariable
		// checks.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((ActionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields lead to a rebind here, so this always reports false.
        return false;
    }
}
