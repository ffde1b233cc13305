/*
 * Builds a DialogFragment's view from a ViewBinding made in onCreateView, keeps that binding for
 * later reads, and links loading to cancelability. The binding comes from the constructor's
 * inflate function, or from an override of createBinding when the no-argument constructor leaves
 * that function null.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * The fragment version's dialog: a DialogFragment whose view is the binding that its inflate
 * function (or its createBinding) makes. While it is loading it cannot be cancelled.
 */
public abstract class BaseDialog<B extends ViewBinding> extends DialogFragment {
    private final Function1<? super LayoutInflater, ? extends B> inflate;
    private B dialogBinding;

    protected BaseDialog(Function1<? super LayoutInflater, ? extends B> inflate) {
        this.inflate = inflate;
    }

    /** For a dialog that makes its binding in createBinding. */
    protected BaseDialog() {
        // With a null inflate, a subclass must override createBinding, or invoking the function
        // throws NullPointerException.
        this(null);
    }

    public B createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflate.invoke(inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogBinding = createBinding(inflater, container);
        return dialogBinding.getRoot();
    }

    public B getDialogBinding() {
        // Null until onCreateView runs; getBinding returns the same object.
        return dialogBinding;
    }

    public B getBinding() {
        return dialogBinding;
    }

    public void setLoading(boolean loading) {
        // While loading is true, neither the back key nor an outside tap cancels the dialog; false
        // allows both again.
        setCancelable(!loading);
    }
}
