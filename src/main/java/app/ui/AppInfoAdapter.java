/*
 * Shows installed apps as rows with an icon and a name, with icon size and text size that can
 * change at run time, and launches the app the user taps. The caller passes the whole list to
 * submitList, which swaps it in and redraws every row without any diffing. setStyle also redraws
 * every row, but only when a size really changes. Each bind reads iconSize and textSize at that
 * moment and converts the icon size from dp to pixels. It also sets a click that launches the
 * app's package and then reports the model and the tap time to the optional listener.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractItemShortcutAppBinding;

import app.launcher.AppLauncher;

import com.obrinex.bigfont.model.AppInfoModel;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

public final class AppInfoAdapter extends RecyclerView.Adapter<AppInfoAdapter.ViewHolder> {

    /**
     * Rows read straight from this list. submitList stores the caller's list itself, not a copy,
     * so later changes to it show only after a notify.
     */
    public List<AppInfoModel> apps;

    /**
     * May be null, as with the no-argument constructor, so the click path checks it before
     * calling.
     */
    public Function2<? super AppInfoModel, ? super Long, Unit> onItemClick;

    public int iconSize;

    public float textSize;

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AbstractItemShortcutAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppInfoModel appInfo = apps.get(position);
        final var binding = holder.getBinding();

        Context context = binding.getRoot().getContext();
        // Example: 80 dp on a screen of density 2.75 gives 220 px.
        int sizeInPx = dpToPx(context, iconSize);

        // The existing params are changed and set back, so a recycled row also lays out its icon
        // again at the current size.
        ViewGroup.LayoutParams params = binding.shortcutIcon.getLayoutParams();
        params.width = sizeInPx;
        params.height = sizeInPx;
        binding.shortcutIcon.setLayoutParams(params);

        // DIP units keep the label at the chosen size whatever the system font-scale setting is.
        binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.nameText.setText(appInfo.getAppName());
        binding.shortcutIcon.setImageDrawable(appInfo.getAppIcon());
        binding.getRoot().setOnClickListener(v -> handleItemClick(binding, appInfo,this, v));
    }

    // Launches the app, then reports the click together with the time it happened.
    public static void handleItemClick(AbstractItemShortcutAppBinding binding, AppInfoModel appInfo, AppInfoAdapter adapter, View view) {
        // Taken before the launch, so the reported time is the tap itself and not the moment
        // launching returned.
        long startTime = System.currentTimeMillis();
        Context context = binding.getRoot().getContext();
        AppLauncher.launch(
                context,
                appInfo.getPackageName()
        );
        if (adapter.onItemClick != null) {
            adapter.onItemClick.invoke(appInfo, startTime);
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public void setOnItemClickListener(Function2<? super AppInfoModel, ? super Long, Unit> listener) {
        this.onItemClick = listener;
    }

    public void submitList(List<AppInfoModel> newApps) {
        apps = newApps;
        notifyDataSetChanged();
    }

    public AppInfoAdapter(int iconSize, float textSize, Function2<? super AppInfoModel, ? super Long, Unit> onItemClick) {
        this.iconSize = iconSize;
        this.textSize = textSize;
        this.onItemClick = onItemClick;

        this.apps = CollectionsKt.emptyList();
    }

    public AppInfoAdapter() {
        // Defaults are 80 dp icons, 14 dp text and no click listener.
        this(80, 14f, null);
    }

    public void setStyle(int iconSize, float textSize) {
        // Exact comparison, so an unchanged style skips the full redraw.
        if (this.iconSize != iconSize || this.textSize != textSize) {
            this.iconSize = iconSize;
            this.textSize = textSize;
            notifyDataSetChanged();
        }
    }

    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Truncates toward zero: 80 dp at density 1.33 is 106.4, which gives 106 px.
        return (int) (dp * density);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final AbstractItemShortcutAppBinding binding;

        public ViewHolder(AbstractItemShortcutAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AbstractItemShortcutAppBinding getBinding() {
            return binding;
        }

    }

}
