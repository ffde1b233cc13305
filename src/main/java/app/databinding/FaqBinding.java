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
	public static final g1.g_2.i_2 includes;
	static {
		includes = new g1.g_2.i_2(4);
		// The toolbar layout is included inside slot 0 and bound to slot 1 as a child binding.
		includes.a(0, new String[]{"layout_faq_tool_bar"}, new int[]{1}, new int[]{LayoutIds.layout_faq_tool_bar});
	}

	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.statusBarView, 2);
		viewsWithIds.put(ViewIds.rcv, 3);
	}

	// Bit 0x2: view model changed, bit 0x4: full rebind.
	public long dirtyFlags = -1L;
	public FaqBinding(
			@Nullable g1.e_2 bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, g1.g_2.v(bindingComponent, root, 4, includes, viewsWithIds));

	}

	public FaqBinding(
			g1.e_2 bindingComponent,
			View root,
			Object[] bindings
	) {
		// A localFieldCount of 1 reserves one tracked field.
		super(bindingComponent, root, 1,
				(FaqToolbarBinding) bindings[1],
				(ConstraintLayout) bindings[0],
				(RecyclerView) bindings[3],
				(StatusBarView) bindings[2]
		);

		// Registers the child so it is linked to this parent binding.
		A(this.toolbarBinding);
		this.rootLayout.setTag(null);
		C(root);
		s();
	}

	@Override
	public void B(LifecycleOwner lifecycleOwner) {
		super.B(lifecycleOwner);
		// The child receives the same lifecycle owner so that its observers stay in step with the
		// parent's.
		toolbarBinding.B(lifecycleOwner);
	}

	@Override
	public void i() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		app.faq.FaqViewModel viewModel = this.viewModel;
		// The mask 0x6 forwards the model on a model change (0x2) or a full rebind (0x4). A null
		// model is forwarded as well.
		if ((dirtyFlags & 0x6L) != 0L) {
			this.toolbarBinding.setViewModel(viewModel);
		}

		// The child runs its own pending bindings after this one.
		g1.g_2.k(this.toolbarBinding);
	}

	@Override
	public void s() {
		synchronized (this) {
			dirtyFlags = 0x4L;
		}
		// The child is also reset so that it rebinds fully alongside the parent.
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
		// The child's pending work counts as this binding's pending work.
		if (toolbarBinding.q()) {
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable app.faq.FaqViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		b(3);
		super.z();
	}

}
