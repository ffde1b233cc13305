/*
 * Binds the paywall layout, which embeds three included layouts as child bindings alongside views
 * found by id. The static tables tell mapBindings where each include sits and which slot receives
 * each id-mapped view. The constructor then casts 26 slots into fields and links the three child
 * bindings. Lifecycle owner, invalidation, pending checks and each bind pass are all forwarded
 * from this parent to the three children, so callers drive only the parent. The layout has no
 * variables of its own, and its one observed field is the toolbarIcons child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked","deprecation"})
public class Paywall1FragmentBindingImpl extends Paywall1FragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count. Each setIncludes call records that the include inside the
        // view at the first index is stored as a binding in the listed slot. For example,
        // layout_benefits_paywall_1 inside slot 1 lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1,
            new String[] {"layout_benefits_paywall_1"},
            new int[] {4},
            new int[] {app.res.LayoutIds.layout_benefits_paywall_1});
        sIncludes.setIncludes(2,
            new String[] {"layout_loading_price"},
            new int[] {5},
            new int[] {app.res.LayoutIds.layout_loading_price});
        sIncludes.setIncludes(3,
            new String[] {"layout_try_again"},
            new int[] {6},
            new int[] {app.res.LayoutIds.layout_try_again});
        // Views looked up by id fill slots 7 to 25. Slots 0 to 3 are tag-mapped views, and slots 4
        // to 6 hold the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.statusBarView, 7);
        sViewsWithIds.put(app.res.ViewIds.btClose, 8);
        sViewsWithIds.put(app.res.ViewIds.ivPro, 9);
        sViewsWithIds.put(app.res.ViewIds.tvTitle, 10);
        sViewsWithIds.put(app.res.ViewIds.guideline, 11);
        sViewsWithIds.put(app.res.ViewIds.iv1, 12);
        sViewsWithIds.put(app.res.ViewIds.tv1, 13);
        sViewsWithIds.put(app.res.ViewIds.tv2, 14);
        sViewsWithIds.put(app.res.ViewIds.iv2, 15);
        sViewsWithIds.put(app.res.ViewIds.tv3, 16);
        sViewsWithIds.put(app.res.ViewIds.tv4, 17);
        sViewsWithIds.put(app.res.ViewIds.ivRating, 18);
        sViewsWithIds.put(app.res.ViewIds.btBuyNow, 19);
        sViewsWithIds.put(app.res.ViewIds.tvBtBuyNow, 20);
        sViewsWithIds.put(app.res.ViewIds.layoutLoading, 21);
        sViewsWithIds.put(app.res.ViewIds.tvPriceMessage, 22);
        sViewsWithIds.put(app.res.ViewIds.tvPrivacyPolicies, 23);
        sViewsWithIds.put(app.res.ViewIds.viewGroupInfo, 24);
        sViewsWithIds.put(app.res.ViewIds.layoutTryAgain, 25);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final app.databinding.AbstractLayoutLoadingPriceBinding layoutBenefits;
    @NonNull
    public final app.databinding.ItemTextIconBinding layoutTryAgainBinding;

    public Paywall1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public Paywall1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which onFieldChange maps to
        // toolbarIcons. Casts follow the base parameter order, for example tvTitle reads slot 10
        // and statusBar reads slot 7.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (app.databinding.ToolbarIconsBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (com.obrinex.bigfont.views.StatusBarView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            );
        // Links the included binding to this parent so its rebinds run as part of this binding's
        // pass. The same is done for the other two includes below.
        this.setContainedBinding(this.toolbarIcons);
        // Only the tag-mapped views in slots 0 to 3 have their tags cleared; id-mapped views keep
        // theirs.
        this.layoutPlans.setTag(null);
        this.layoutFeatures.setTag(null);
        this.layoutPrice.setTag(null);
        // Slot 0 is the layout root, a NestedScrollView.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutBenefits = (app.databinding.AbstractLayoutLoadingPriceBinding) bindings[5];
        this.setContainedBinding(this.layoutBenefits);
        this.layoutTryAgainBinding = (app.databinding.ItemTextIconBinding) bindings[6];
        this.setContainedBinding(this.layoutTryAgainBinding);
        setRootTag(root);
        // Must come after all three children are assigned, because invalidateAll also invalidates
        // each child and would fail on an unset field.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observers inside the included layouts follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarIcons.setLifecycleOwner(lifecycleOwner);
        this.layoutBenefits.setLifecycleOwner(lifecycleOwner);
        this.layoutTryAgainBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only once this binding's own flags are clean. Pending work in any
        // one child makes the whole tree pending.
        if (toolbarIcons.hasPendingBindings()) {
            return true;
        }
        if (layoutBenefits.hasPendingBindings()) {
            return true;
        }
        if (layoutTryAgainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the rebind-everything bit; 0x1 is kept for changes in toolbarIcons.
                mDirtyFlags = 0x2L;
        }
        toolbarIcons.invalidateAll();
        layoutBenefits.invalidateAll();
        layoutTryAgainBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbarIcons child, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIcons((app.databinding.ToolbarIconsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIcons(app.databinding.ToolbarIconsBinding ToolbarIcons, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Marks toolbarIcons dirty and returns true, so the base class treats the
                        // change as needing a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are simply cleared because no view here depends on them; the real work is
            // each child's own pass below.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this same pass, in include order.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarIcons);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.layoutBenefits);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.layoutTryAgainBinding);
    }
    // dirty flag: 0x1 toolbarIcons, 0x2 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
