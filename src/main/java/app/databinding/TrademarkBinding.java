/*
 * Binds the splash layout's root and nine child views, passing them into ActivitySplashBinding,
 * and has no variables to bind. One mapBindings pass fills ten slots: slot 0 is the root found by
 * tag, and slots 1 to 9 come from the view ids in sViewsWithIds. Only rootLayout's tag is cleared,
 * and executeBindings just clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

import app.res.ViewIds;
import androidx.databinding.DataBindingComponent;

public class TrademarkBinding extends ActivitySplashBinding{
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at all bits set so the binding counts as dirty until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1;
    public TrademarkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TrademarkBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The arguments are not in slot order: slot 6 (ivTrademark1) goes second and slot 5
        // (ivTrademark2) third, so any change to the slots or to the parent's parameters must be
        // made to both together.
        super(bindingComponent, root, 0
              , (ConstraintLayout) bindings[0]
              , (RoundedImageView) bindings[6]
              , (AppCompatTextView) bindings[5]
              , (LottieAnimationView) bindings[7]
              , (LinearProgressIndicator) bindings[4]
              , (AppCompatTextView) bindings[9]
              , (AppCompatTextView) bindings[3]
              , (AppCompatTextView) bindings[2]
              , (AppCompatTextView) bindings[1]
              , (AppCompatTextView) bindings[8]
            );
        // rootLayout is inherited and filled from slot 0, the only view located by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Bit 0x1 is the only flag this binding uses; setting it forces one pass of executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    static {
        // Slot numbers here must match the casts in the constructor; for example, tvMillion in
        // slot 9 is the sixth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvTrademark2, 1);
        sViewsWithIds.put(ViewIds.tvTrademark1, 2);
        sViewsWithIds.put(ViewIds.tvThisActionAds, 3);
        sViewsWithIds.put(ViewIds.progressBar, 4);
        sViewsWithIds.put(ViewIds.ivTrademark2, 5);
        sViewsWithIds.put(ViewIds.ivTrademark1, 6);
        sViewsWithIds.put(ViewIds.lottieAnimationView, 7);
        sViewsWithIds.put(ViewIds.tvUsersWorldwide, 8);
        sViewsWithIds.put(ViewIds.tvMillion, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so field changes never trigger a rebind.
        return false;
    }
}
