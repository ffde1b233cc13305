/*
 * Binds the settings layout. It maps 22 slots, one of them an included toolbar binding, wires nine
 * click listeners to the rows and the header, and passes a PreviewViewModel down to the include.
 * setModel raises a dirty bit and requests a rebind. The next executeBindings snapshots and clears
 * the bits under a lock, installs the listeners on a full rebind, and hands the model to the
 * include when the model or everything changed. Each listener carries a numeric id, and
 * _internalCallbackOnClick reads the current model at click time and calls the matching method,
 * ignoring clicks while the model is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked","deprecation"})
public class SettingsFragmentBinding extends ActivitySettingsBinding implements callback.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots in total. The single include, layout_setting_toolbar, sits inside the root
        // (slot 0), and its binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"layout_setting_toolbar"},
            new int[] {10},
            new int[] {app.res.LayoutIds.layout_setting_toolbar});
        // Id-mapped views fill slots 11 to 21. Slots 0 to 9 are tag-mapped views, and slot 10 is
        // the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.statusBarView, 11);
        sViewsWithIds.put(app.res.ViewIds.layoutSettingBanner, 12);
        sViewsWithIds.put(app.res.ViewIds.ivBanner1, 13);
        sViewsWithIds.put(app.res.ViewIds.tvBanner1, 14);
        sViewsWithIds.put(app.res.ViewIds.tvBanner2, 15);
        sViewsWithIds.put(app.res.ViewIds.tvBanner3, 16);
        sViewsWithIds.put(app.res.ViewIds.layoutSettingBanner2, 17);
        sViewsWithIds.put(app.res.ViewIds.tvBanner4, 18);
        sViewsWithIds.put(app.res.ViewIds.layout1, 19);
        sViewsWithIds.put(app.res.ViewIds.layout2, 20);
        sViewsWithIds.put(app.res.ViewIds.listAppLite, 21);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textHeader;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutItem1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutItem2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutItem3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutItem4;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutItem5;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutItem6;
    // listeners
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    public SettingsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed slot, id 0, is the included toolbar, handled in
        // onFieldChange. Base arguments are cast by position, for example the ItemPreviewBinding
        // from slot 10 and the root ConstraintLayout from slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (app.databinding.ItemPreviewBinding) bindings[10]
            , (com.obrinex.ads.listapplite.EcoListAppLiteView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obrinex.bigfont.views.StatusBarView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Tag-mapped views have their tags cleared once mapping is done, ten in all counting those
        // below.
        this.layoutSettings.setTag(null);
        this.layoutPrivacy.setTag(null);
        // Makes the included toolbar a child of this binding, so its rebinds are driven from this
        // binding's pass.
        setContainedBinding(this.includedToolbar);
        this.layoutAds.setTag(null);
        // textHeader and the six layoutItem rows are declared only in this class, so they are read
        // here from slots 1 to 6 and 8 instead of through the base constructor.
        this.textHeader = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textHeader.setTag(null);
        this.layoutItem1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.layoutItem1.setTag(null);
        this.layoutItem2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.layoutItem2.setTag(null);
        this.layoutItem3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.layoutItem3.setTag(null);
        this.layoutItem4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.layoutItem4.setTag(null);
        this.layoutItem5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.layoutItem5.setTag(null);
        this.layoutItem6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.layoutItem6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new callback.ClickListener(this, 6);
        // Like mCallback6, each listener is built with this binding as its callback and a fixed
        // id, and that id is the sourceId _internalCallbackOnClick switches on. The ids pair with
        // views in executeBindings: 1 textHeader, 2 to 6 layoutItem1 to layoutItem5, 7
        // layoutSettings, 8 layoutItem6, 9 layoutPrivacy.
        mCallback4 = new callback.ClickListener(this, 4);
        mCallback2 = new callback.ClickListener(this, 2);
        mCallback8 = new callback.ClickListener(this, 8);
        mCallback9 = new callback.ClickListener(this, 9);
        mCallback7 = new callback.ClickListener(this, 7);
        mCallback5 = new callback.ClickListener(this, 5);
        mCallback3 = new callback.ClickListener(this, 3);
        mCallback1 = new callback.ClickListener(this, 1);
        // Last step, after every field and listener exists. It sets the rebind-everything bit and
        // invalidates the include, which would fail if includedToolbar were still unset.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so its bindings follow the same lifecycle.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are nonzero or if the include still has work.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x4. On the next pass that bit installs the listeners and, through the
                // 0x6 mask, re-sends the model.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setModel; any other id leaves state
        // untouched and returns false.
        if (2 == variableId) {
            setModel((app.preview.PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.preview.PreviewViewModel Model) {
        // The model is stored before the flag is raised, so a pass that sees bit 0x2 also sees the
        // new model. Null is accepted and turns every click into a no-op.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 2, then asks for a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included toolbar; other ids report no change.
            case 0 :
                return onChangeIncludedToolbar((app.databinding.ItemPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(app.databinding.ItemPreviewBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            // the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change inside the include. executeBindings tests only
                        // the 0x6 and 0x4 masks, so this bit alone leads to nothing here beyond
                        // running the include's own pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit raised while this pass runs is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every use in this pass sees the same instance.
        app.preview.PreviewViewModel model = this.mModel;
        long flag_0 = 0;
        // 0x6 covers the model bit 0x2 and the full-rebind bit 0x4. After setModel alone,
        // dirtyFlags is 0x2: 0x2 & 0x6 = 0x2, so the model is re-sent, while 0x2 & 0x4 = 0 skips
        // the listeners.
        flag_0 = (dirtyFlags & 0x6L);
        // Listeners are set only on a full rebind. They need no refresh when the model changes,
        // because each one reads the model at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutSettings.setOnClickListener(mCallback7);
            this.layoutPrivacy.setOnClickListener(mCallback9);
            this.textHeader.setOnClickListener(mCallback1);
            this.layoutItem1.setOnClickListener(mCallback2);
            this.layoutItem2.setOnClickListener(mCallback3);
            this.layoutItem3.setOnClickListener(mCallback4);
            this.layoutItem4.setOnClickListener(mCallback5);
            this.layoutItem5.setOnClickListener(mCallback6);
            this.layoutItem6.setOnClickListener(mCallback8);
        }
        if (flag_0 != 0) {
            // Hands the model, possibly null, to the include through its setViewModel.
            this.includedToolbar.setViewModel(model);
        }
        // Runs the include's pending work on every pass, whatever bits were set, so changes inside
        // it are applied in this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
    // click callback, dispatched by callback id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickListener. Each case reads mModel now, not at bind
        // time, and does nothing while it is null. For example, a tap on layoutItem1 arrives as id
        // 2 and calls onFaqClicked.
        switch(sourceId) {
            // Id 6 is set on layoutItem5 in executeBindings.
            case 6: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.preview.PreviewViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onFeedbackClicked();
                }
                break;
            }
            // Id 4 is set on layoutItem3.
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.preview.PreviewViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onFacebookClicked();
                }
                break;
            }
            // Id 2 is set on layoutItem1.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.preview.PreviewViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onFaqClicked();
                }
                break;
            }
            // Id 8 is set on layoutItem6.
            case 8: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.preview.PreviewViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onMoreAppsClicked();
                }
                break;
            }
            // Id 9 is set on layoutPrivacy.
            case 9: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.preview.PreviewViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onPolicyClicked();
                }
                break;
            }
            // Id 7 is set on layoutSettings.
            case 7: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.preview.PreviewViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onConsentManagerClicked();
                }
                break;
            }
            // Id 5 is set on layoutItem4.
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.preview.PreviewViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onRateAppClicked();
                }
                break;
            }
            // Id 3 is set on layoutItem2.
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.preview.PreviewViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onAboutUsClicked();
                }
                break;
            }
            // Id 1 is set on textHeader.
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.preview.PreviewViewModel model = this.mModel;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onProClicked();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 included toolbar, 0x2 model, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
