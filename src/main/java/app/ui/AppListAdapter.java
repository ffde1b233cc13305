/*
 * Shows apps as rows with an icon and a name, like the launching adapter, but a tap only reports
 * the model to an optional listener and starts nothing. The rows live in an AsyncListDiffer.
 * submitList hands the new list to it, the diff runs off the main thread, and the resulting row
 * changes are dispatched back to this adapter. For that reason, both getItemCount and binding read
 * the differ's current list. Style changes bypass the differ and redraw every row.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractItemShortcutAppBinding;

import com.obrinex.bigfont.model.AppInfoModel;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {

    /**
     * Its callback keys rows by app name alone. Two apps with the same name count as one item, and
     * a row is rebound only when its name differs.
     */
    public final AsyncListDiffer<AppInfoModel> differ = new AsyncListDiffer<>(this, new DiffCallback());

    public Function1<? super AppInfoModel, Unit> onItemClick;

    public int iconSize = 80;

    public float textSize = 14f;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AbstractItemShortcutAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This is the differ's current list, which stays the previous list until a submitted diff
        // has finished.
        final var appInfo = differ.getCurrentList().get(position);
        final var binding = holder.getBinding();

        Context context = binding.getRoot().getContext();
        // Example: 80 dp at density 3 is 240 px.
        int sizeInPx = dpToPx(context, iconSize);

        ViewGroup.LayoutParams params = binding.shortcutIcon.getLayoutParams();
        params.width = sizeInPx;
        params.height = sizeInPx;
        // Setting the params back makes a recycled row lay out its icon again at the current size.
        binding.shortcutIcon.setLayoutParams(params);

        binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.nameText.setText(appInfo.getAppName());
        binding.shortcutIcon.setImageDrawable(appInfo.getAppIcon());
        binding.getRoot().setOnClickListener(v -> handleItemClick(this, appInfo, v));
    }

    public static void handleItemClick(AppListAdapter adapter, AppInfoModel appInfo, View view) {
        // The listener is optional; with none set, a tap does nothing.
        if (adapter.onItemClick != null) {
            adapter.onItemClick.invoke(appInfo);
        }
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public void setOnItemClickListener(@Nullable Function1<? super AppInfoModel, Unit> listener) {
        this.onItemClick = listener;
    }

    public void submitList(@Nullable List<AppInfoModel> list) {
        // A null list clears the rows. A new list shows only once its background diff completes.
        differ.submitList(list);
    }

    public void setStyle(int iconSize, float textSize) {
        if (this.iconSize != iconSize || this.textSize != textSize) {
            this.iconSize = iconSize;
            this.textSize = textSize;
            // Only the look changed, not the items, so every row is rebound directly instead of
            // going through the differ.
            notifyDataSetChanged();
        }
    }

    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Truncates toward zero: 5 dp at density 2.75 is 13.75, which gives 13 px.
        return (int) (dp * density);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final AbstractItemShortcutAppBinding binding;

        public ViewHolder(AbstractItemShortcutAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AbstractItemShortcutAppBinding getBinding() {
            return binding;
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<AppInfoModel> {
        @Override
        public boolean areItemsTheSame(@NonNull AppInfoModel oldItem, @NonNull AppInfoModel newItem) {
            return Objects.equals(oldItem.getAppName(), newItem.getAppName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull AppInfoModel oldItem, @NonNull AppInfoModel newItem) {
            return Objects.equals(oldItem.getAppName(), newItem.getAppName());
        }
    }
}
