/*
 * Binds the loading-price layout, which has several root views rather than one, and holds its
 * animation and price text. Both views are found by tag in two slots, with no include table or id
 * map, and bit 0x1 in mDirtyFlags is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

public class LayoutLoadingPriceBinding extends AbstractLayoutLoadingPriceBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    /**
     * Takes every root of the layout; mapBindings scans all of them, while the parent constructor
     * receives only roots[0] as the binding's root.
     */
    public LayoutLoadingPriceBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots,
                mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public LayoutLoadingPriceBinding(DataBindingComponent bindingComponent, View[] roots,
                                      Object[] bindings) {
        super(bindingComponent, roots[0], 0
              , (LottieAnimationView) bindings[0]
              , (AppCompatTextView) bindings[1]
            );
        this.loadingAnimation.setTag(null);
        this.priceText.setTag(null);
        // Tags each root in the array, not only roots[0], so any of them leads back to this
        // binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    static {
        // Both tables are null because both views are located by tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
