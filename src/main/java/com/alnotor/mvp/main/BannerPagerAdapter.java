/*
 * Feeds banner pages to a looping view pager: inflateView creates an item_banner view and bindView
 * fills its image, title and content from the BannerItem at that list position. The isInfinite
 * flag goes to the base adapter unchanged.
 */
package com.alnotor.mvp.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.alnotor.obj.BannerItem;
import com.obrinex.bigfont.R;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class BannerPagerAdapter extends LoopingPagerAdapter<BannerItem> {
    /**
     * Used only to get a LayoutInflater for new pages.
     */
    private Context context;

    public BannerPagerAdapter(Context context, List<? extends BannerItem> itemList, boolean isInfinite) {
        super(itemList, isInfinite);
        this.context = context;
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {

        ImageView imgBanner = convertView.findViewById(R.id.img_banner);
        AutofitTextView txtTitle = convertView.findViewById(R.id.txt_title);
        AutofitTextView txtContent = convertView.findViewById(R.id.txt_content);
        imgBanner.setImageResource(getItem(listPosition).getImage());
        // Title is upper-cased with the default locale.
        txtTitle.setText(getItem(listPosition).getTitle().toUpperCase());
        txtContent.setText(getItem(listPosition).getContent());
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.item_banner, container, false);
    }
}
