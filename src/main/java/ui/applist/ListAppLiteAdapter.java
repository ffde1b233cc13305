/*
 * RecyclerView adapter over a lazily created, mutable list of AppLiteInfo. addApps appends to that
 * list. Each row is inflated from the layout resource given to the constructor and bound through
 * AppListViewHolder. Set the listener before rows are created, because onCreateViewHolder passes
 * its current value to each new holder, and later setListener calls never reach holders that
 * already exist.
 */
package ui.applist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ads.listapplite.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import ads.model.AppLiteInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ListAppLiteAdapter extends RecyclerView.Adapter<AppListViewHolder> {

    /**
     * The list is created on the first getItems() call; Kotlin's default lazy is synchronized, so
     * concurrent first calls share one list.
     */
    public final Lazy items = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return createItems();
        }
    });

    public static final List createItems() {
        return new ArrayList();
    }



    public final int layoutRes;

    public ErrorReporter listener;

    public ListAppLiteAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public final void addApps(List<AppLiteInfo> apps) {
        Intrinsics.checkNotNullParameter(apps, "apps");
        // Appends without calling any notify method, so rows already shown update only when the
        // adapter is notified elsewhere.
        getItems().addAll(apps);
    }

    public final List<AppLiteInfo> getItems() {
        return (List) items.getValue();
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(AppListViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie within the list, otherwise get throws IndexOutOfBoundsException.
        holder.bind(getItems().get(position));
    }

    @Override
    public AppListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; RecyclerView attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
        Intrinsics.checkNotNull(view);
        // Captures the listener as it is now; a null listener means clicks only open the link.
        return new AppListViewHolder(view, listener);
    }

    public final void setListener(ErrorReporter listener) {
        this.listener = listener;
    }

}
