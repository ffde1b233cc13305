/*
 * Shows a list of screenshot image paths as fixed-size images in a row. Each holder sizes its
 * image from the screen width once, when it is created. Each bind loads one path with Glide,
 * prefixing the media host unless the path points into the app's assets. The reload flag is set
 * before binding and makes every load skip Glide's cache.
 */
package com.alnotor.mvp.cross;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.obrinex.bigfont.R;

import java.util.List;

public class ScreenShotAdapter extends RecyclerView.Adapter<ScreenShotAdapter.ViewHolder> {

    private Context context;
    private List<String> screenShot;
    private boolean reloadImages = false;

    public ScreenShotAdapter(Context context, List<String> screenShot) {
        this.context = context;
        this.screenShot = screenShot;
    }

    @Override
    public int getItemCount() {
        return screenShot.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.onBindData(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screen_shot, parent, false);

        return new ViewHolder(item);
    }

    public void setReloadImages(boolean reloadImages) {
        this.reloadImages = reloadImages;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_screen_shot)
        ImageView imgScreenShot;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, because imgScreenShot is null until it is bound.
            setViewFlexible(imgScreenShot);


        }

        // sizes the screenshot from the screen width
        private void setViewFlexible(ImageView _imgView) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            int have_size_ = 20;
            int add_size_ = 23;
            int h_screen_ = 16;
            int w_screen_ = 9;
            // The adapter's context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) context;
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int sizeScreenWidth = (int) displayMetrics.widthPixels;
            // Integer arithmetic runs left to right and truncates at each division. For a
            // 1080-pixel width, the height is 1080*16/25 = 691, then 691*20/23 = 600. The width is
            // 1080*9/25 = 388, then 388*50/61 = 318, giving a 318 by 600 image.
            int rieng_size_height_img = sizeScreenWidth * h_screen_ / 25 * have_size_ / add_size_;
            int size_width_item = sizeScreenWidth * w_screen_;
            int rieng_size_width_img = (size_width_item / 25) * 50 / 61;
            LinearLayout.LayoutParams layoutParams_img = new LinearLayout.LayoutParams(rieng_size_width_img, rieng_size_height_img);
            // Margins are raw pixels, not scaled by screen density.
            layoutParams_img.setMargins(10, 10, 10, 10);
            _imgView.setLayoutParams(layoutParams_img);
        }

        public void onBindData(int position) {
            String pathImages = "";
            // Same rule as the icon: asset URIs load as given, and other paths are resolved
            // against the media host.
            if (screenShot.get(position).contains("android_asset")) {
                pathImages = screenShot.get(position);
            } else {
                pathImages = "http://media.appmaker.example" + screenShot.get(position);
            }

            // With reload on, a time-based signature forces a fresh load of each screenshot on
            // every bind.
            if (reloadImages) {
                Glide.with(context.getApplicationContext()).load(pathImages)
                        .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                        .into(imgScreenShot);
            } else Glide.with(context.getApplicationContext()).load(pathImages).into(imgScreenShot);
        }
    }

}
