/*
 * Concrete search-screen binding. It collects nine views of the inflated layout into slots,
 * attaches click listeners to five text views, and turns each click into one topic or search call
 * on the current NewsTopicListener. mDirtyFlags, guarded by synchronized(this), drives rebinding:
 * invalidateAll sets it to 2, setPresenter ORs in 1, and executeBindings takes and clears it,
 * attaching listeners only when bit 2 is set. Clicks read mPresenter when they happen, so a new
 * presenter takes effect without new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.res.ViewIds;
import app.ui.zenvato.NewsTopicListener;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 6 to 8 are found by view id. Slots 0 to 5 hold the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a pending-bindings check made before invalidateAll still reports work.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv1, 6);
        sViewsWithIds.put(ViewIds.layout1, 7);
        sViewsWithIds.put(ViewIds.layout2, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackFirst;
    /**
     * As with the other callback fields, the ordinal in the name does not match the click id.
     * First holds 5, Second 3, Third 4, Fourth 1 and Fifth 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackSecond;
    @Nullable
    private final android.view.View.OnClickListener mCallbackThird;
    @Nullable
    private final android.view.View.OnClickListener mCallbackFourth;
    @Nullable
    private final android.view.View.OnClickListener mCallbackFifth;

    public FragmentSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots, matching indexes 0 to 8 read by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[7], (androidx.appcompat.widget.LinearLayoutCompat) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Clears the tags of the views in slots 1 to 5, and below that the tag of the root in slot
        // 0, once mapBindings has located them.
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvHint.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackFirst = new ClickListener(this, 5);
        // Each ClickListener takes this binding as its callback and the id that
        // _internalCallbackOnClick matches.
        mCallbackSecond = new ClickListener(this, 3);
        mCallbackThird = new ClickListener(this, 4);
        mCallbackFourth = new ClickListener(this, 1);
        mCallbackFifth = new ClickListener(this, 2);
        // Runs after the callback fields are assigned, because the rebind it requests attaches
        // those fields.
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
            // Assigns 2 outright. executeBindings never reads bit 1, so dropping it changes
            // nothing.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 3 and returns false for anything else. A value of the wrong
        // type under id 3 throws on the cast.
        if (3 == variableId) {
            setPresenter((app.ui.zenvato.NewsTopicListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable NewsTopicListener Presenter) {
        this.mPresenter = Presenter;
        // Example: the flags are 2 after construction and become 3 here. notifyPropertyChanged(3)
        // uses the same id that setVariable accepts.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so an update made during binding leaves a
        // fresh flag for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Routing: tvTitle gets id 5 (onEconomicsClicked), tvSubtitle 2 (onHealthClicked), tvHint
        // 4 (onSearchClicked), tvFirst 3 (onTravelingClicked) and tvSecond 1 (onPoliticsClicked).
        // layoutFirst, layoutSecond and tvLast get no listener.
        if ((dirtyFlags & 2) != 0) {
            // listeners
            this.tvTitle.setOnClickListener(this.mCallbackFirst);
            this.tvSubtitle.setOnClickListener(this.mCallbackFifth);
            this.tvHint.setOnClickListener(this.mCallbackThird);
            this.tvFirst.setOnClickListener(this.mCallbackSecond);
            this.tvSecond.setOnClickListener(this.mCallbackFourth);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, View component) {
        // Each case copies mPresenter to a local, calls only when it is non-null, and breaks. Ids
        // outside 1 to 5 match no case and do nothing.
        switch (_internalCallbackId) {
            case 5: {
                // presenter
                NewsTopicListener presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onEconomicsClicked();
                }
                break;
            }
            case 3: {
                // presenter
                NewsTopicListener presenter = this.mPresenter;

                if (presenter != null) {
                    presenter.onTravelingClicked();
                }
                break;
            }

            case 4: {
                // presenter
                NewsTopicListener presenter = this.mPresenter;

                if (presenter != null) {
                    presenter.onSearchClicked();
                }
                break;
            }

            case 1: {
                // presenter
                NewsTopicListener presenter = this.mPresenter;

                if (presenter != null) {
                    presenter.onPoliticsClicked();
                }
                break;
            }

            case 2: {
                // presenter
                NewsTopicListener presenter = this.mPresenter;

                if (presenter != null) {
                    presenter.onHealthClicked();

                }
                break;

            }
        }
    }
}
