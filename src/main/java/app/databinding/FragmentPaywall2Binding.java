/*
 * Binds the two-plan paywall fragment: it locates thirty views and included bindings in one
 * mapBindings pass and has no variables, so its only binding work is running the three nested
 * bindings. The benefits, loading-price and try-again layouts are included in the containers at
 * slots 1, 2 and 3, and their bindings land at slots 4, 5 and 6. setLifecycleOwner, invalidateAll,
 * hasPendingBindings and executeBindings on this binding are each passed on to all three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.obrinex.bigfont.views.StatusBarView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPaywall2Binding extends AbstractFragmentPaywall2Binding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set means dirty until the first executeBindings().
     */
    public long mDirtyFlags = -1;
    /**
     * The layout root, slot 0, exposed only on this class and not on
     * AbstractFragmentPaywall2Binding.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AbstractLayoutLoadingPriceBinding loadingPriceBinding;
    @NonNull
    public final ItemTextIconBinding tryAgainLayoutBinding;
    public FragmentPaywall2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentPaywall2Binding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Each argument is cast from a fixed slot of the mapBindings array, in the parent
        // constructor's parameter order. For example, sViewsWithIds puts the view with id btBuyNow
        // in slot 23, which is passed first as buyNowButton, and btClose in slot 8 becomes
        // closeButton.
        super(bindingComponent, root, 1
              , (RelativeLayout) bindings[23]
              , (AppCompatImageView) bindings[8]
              , (Guideline) bindings[11]
              , (BasePlanItemsBinding) bindings[4]
              , (ConstraintLayout) bindings[2]
              , (ConstraintLayout) bindings[3]
              , (AppCompatImageView) bindings[9]
              , (ConstraintLayout) bindings[1]
              , (ConstraintLayout) bindings[13]
              , (Group) bindings[28]
              , (CardView) bindings[12]
              , (ConstraintLayout) bindings[19]
              , (Group) bindings[29]
              , (View) bindings[14]
              , (StatusBarView) bindings[7]
              , (AppCompatTextView) bindings[10]
              , (AppCompatTextView) bindings[15]
              , (AppCompatTextView) bindings[24]
              , (AppCompatTextView) bindings[18]
              , (AppCompatTextView) bindings[22]
              , (AppCompatTextView) bindings[16]
              , (AppCompatTextView) bindings[20]
              , (AppCompatTextView) bindings[25]
              , (AppCompatTextView) bindings[26]
              , (AppCompatTextView) bindings[17]
              , (AppCompatTextView) bindings[21]
              , (Group) bindings[27]
            );
        // Each included binding is registered as contained, and each container that mapBindings
        // found by tag has its tag cleared.
        this.setContainedBinding(this.benefitsLayout);
        this.loadingPriceContainer.setTag(null);
        this.tryAgainContainer.setTag(null);
        this.benefitsContainer.setTag(null);
        // scrollView is assigned here rather than through the parent constructor because
        // AbstractFragmentPaywall2Binding has no field for it.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.loadingPriceBinding = (AbstractLayoutLoadingPriceBinding) bindings[5];
        this.setContainedBinding(this.loadingPriceBinding);
        this.tryAgainLayoutBinding = (ItemTextIconBinding) bindings[6];
        this.setContainedBinding(this.tryAgainLayoutBinding);
        setRootTag(root);
        // Overwrites the initial -1 with bit 0x2 and invalidates all three children.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.benefitsLayout.setLifecycleOwner(lifecycleOwner);
        this.loadingPriceBinding.setLifecycleOwner(lifecycleOwner);
        this.tryAgainLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Nothing is bound on this binding itself, so clearing the flags without reading them is
     * enough before the children run their own pending work in declaration order.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.benefitsLayout);
        ViewDataBinding.executeBindingsOn(this.loadingPriceBinding);
        ViewDataBinding.executeBindingsOn(this.tryAgainLayoutBinding);
    }
    /**
     * Reports pending work if this binding or any of the three children is dirty, checked in that
     * order with an early return.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.benefitsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.loadingPriceBinding.hasPendingBindings()) {
            return true;
        }
        if (this.tryAgainLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class sets; any nonzero value keeps hasPendingBindings true
            // until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        this.benefitsLayout.invalidateAll();
        this.loadingPriceBinding.invalidateAll();
        this.tryAgainLayoutBinding.invalidateAll();
        requestRebind();
    }
    static {
        // Thirty slots: slot 0 is the root, 1 to 3 are the include hosts, 4 to 6 are the included
        // bindings and 7 to 29 are views found by id.
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[] {"layout_benefits_paywall_2"}, new int[] {4}, new int[] {LayoutIds.layout_benefits_paywall_2});
        sIncludes.setIncludes(2, new String[] {"layout_loading_price"}, new int[] {5}, new int[] {LayoutIds.layout_loading_price});
        sIncludes.setIncludes(3, new String[] {"layout_try_again"}, new int[] {6}, new int[] {LayoutIds.layout_try_again});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusBarView, 7);
        sViewsWithIds.put(ViewIds.btClose, 8);
        sViewsWithIds.put(ViewIds.ivPro, 9);
        sViewsWithIds.put(ViewIds.tv1, 10);
        sViewsWithIds.put(ViewIds.guideline, 11);
        sViewsWithIds.put(ViewIds.layoutPlan0, 12);
        sViewsWithIds.put(ViewIds.layoutChildrenPlan0, 13);
        sViewsWithIds.put(ViewIds.marginView, 14);
        sViewsWithIds.put(ViewIds.tv2, 15);
        sViewsWithIds.put(ViewIds.tvPrice0, 16);
        sViewsWithIds.put(ViewIds.tvTitle0, 17);
        sViewsWithIds.put(ViewIds.tvPerMsg0, 18);
        sViewsWithIds.put(ViewIds.layoutPlan1, 19);
        sViewsWithIds.put(ViewIds.tvPrice1, 20);
        sViewsWithIds.put(ViewIds.tvTitle1, 21);
        sViewsWithIds.put(ViewIds.tvPerMsg1, 22);
        sViewsWithIds.put(ViewIds.btBuyNow, 23);
        sViewsWithIds.put(ViewIds.tvBtBuyNow, 24);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 25);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 26);
        sViewsWithIds.put(ViewIds.viewGroupInfo, 27);
        sViewsWithIds.put(ViewIds.layoutLoading, 28);
        sViewsWithIds.put(ViewIds.layoutTryAgain, 29);
    }

    /**
     * Every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
