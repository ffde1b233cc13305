/*
 * Concrete binding for a layout with forty id-mapped views and no variables. The static table maps
 * those ids to slots 1 to 40, and mapBindings fills a forty-one-slot array with the root
 * ConstraintLayout in slot 0. The constructor passes all forty-one views by position to
 * FragmentPaywallBinding2, clears the contentLayout tag, sets the root tag and marks the binding
 * dirty. The remaining methods only maintain a pending flag, since there is nothing to rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.bigfont.views.StatusBarView;

import app.res.ViewIds;

public class UpsellErrorBinding extends FragmentPaywallBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot numbers here must stay in step with the indices read in the constructor. Changing one
     * without the other hands the wrong view to a field or fails the cast.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topView2, 1);
        sViewsWithIds.put(ViewIds.btnCloseError, 2);
        sViewsWithIds.put(ViewIds.imgViewAvatar1, 3);
        sViewsWithIds.put(ViewIds.imgViewSocialProof1, 4);
        sViewsWithIds.put(ViewIds.tvMillion1, 5);
        sViewsWithIds.put(ViewIds.tvDesMillion1, 6);
        sViewsWithIds.put(ViewIds.tvTitleError, 7);
        sViewsWithIds.put(ViewIds.linearLayoutCompat11, 8);
        sViewsWithIds.put(ViewIds.icSymbolCheck11, 9);
        sViewsWithIds.put(ViewIds.icSymbolCheck22, 10);
        sViewsWithIds.put(ViewIds.icSymbolCheck33, 11);
        sViewsWithIds.put(ViewIds.textView12, 12);
        sViewsWithIds.put(ViewIds.btTryAgain, 13);
        sViewsWithIds.put(ViewIds.tvCta2, 14);
        sViewsWithIds.put(ViewIds.nestedScrollView, 15);
        sViewsWithIds.put(ViewIds.statusBarView, 16);
        sViewsWithIds.put(ViewIds.btnClose, 17);
        sViewsWithIds.put(ViewIds.imgViewAvatar, 18);
        sViewsWithIds.put(ViewIds.imgViewSocialProof, 19);
        sViewsWithIds.put(ViewIds.tvMillion, 20);
        sViewsWithIds.put(ViewIds.tvDesMillion, 21);
        sViewsWithIds.put(ViewIds.tvTitle, 22);
        sViewsWithIds.put(ViewIds.linearLayoutCompat1, 23);
        sViewsWithIds.put(ViewIds.icSymbolCheck1, 24);
        sViewsWithIds.put(ViewIds.icSymbolCheck2, 25);
        sViewsWithIds.put(ViewIds.icSymbolCheck3, 26);
        sViewsWithIds.put(ViewIds.layoutPlan0, 27);
        sViewsWithIds.put(ViewIds.tvTitle0, 28);
        sViewsWithIds.put(ViewIds.tvPrice0, 29);
        sViewsWithIds.put(ViewIds.tvPerMsg0, 30);
        sViewsWithIds.put(ViewIds.appCompatImageView4, 31);
        sViewsWithIds.put(ViewIds.saveCost, 32);
        sViewsWithIds.put(ViewIds.layoutPlan1, 33);
        sViewsWithIds.put(ViewIds.tvTitle1, 34);
        sViewsWithIds.put(ViewIds.tvPrice1, 35);
        sViewsWithIds.put(ViewIds.appCompatImageView5, 36);
        sViewsWithIds.put(ViewIds.btBuyNow, 37);
        sViewsWithIds.put(ViewIds.tvBtBuyNow, 38);
        sViewsWithIds.put(ViewIds.tvPriceMessage, 39);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicies, 40);
    }

    /**
     * Starting at -1 sets every bit, so a new instance reports pending changes until executeBindings() first
     * clears them.
     */
    public long dirtyFlags = -1L;

    public UpsellErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 is one more than the highest slot, 40, so the view mapped from tvPrivacyPolicies fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includedLayouts, sViewsWithIds));
    }

    public UpsellErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 40 is passed exactly once. Example: ViewIds.tvPrivacyPolicies maps
        // to slot 40, which is the thirty-seventh view argument, and ViewIds.tvTitleError maps to
        // slot 7, which is passed last. Slot 16 is cast to StatusBarView and slot 12 to a plain
        // TextView.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[36],
                (ConstraintLayout) bindings[0], (RelativeLayout) bindings[37], (RelativeLayout) bindings[13],
                (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[33], (LinearLayoutCompat) bindings[23],
                (LinearLayoutCompat) bindings[8], (NestedScrollView) bindings[15], (AppCompatTextView) bindings[32],
                (StatusBarView) bindings[16], (TextView) bindings[12], (View) bindings[1], (AppCompatTextView) bindings[38],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[39],
                (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[7]);
        // This runs only after super() has assigned rootLayout, and before invalidateAll(), so the dirty flag
        // is set once every field exists.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty (flag 1) and calls requestRebind() once construction is complete.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read uses the same lock as the writers, so a flag set by invalidateAll() on another thread
            // is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, because only hasPendingBindings() reads the flag and it only tests for zero.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are defined, so every variable is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }
}
