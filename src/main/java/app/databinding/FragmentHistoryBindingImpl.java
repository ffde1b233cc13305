/*
 * Concrete history-screen binding. It pulls the views of the inflated layout into indexed slots,
 * attaches five click listeners, and routes each click by a numeric id to one method on the
 * current HistoryActions presenter. A single long, mDirtyFlags, is guarded by synchronized(this)
 * and records what needs rebinding: invalidateAll sets it to 2, setPresenter ORs in 1, and
 * executeBindings takes and clears it. Listeners are attached only when bit 2 is set. The
 * presenter is read at click time, so swapping presenters needs no rewiring of listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.history.HistoryActions;
import app.res.ViewIds;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers 6 to 16 of the bindings array. Slots 0 to 5 are not listed
     * here; they hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mainLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.main, 6);
        sViewsWithIds.put(ViewIds.layout1, 7);
        sViewsWithIds.put(ViewIds.layout2, 8);
        sViewsWithIds.put(ViewIds.indeterminateCheckbox, 9);
        sViewsWithIds.put(ViewIds.tvSelectedCount, 10);
        sViewsWithIds.put(ViewIds.rcvHistory, 11);
        sViewsWithIds.put(ViewIds.layoutDeleteBar, 12);
        sViewsWithIds.put(ViewIds.layoutEmptySaveLinks, 13);
        sViewsWithIds.put(ViewIds.iv1, 14);
        sViewsWithIds.put(ViewIds.tv1, 15);
        sViewsWithIds.put(ViewIds.tv2, 16);
    }

    /**
     * The base class has no public field for slot 5, so this private field keeps it.
     * executeBindings attaches the listener whose id reaches onSearchClick to it.
     */
    @NonNull
    private final AppCompatTextView tvCountLabel;
    /**
     * The ordinal names do not match the click ids. mCallbackFirst carries id 4, mCallbackSecond
     * 5, mCallbackThird 2, mCallbackFourth 3 and mCallbackFifth 1.
     */
    @Nullable
    private final View.OnClickListener mCallbackFirst;
    @Nullable
    private final View.OnClickListener mCallbackSecond;
    @Nullable
    private final View.OnClickListener mCallbackThird;
    @Nullable
    private final View.OnClickListener mCallbackFourth;
    @Nullable
    private final View.OnClickListener mCallbackFifth;

    public FragmentHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 17 slots, one for each index 0 to 16 that the other constructor
        // reads. Fewer slots would make those array reads fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: for example ivCheckBox comes from slot 9 (indeterminateCheckbox) and
        // ivMore from slot 14 (iv1).
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.LinearLayoutCompat) bindings[7], (androidx.appcompat.widget.LinearLayoutCompat) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // Clears the tags on the views in slots 0 to 5 once mapping is done. setRootTag then
        // stores this binding on the root view so the runtime can find it from the view.
        this.tvTitle.setTag(null);
        this.btnDelete.setTag(null);
        this.tvCountLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvCountLabel.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.ivClear.setTag(null);
        this.tvCountThree.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackFirst = new ClickListener(this, 4);
        // Each listener gets this binding as its ClickCallback and the number that
        // _internalCallbackOnClick switches on.
        mCallbackSecond = new ClickListener(this, 5);
        mCallbackThird = new ClickListener(this, 2);
        mCallbackFourth = new ClickListener(this, 3);
        mCallbackFifth = new ClickListener(this, 1);
        // Must come last. It sets the flags to 2 and requests a rebind, and executeBindings then
        // reads the callback fields assigned just above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains. executeBindings sets the flags back to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 1 is dropped. executeBindings never
            // tests bit 1, so nothing is lost.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed here. Every change report
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type under id 3 throws
        // ClassCastException.
        if (3 == variableId) {
            setPresenter((app.history.HistoryActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HistoryActions Presenter) {
        this.mPresenter = Presenter;
        // Example: after construction the flags are 2. This makes them 3, notifyPropertyChanged(3)
        // uses the same id that setVariable accepts, and the next executeBindings sees bit 2 and
        // attaches the listeners once.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives during binding then
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2 attaches listeners. A later setPresenter alone leaves the flags at 1, so this
        // test fails, yet the existing listeners keep working because they read mPresenter on each
        // click.
        if ((dirtyFlags & 2) != 0) {
            // listeners
            this.tvTitle.setOnClickListener(this.mCallbackFourth);
            this.btnDelete.setOnClickListener(this.mCallbackFirst);
            this.tvCountLabel.setOnClickListener(this.mCallbackSecond);
            this.ivClear.setOnClickListener(this.mCallbackThird);
            this.tvCountThree.setOnClickListener(this.mCallbackFifth);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, View component) {
        // Each case copies mPresenter into a local once, so the null check and the call use the
        // same reference. With no presenter the click is ignored. An id with no matching case does
        // nothing.
        switch (_internalCallbackId) {
            case 3: {
                // presenter
                HistoryActions presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onCloseClick();
                }
                break;
            }
            case 1: {
                // presenter
                HistoryActions presenter1 = this.mPresenter;
                if (presenter1 != null) {
                    presenter1.onClearHistory();
                }
                break;
            }
            case 2: {
                // presenter
                HistoryActions presenter2 = this.mPresenter;
                if (presenter2 != null) {
                    presenter2.onSelectAllClick();
                }
                break;
            }
            case 5: {
                // presenter
                HistoryActions presenter3 = this.mPresenter;

                if (presenter3 != null) {
                    presenter3.onSearchClick();
                }
                break;
            }

            case 4: {
                // presenter
                HistoryActions presenter4 = this.mPresenter;
                if (presenter4 != null) {
                    presenter4.onDeleteClick();

                }
                break;

            }
        }
    }
}
