/*
 * Binding for an upsell screen with an error state. It locates forty views, all but the root by
 * id, and passes them to the base class. It declares no variables and sets no listeners, and
 * executeBindings only resets dirtyFlags. Any text, visibility or click handling therefore has to
 * be applied to the exposed view fields. The id map places one group of views in slots 1 to 14 and
 * a second group in slots 15 to 39, many of them with matching names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.res.ViewIds;

public class PremiumErrorBinding extends AbstractUpsellErrorBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

	// Maps view ids to their index in the bindings array.
	@Nullable
	public static final SparseIntArray viewsWithIds;
	static {
		// Slot 0 is missing from the map. It holds the root ConstraintLayout, which is found by
		// its binding tag.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.topView2, 1);
		viewsWithIds.put(ViewIds.btnCloseError, 2);
		viewsWithIds.put(ViewIds.imgViewAvatar1, 3);
		viewsWithIds.put(ViewIds.imgViewSocialProof1, 4);
		viewsWithIds.put(ViewIds.tvMillion1, 5);
		viewsWithIds.put(ViewIds.tvDesMillion1, 6);
		viewsWithIds.put(ViewIds.tvTitle1, 7);
		viewsWithIds.put(ViewIds.linearLayoutCompat11, 8);
		viewsWithIds.put(ViewIds.icSymbolCheck11, 9);
		viewsWithIds.put(ViewIds.icSymbolCheck22, 10);
		viewsWithIds.put(ViewIds.icSymbolCheck33, 11);
		viewsWithIds.put(ViewIds.textView12, 12);
		viewsWithIds.put(ViewIds.btTryAgain, 13);
		viewsWithIds.put(ViewIds.tvCta2, 14);
		viewsWithIds.put(ViewIds.nestedScrollView, 15);
		viewsWithIds.put(ViewIds.topView, 16);
		viewsWithIds.put(ViewIds.btnClose, 17);
		viewsWithIds.put(ViewIds.imgViewAvatar, 18);
		viewsWithIds.put(ViewIds.imgViewSocialProof, 19);
		viewsWithIds.put(ViewIds.tvMillion, 20);
		viewsWithIds.put(ViewIds.tvDesMillion, 21);
		viewsWithIds.put(ViewIds.tvTitle, 22);
		viewsWithIds.put(ViewIds.linearLayoutCompat1, 23);
		viewsWithIds.put(ViewIds.icSymbolCheck1, 24);
		viewsWithIds.put(ViewIds.icSymbolCheck2, 25);
		viewsWithIds.put(ViewIds.icSymbolCheck3, 26);
		viewsWithIds.put(ViewIds.llProduct1, 27);
		viewsWithIds.put(ViewIds.mostPopular, 28);
		viewsWithIds.put(ViewIds.tvPrice, 29);
		viewsWithIds.put(ViewIds.tvFirst3daysFree1, 30);
		viewsWithIds.put(ViewIds.appCompatImageView4, 31);
		viewsWithIds.put(ViewIds.llProduct2, 32);
		viewsWithIds.put(ViewIds.tvFirst3daysFree2, 33);
		viewsWithIds.put(ViewIds.tvPrice2, 34);
		viewsWithIds.put(ViewIds.appCompatImageView5, 35);
		viewsWithIds.put(ViewIds.btnBuy, 36);
		viewsWithIds.put(ViewIds.tvCta, 37);
		viewsWithIds.put(ViewIds.tvPriceMessage, 38);
		viewsWithIds.put(ViewIds.tvPrivacyPolicies, 39);
	}

	/**
	 * The initial value -1 marks every bit dirty until invalidateAll() runs at the end of construction. Bit
	 * 0x1 means full rebind.
	 */
	public long dirtyFlags = -1L;
	public PremiumErrorBinding(
			@Nullable androidx.databinding.DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		// There are 40 slots: the root in slot 0 plus the 39 id-mapped views in slots 1 to 39.
		this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 40, includes, viewsWithIds));

	}

	public PremiumErrorBinding(
			androidx.databinding.DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		// Arguments follow the base constructor's order, not slot order. For example, the first
		// two are slots 31 and 35, and the root comes third. If a slot number in viewsWithIds
		// changes, the matching cast here must change too, or a ClassCastException or a wrong view
		// results.
		super(bindingComponent, root, 0,
				(AppCompatImageView) bindings[31],
				(AppCompatImageView) bindings[35],
				(ConstraintLayout) bindings[0],
				(RelativeLayout) bindings[13],
				(RelativeLayout) bindings[36],
				(AppCompatImageView) bindings[17],
				(AppCompatImageView) bindings[2],
				(AppCompatImageView) bindings[24],
				(AppCompatImageView) bindings[9],
				(AppCompatImageView) bindings[25],
				(AppCompatImageView) bindings[10],
				(AppCompatImageView) bindings[26],
				(AppCompatImageView) bindings[11],
				(AppCompatImageView) bindings[18],
				(AppCompatImageView) bindings[3],
				(AppCompatImageView) bindings[19],
				(AppCompatImageView) bindings[4],
				(LinearLayoutCompat) bindings[23],
				(LinearLayoutCompat) bindings[8],
				(ConstraintLayout) bindings[27],
				(ConstraintLayout) bindings[32],
				(AppCompatTextView) bindings[28],
				(NestedScrollView) bindings[15],
				(TextView) bindings[12],
				(View) bindings[16],
				(View) bindings[1],
				(AppCompatTextView) bindings[37],
				(AppCompatTextView) bindings[14],
				(AppCompatTextView) bindings[21],
				(AppCompatTextView) bindings[6],
				(AppCompatTextView) bindings[30],
				(AppCompatTextView) bindings[33],
				(AppCompatTextView) bindings[20],
				(AppCompatTextView) bindings[5],
				(AppCompatTextView) bindings[29],
				(AppCompatTextView) bindings[34],
				(AppCompatTextView) bindings[38],
				(AppCompatTextView) bindings[39],
				(AppCompatTextView) bindings[22],
				(AppCompatTextView) bindings[7]
		);

		// Only the root is cleared, since it was the only view located by its tag.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the single rebind bit and schedules a pass, and that pass only clears the bit.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// There are no bound expressions, so clearing the flags is the whole pass. Afterwards
		// hasPendingBindings reports false.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any earlier flags, including the initial -1, with the one bit this binding
			// uses.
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
        // The layout declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }
}
