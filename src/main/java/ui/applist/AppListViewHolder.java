/*
 * Row holder for a list of app entries. bind stores the entry and fills the icon, headline, size
 * and rating views found in the row, skipping any view the layout does not have. The click
 * listener is set once in the constructor and reads whichever entry is currently bound; it reports
 * that entry to the ErrorReporter when one was given, then opens its link. Because the click reads
 * the appLite field, rebinding a recycled row changes what a later click opens.
 */
package ui.applist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.listapplite.ErrorReporter;

import utils.AndroidUtils;
import utils.ImageLoader;

import com.obrinex.ads.listapplite.EcoAppHeadlineView;
import com.obrinex.ads.listapplite.EcoAppIconView;
import com.obrinex.ads.listapplite.EcoAppRatingView;
import com.obrinex.ads.listapplite.EcoAppSizeView;

import ads.model.AppLiteInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.res.ViewIds;

public final class AppListViewHolder extends RecyclerView.ViewHolder {

    public AppLiteInfo appLite;

    public final ErrorReporter listener;

    public AppListViewHolder(
            View itemView,
            ErrorReporter listener
    ) {
        super(itemView);
        this.listener = listener;

        itemView.setOnClickListener(view -> {
            // Clicks that arrive before the first bind do nothing.
            if (appLite != null) {
                if (listener != null) {
                    listener.reportAppLite(appLite);
                }
                AndroidUtils.openUrl(itemView.getContext(), appLite.getLink());
            }
        });
    }

    public final String formatRating(double rating) {
        // Going through String.valueOf keeps the double's decimal form, so 4.25 scales to 4.3
        // without binary error; UP rounds away from zero, so 4.01 becomes 4.1 and 4.0 shows as
        // "4.0 ★".
        BigDecimal bd = new BigDecimal(String.valueOf(rating));
        bd = bd.setScale(1, RoundingMode.UP);
        return bd + " ★";
    }

    public final void bind(AppLiteInfo appLite) {
        // Stored first so that the click listener sees this entry even if a later view lookup
        // fails.
        this.appLite = appLite;

        EcoAppIconView iconView = itemView.findViewById(ViewIds.ivIcon);
        if (iconView != null) {
            ImageLoader.loadImage(iconView, appLite.getIconUrl());
        }

        EcoAppHeadlineView title = itemView.findViewById(ViewIds.tvHeadline);
        if (title != null) title.setText(appLite.getTitle());

        EcoAppSizeView size = itemView.findViewById(ViewIds.tvSize);
        // The text is built even when the size view is missing; a size of 12 shows as "12 MB".
        String sizeText = appLite.getSize() + " MB";
        if (size != null) size.setText(sizeText);

        EcoAppRatingView rating = itemView.findViewById(ViewIds.tvRate);
        if (rating != null) rating.setText(formatRating(appLite.getRating()));

    }
}
