/*
 * RecyclerView holder built from a data binding: the binding's root becomes the item view, and the
 * binding stays available to subclasses.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder<B extends ViewDataBinding, M> extends RecyclerView.ViewHolder {
    public final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final B getBinding() {
        return binding;
    }
}
