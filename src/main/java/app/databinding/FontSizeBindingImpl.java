package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickListener;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Font size screen binding. It forwards the model to its toolbar and routes the fifth text's
 * clicks to the view model.
 */
public class FontSizeBindingImpl extends FontSizeBinding implements ClickListener.ClickCallback {

	@Nullable
	public static final g1.g_2.i_2 includes;
	static {
		includes = new g1.g_2.i_2(10);
		// The font size layout is included inside slot 2 and bound to slot 3.
		includes.a(2, new String[]{"layout_main_font_size"}, new int[]{3}, new int[]{LayoutIds.layout_main_font_size});
	}

	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.layoutWelcome, 4);
		viewsWithIds.put(ViewIds.tv2, 5);
		viewsWithIds.put(ViewIds.tv3, 6);
		viewsWithIds.put(ViewIds.tv4, 7);
		viewsWithIds.put(ViewIds.tvMissPermission, 8);
		// The views by id fill slots 4 to 9. Of these, slot 9 is passed as sixthText and slot 8 as
		// missPermissionText.
		viewsWithIds.put(ViewIds.tv6, 9);
	}

	@NonNull
	public final View.OnClickListener clickCallback;

	// Bit 0x2: view model changed, bit 0x4: full rebind.
	public long dirtyFlags = -1L;
	public FontSizeBindingImpl(
			@Nullable g1.e_2 bindingComponent,
			@NonNull View root
	) {
		// Slots 0 to 9 are used, so the array size is 10.
		this(bindingComponent, root, g1.g_2.v(bindingComponent, root, 10, includes, viewsWithIds));

	}

	public FontSizeBindingImpl(
			g1.e_2 bindingComponent,
			View root,
			Object[] bindings
	) {
		super(bindingComponent, root, 1,
				(ConstraintLayout) bindings[2],
				(FontSizeToolbarBinding) bindings[3],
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
		A(this.toolbarBinding);
		this.scrollView.setTag(null);
		this.fifthText.setTag(null);
		C(root);
		// There is only one callback, so onClick ignores the request code.
		clickCallback = new ClickListener(this, 1);
		s();
	}

	@Override
	public void B(LifecycleOwner lifecycleOwner) {
		super.B(lifecycleOwner);
		toolbarBinding.B(lifecycleOwner);
	}

	@Override
	public void i() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		app.mainscreen.FontSizeViewModel viewModel = this.viewModel;
		// The toolbar gets the model on a model change or a full rebind.
		if ((dirtyFlags & 0x6L) != 0L) {
			this.toolbarBinding.setViewModel(viewModel);
		}
		// The listener is only set on a full rebind, because it is independent of the model.
		if ((dirtyFlags & 0x4L) != 0L) {
			this.fifthText.setOnClickListener(this.clickCallback);
		}

		g1.g_2.k(this.toolbarBinding);
	}

	@Override
	public void s() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		toolbarBinding.s();
		z();
	}

	@Override
	public boolean q() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarBinding.q()) {
			return true;
		}
		return false;
	}

	@Override
	public final void onClick(int requestCode, View view) {
		// Read once into a local. A click with no model set is ignored.
		final app.mainscreen.FontSizeViewModel viewModel = this.viewModel;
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
		// Notifies observers of the variable with id 3.
		b(3);
		super.z();
	}

}
