/*
 * Shows saved search queries as rows with a delete icon, newest first. submitList sorts a copy of
 * the incoming list by timeAdded, descending, and hands it to an AsyncListDiffer. The differ
 * computes the changes off the main thread and dispatches them to this adapter. A tap on the row
 * body goes to onItemClick and a tap on the delete icon goes to onRemoveClick; both listeners are
 * optional. The adapter removes nothing itself, so a deletion shows only after the caller submits
 * a new list.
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

import app.databinding.AbstractItemSearchSuggestionBinding;

import com.obrinex.bigfont.model.SearchModel;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    /**
     * Its callback keys rows by query text, so two entries with the same text are treated as one
     * item. A change in time alone does not rebind a row, though it can move it.
     */
    public final AsyncListDiffer<SearchModel> differ = new AsyncListDiffer<>(this, new DiffCallback());

    public Function1<? super SearchModel, Unit> onItemClick;

    public Function1<? super SearchModel, Unit> onRemoveClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AbstractItemSearchSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final var searchModel = differ.getCurrentList().get(position);
        final var binding = holder.getBinding();

        binding.queryText.setText(searchModel.getTxt());
        // Listeners are set again on every bind, so a recycled row reports its current model
        // rather than an earlier one.
        binding.getRoot().setOnClickListener(v -> handleItemClick(this, searchModel, v));
        // Only the delete icon removes an entry; a tap anywhere else on the row selects it.
        binding.deleteImage.setOnClickListener(v -> handleRemoveClick(this, searchModel, v));
    }

    public static void handleItemClick(SearchAdapter adapter, SearchModel searchModel, View view) {
        // The listener is optional; with none set, the tap is ignored.
        if (adapter.onItemClick != null) {
            adapter.onItemClick.invoke(searchModel);
        }
    }

    public static void handleRemoveClick(SearchAdapter adapter, SearchModel searchModel, View view) {
        if (adapter.onRemoveClick != null) {
            adapter.onRemoveClick.invoke(searchModel);
        }
    }

    public void setOnRemoveClickListener(@Nullable Function1<? super SearchModel, Unit> listener) {
        this.onRemoveClick = listener;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public void setOnItemClickListener(@Nullable Function1<? super SearchModel, Unit> listener) {
        this.onItemClick = listener;
    }

    public void submitList(@Nullable List<SearchModel> list) {
        // sortedWith returns a new, stably sorted list. The caller's list keeps its order, equal
        // times keep their input order, and null clears the rows.
        differ.submitList(list != null ? CollectionsKt.sortedWith(list, new TimeAddedComparator<>()) : null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final AbstractItemSearchSuggestionBinding binding;

        public ViewHolder(AbstractItemSearchSuggestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AbstractItemSearchSuggestionBinding getBinding() {
            return binding;
        }

    }

    // Orders the newest searches first.
    public static final class TimeAddedComparator<T> implements Comparator {

        @Override
        public final int compare(Object a, Object b) {
            // Arguments are swapped to sort in descending order: times 100, 300 and 200 come out
            // as 300, 200, 100.
            return ComparisonsKt.compareValues(((SearchModel) b).getTimeAdded(), ((SearchModel) a).getTimeAdded());
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<SearchModel> {

        @Override
        public boolean areItemsTheSame(@NonNull SearchModel oldItem, @NonNull SearchModel newItem) {
            return Objects.equals(oldItem.getTxt(), newItem.getTxt());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SearchModel oldItem, @NonNull SearchModel newItem) {
            return Objects.equals(oldItem.getTxt(), newItem.getTxt());
        }

    }

}
