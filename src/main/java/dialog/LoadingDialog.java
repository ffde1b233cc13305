/*
 * Shows a full-height loading dialog over a darkened backdrop and wires no click handlers; a
 * shared stateless inflater creates its binding.
 */
package dialog;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.DialogLoadingBinding;
import app.ui.base.BaseDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends BaseDialog<DialogLoadingBinding> {

    public LoadingDialog(AppCompatActivity activity) {
        super(activity, LoadingInflater.instance);
        Intrinsics.checkNotNullParameter(activity,"activity");
    }

    @Override
    public int getHeight() {
        // -1 is the value of MATCH_PARENT, so the window spans the full height.
        return -1;
    }

    @Override
    public void bindListeners() {
        // The window can be null here, so the dim is set only when it exists; 0.6 dims the content
        // behind to 60%.
        if (getWindow() != null) {
            getWindow().setDimAmount(0.6f);
        }
    }

    public static final class LoadingInflater implements Function1<LayoutInflater, DialogLoadingBinding> {

        public static final LoadingInflater instance = new LoadingInflater();

        public LoadingInflater() {
        }

        @Override
        public final DialogLoadingBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogLoadingBinding.inflate(layoutInflater);
        }
    }
}
