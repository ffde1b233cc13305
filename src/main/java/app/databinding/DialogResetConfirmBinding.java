/*
 * Abstract binding for the dialog_reset_confirm layout, holding a close icon, no and yes text
 * buttons, an image, textView15 and a message view. inflate produces the concrete instance through
 * the data-binding library, and callers then reach the views through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;

public abstract class DialogResetConfirmBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView btnClose;
    public final AppCompatTextView btnNo;
    public final AppCompatTextView btnYes;
    public final AppCompatImageView imageView4;
    public final AppCompatTextView textView15;
    public final AppCompatTextView tvMessage;

    public DialogResetConfirmBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        // Subclasses must pass views in this order: close icon, no, yes, image, textView15,
        // message; two arguments of the same type swapped would still compile.
        this.btnClose = appCompatImageView;
        this.btnNo = appCompatTextView;
        this.btnYes = appCompatTextView2;
        this.imageView4 = appCompatImageView2;
        this.textView15 = appCompatTextView3;
        this.tvMessage = appCompatTextView4;
    }

    public static DialogResetConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogResetConfirmBinding inflate(LayoutInflater inflater, Object obj) {
        // Parent is null and attachToParent is false, so the caller attaches the returned root
        // itself, for example as a dialog's content.
        return (DialogResetConfirmBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_reset_confirm, null, false, obj);
    }
}
