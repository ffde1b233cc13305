/*
 * Concrete binding for a paywall layout of twenty-seven mapped slots: the root, two containers
 * that host included layouts, the two included bindings, and twenty-two views found by id. It
 * hands twenty-four views to the FragmentPaywallBinding constructor, keeps the root and the two
 * include bindings itself, and links the includes as contained bindings. No variables are
 * declared, so a bindings pass only clears its flag and runs the loading-price and try-again
 * bindings. The lifecycle owner, invalidation and pending checks are forwarded to those two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;

import app.res.LayoutIds;
import app.res.ViewIds;

public class PaywallBinding extends FragmentPaywallBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ItemTextIconBinding tryAgainBinding;
    public final AbstractLayoutLoadingPriceBinding loadingPriceBinding;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        includedLayouts = includes;
        // The loading-price layout is included inside the view at slot 1 and lands in slot 3. The
        // try-again layout sits inside slot 2 and lands in slot 4.
        includes.setIncludes(1, new String[]{"layout_loading_price"}, new int[]{3}, new int[]{LayoutIds.layout_loading_price});
        includes.setIncludes(2, new String[]{"layout_try_again"}, new int[]{4}, new int[]{LayoutIds.layout_try_again});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids fill slots 5 to 26. Four of them, at slots 16, 24, 25 and 26, are constraint Groups,
        // and the constructor casts them to that type.
        sparseIntArray.put(ViewIds.scrollContent, 5);
        sparseIntArray.put(ViewIds.btClose, 6);
        sparseIntArray.put(ViewIds.icStar, 7);
        sparseIntArray.put(ViewIds.imgLogo, 8);
        sparseIntArray.put(ViewIds.tvLogo, 9);
        sparseIntArray.put(ViewIds.layoutPlan0, 10);
        sparseIntArray.put(ViewIds.tvPrice0Saved, 11);
        sparseIntArray.put(ViewIds.tvTitle0, 12);
        sparseIntArray.put(ViewIds.tvTreeTrial0, 13);
        sparseIntArray.put(ViewIds.tvPrice0, 14);
        sparseIntArray.put(ViewIds.tvPerMsg0, 15);
        sparseIntArray.put(ViewIds.layoutSave, 16);
        sparseIntArray.put(ViewIds.layoutPlan1, 17);
        sparseIntArray.put(ViewIds.tvTitle1, 18);
        sparseIntArray.put(ViewIds.tvTreeTrial1, 19);
        sparseIntArray.put(ViewIds.tvPrice1, 20);
        sparseIntArray.put(ViewIds.btBuyNow, 21);
        sparseIntArray.put(ViewIds.tvPriceMessage, 22);
        sparseIntArray.put(ViewIds.tvPrivacyPolicies, 23);
        sparseIntArray.put(ViewIds.priceInfo, 24);
        sparseIntArray.put(ViewIds.layoutLoading, 25);
        sparseIntArray.put(ViewIds.layoutTryAgain, 26);
    }

    public PaywallBinding(androidx.databinding.DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, v, 27, includedLayouts, viewsWithIds));
    }

    public PaywallBinding(androidx.databinding.DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 21
        // goes first as the AppCompatButton, and slot 5 is the ScrollView in the thirteenth
        // position.
        super(bindingComponent, v, 0, (AppCompatButton) bindings[21], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (Group) bindings[25], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[17], (Group) bindings[16], (Group) bindings[26], (Group) bindings[24], (ScrollView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[19]);
        this.dirtyFlags = -1;
        // priceLayout and tryTrialLayout are inherited fields filled by the call above. Clearing
        // their tags, like the root's, drops the markers mapBindings used to find them.
        this.priceLayout.setTag(null);
        this.tryTrialLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Slot 3 holds the binding of the included loading-price layout, not a view, so it is cast
        // to a binding type and registered as contained.
        AbstractLayoutLoadingPriceBinding priceBinding = (AbstractLayoutLoadingPriceBinding) bindings[3];
        this.loadingPriceBinding = priceBinding;
        setContainedBinding(priceBinding);
        ItemTextIconBinding tryAgainBinding = (ItemTextIconBinding) bindings[4];
        this.tryAgainBinding = tryAgainBinding;
        setContainedBinding(tryAgainBinding);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this screen's lifecycle owner.
        this.loadingPriceBinding.setLifecycleOwner(lifecycleOwner);
        this.tryAgainBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The children run even though this binding has nothing of its own to bind, so their
        // pending changes are applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.loadingPriceBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.tryAgainBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding reporting pending even after its own flag
        // is clear.
        return this.loadingPriceBinding.hasPendingBindings() || this.tryAgainBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.loadingPriceBinding.invalidateAll();
        this.tryAgainBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so every call returns false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
