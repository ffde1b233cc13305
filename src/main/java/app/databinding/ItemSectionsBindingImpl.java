/*
 * Concrete binding for a card with three rows. Each row selects a font size by index on the
 * current FontSizeViewModel: 0 for the fonts row, 1 for icons and 2 for news. The constructor maps
 * ten slots, clears the tags on the card and rows, creates three listeners and calls
 * invalidateAll. executeBindings attaches the listeners when bit 2 of mDirtyFlags is set. The
 * model is read at click time, so replacing it through setViewModel needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.mainscreen.FontSizeViewModel;
import app.res.ViewIds;

import com.google.android.material.card.MaterialCardView;

public class ItemSectionsBindingImpl extends ItemSectionsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icons and texts in slots 4 to 9 are found by id. The card and the three rows in slots 0
     * to 3 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconFont, 4);
        sViewsWithIds.put(ViewIds.tvFont, 5);
        sViewsWithIds.put(ViewIds.iconIcons, 6);
        sViewsWithIds.put(ViewIds.tvIcons, 7);
        sViewsWithIds.put(ViewIds.iconNews, 8);
        sViewsWithIds.put(ViewIds.tvNews, 9);
    }

    /**
     * The root in slot 0. The base class exposes no card field, so it is kept here privately.
     */
    @NonNull
    private final MaterialCardView cardSections;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackFirst;
    /**
     * Click ids: mCallbackFirst carries 2, mCallbackSecond 3 and mCallbackThird 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackSecond;
    @Nullable
    private final android.view.View.OnClickListener mCallbackThird;

    public ItemSectionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, matching the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemSectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (androidx.appcompat.widget.LinearLayoutCompat) bindings[2],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        this.layoutFonts.setTag(null);
        this.layoutIcons.setTag(null);
        this.layoutNews.setTag(null);
        this.cardSections = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardSections.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackFirst = new ClickListener(this, 2);
        mCallbackSecond = new ClickListener(this, 3);
        mCallbackThird = new ClickListener(this, 1);
        // Last step, taken after the callbacks exist, because the rebind it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2. Bit 1 from setViewModel is dropped, but executeBindings never tests it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This layout's model uses variable id 2; any other id, including 3, returns false.
        if (2 == variableId) {
            setViewModel((app.mainscreen.FontSizeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FontSizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Example: the flags are 2 after construction and become 3 here. notifyPropertyChanged(2)
        // fires, and the next pass attaches the listeners once.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // layoutFonts gets id 1, layoutIcons id 2 and layoutNews id 3. The handler turns id n into
        // onFontSizeSelected(n - 1).
        if ((dirtyFlags & 2) != 0) {
            // listeners
            this.layoutFonts.setOnClickListener(this.mCallbackThird);
            this.layoutIcons.setOnClickListener(this.mCallbackFirst);
            this.layoutNews.setOnClickListener(this.mCallbackSecond);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, View component) {
        // Unknown ids match no case and are ignored. A null model also makes the click do nothing.
        switch (_internalCallbackId) {
            case 1: {
                // viewModel
                FontSizeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onFontSizeSelected(0);
                }
                break;
            }
            case 2: {
                // viewModel
                FontSizeViewModel viewModel1 = this.mViewModel;
                if (viewModel1 != null) {
                    viewModel1.onFontSizeSelected(1);
                }
                break;
            }
            case 3: {
                // viewModel
                FontSizeViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onFontSizeSelected(2);
                }
                break;
            }
        }
    }
}
