/*
 * Shows saved shortcuts as rows with a title, an icon and a remove button, newest first.
 * submitList sorts a copy of the list by timeAdded, descending, and passes it to an
 * AsyncListDiffer. The differ matches rows by address and dispatches the changes to this adapter.
 * Each bind picks the title, falling back to the address, and chooses between a placeholder and a
 * loaded icon. Taps on the row body go to onItemClick and taps on the remove button go to
 * onRemoveClick. Both listeners are optional, and the adapter changes no data itself.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSavedZenvatoBinding;

import utils.ImageLoader;

import app.res.DrawableIds;

import com.obrinex.bigfont.model.ShortCutModel;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class ShortcutAdapter extends RecyclerView.Adapter<ShortcutAdapter.ViewHolder> {

    public final AsyncListDiffer<ShortCutModel> differ = new AsyncListDiffer<>(this, new DiffCallback());

    public Function1<? super ShortCutModel, Unit> onItemClick;

    public Function1<? super ShortCutModel, Unit> onRemoveClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSavedZenvatoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final var shortcut = differ.getCurrentList().get(position);
        final var binding = holder.getBinding();

        // Only a null title falls back to the address; an empty title is shown as it is.
        binding.textTitle.setText(shortcut.getTitle() == null ? shortcut.getUrl() : shortcut.getTitle());

        // A null, empty or whitespace-only icon address sets the placeholder directly. No load is
        // started, and a recycled row does not keep the previous shortcut's icon.
        if (shortcut.getIconUrl() == null || StringsKt.isBlank(shortcut.getIconUrl())) {
            binding.imageView2.setImageResource(DrawableIds.pl_shortcut);
        } else {
            ImageLoader.load(binding.imageView2, shortcut.getIconUrl(), DrawableIds.pl_shortcut);
        }

        // Listeners are set again on every bind, so a recycled row reports its current shortcut
        // rather than an earlier one.
        binding.getRoot().setOnClickListener(v -> handleItemClick(this, shortcut, v));
        // imageView1 serves as the remove button. Its own listener takes its taps, so those taps
        // do not also trigger the row click.
        binding.imageView1.setOnClickListener(v -> handleRemoveClick(this, shortcut, v));
    }

    public static void handleItemClick(ShortcutAdapter adapter, ShortCutModel shortcut, View view) {
        if (adapter.onItemClick != null) {
            adapter.onItemClick.invoke(shortcut);
        }
    }

    public static void handleRemoveClick(ShortcutAdapter adapter, ShortCutModel shortcut, View view) {
        // The listener is optional; with none set, the tap is ignored.
        if (adapter.onRemoveClick != null) {
            adapter.onRemoveClick.invoke(shortcut);
        }

    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public void setOnRemoveClickListener(@Nullable Function1<? super ShortCutModel, Unit> listener) {
        this.onRemoveClick = listener;
    }

    public void setOnItemClickListener(@Nullable Function1<? super ShortCutModel, Unit> listener) {
        this.onItemClick = listener;
    }

    public void submitList(@Nullable List<ShortCutModel> list) {
        // Sorting a copy leaves the caller's list untouched. Equal times keep their input order,
        // and null clears the rows.
        differ.submitList(list != null ? CollectionsKt.sortedWith(list, new TimeAddedComparator<>()) : null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemSavedZenvatoBinding binding;

        public ViewHolder(ItemSavedZenvatoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemSavedZenvatoBinding getBinding() {
            return binding;
        }

    }

    // Orders the newest shortcuts first.
    public static final class TimeAddedComparator<T> implements Comparator {

        @Override
        public final int compare(Object a, Object b) {
            // Swapped arguments give descending order: entries added at 10, 30 and 20 sort to 30,
            // 20, 10.
            return ComparisonsKt.compareValues(((ShortCutModel) b).getTimeAdded(), ((ShortCutModel) a).getTimeAdded());
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<ShortCutModel> {

        @Override
        public boolean areContentsTheSame(@NonNull ShortCutModel oldItem, @NonNull ShortCutModel newItem) {
            // Contents count as unchanged when the two hash codes match; only a differing hash
            // makes the row rebind.
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public boolean areItemsTheSame(@NonNull ShortCutModel oldItem, @NonNull ShortCutModel newItem) {
            // A shortcut is identified by its address, so a new title or icon for the same address
            // counts as a change to the same row, not a new row.
            return Objects.equals(oldItem.getUrl(), newItem.getUrl());
        }

    }

}
