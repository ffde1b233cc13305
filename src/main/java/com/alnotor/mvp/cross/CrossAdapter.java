/*
 * Renders each promoted app as a row with its name, text, icon and a horizontal screenshot strip.
 * The row's button opens the app when it is installed and the store link otherwise. The adapter
 * uses the list object it is given, and one reloadImages flag applies to every row and is passed
 * on to each row's ScreenShotAdapter. Each bind checks installation again through the package
 * manager, so the button follows the device rather than the data. Images outside the app's assets
 * are fetched from a fixed media host by prefixing their path.
 */
package com.alnotor.mvp.cross;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.alnotor.mvp.cross.response.CrossItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.obrinex.bigfont.R;

import java.util.ArrayList;
import java.util.List;

public class CrossAdapter extends RecyclerView.Adapter<CrossAdapter.CrossHolder> {

    private Context context;
    /**
     * Not copied: the caller's list is used directly.
     */
    private ArrayList<CrossItem> list;
    /**
     * Set by onViewClicked and read later by the confirmation dialog's Yes handler.
     */
    private Intent intent;
    /**
     * When true, every image load gets a fresh cache signature, so Glide fetches the image again
     * instead of using a cached copy.
     */
    private boolean reloadImages;
    private AnalyticsManager analyticsManager;

    public CrossAdapter(Context context, ArrayList<CrossItem> list) {
        this.context = context;
        this.list = list;
        analyticsManager = AnalyticsManager.getInstance();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(CrossHolder holder, int position) {
        holder.onBindData(position);
    }

    @Override
    public CrossHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cross_app, parent, false);
        return new CrossHolder(item);
    }

    /**
     * Affects rows bound after the call; rows already on screen keep their images until they are
     * bound again.
     */
    public void setReloadImages(boolean reloadImages) {
        this.reloadImages = reloadImages;
    }

    public class CrossHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleName)
        TextView titleName;
        @BindView(R.id.txtContent)
        TextView txtContent;
        @BindView(R.id.btn_install)
        TextView btnInstall;
        @BindView(R.id.imgIcon)
        ImageView imgIcon;
        @BindView(R.id.rcv_screen_shot)
        RecyclerView rcvScreenShot;
        private ScreenShotAdapter adapter;
        private RecyclerView.LayoutManager layoutManager;
        private CrossItem crossItem;
        private List<String> listScreenShot;

        public CrossHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBindData(int position) {
            // Stores the item so onViewClicked acts on the app this row currently shows, including
            // after the holder is recycled.
            crossItem = list.get(position);
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(crossItem.get_package());
            // A launch intent exists only for installed apps that have a launcher entry; those get
            // an Open button, and all others get an Install button.
            if (intent != null) {
                btnInstall.setText(R.string.open);
                btnInstall.setTextColor(context.getResources().getColor(R.color.white));
                btnInstall.setBackground(context.getResources().getDrawable(R.drawable.bg_radius_green));
            } else {
                btnInstall.setText(R.string.install);
                btnInstall.setTextColor(Color.parseColor("#2da2f6"));
                btnInstall.setBackground(context.getResources().getDrawable(R.drawable.bg_radius_gray));
            }
            listScreenShot = crossItem.get_images();
            titleName.setText(crossItem.get_name());
            txtContent.setText(crossItem.get_content());
            // check icon contain assets
            String pathImages = "";
            if (crossItem.get_icon().contains("android_asset")) {
                pathImages = crossItem.get_icon();
            } else {
                pathImages = "http://media.appmaker.example" + crossItem.get_icon();
            }
            if (reloadImages) {
                // A signature built from the current time makes the cache key unique on each bind,
                // so the icon is downloaded again rather than read from the cache.
                Glide.with(context.getApplicationContext()).load(pathImages)
                        .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                        .into(imgIcon);
            } else
                Glide.with(context.getApplicationContext()).load(pathImages).into(imgIcon);

            // A new screenshot adapter is built on each bind with the same reload flag, and it
            // replaces whatever the recycled row showed before.
            adapter = new ScreenShotAdapter(context, listScreenShot);
            adapter.setReloadImages(reloadImages);
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rcvScreenShot.setLayoutManager(layoutManager);
            rcvScreenShot.setHasFixedSize(true);
            rcvScreenShot.setAdapter(adapter);
        }


        @OnClick(R.id.btn_install)
        public void onViewClicked() {
            // crossItem stays null until the first bind, so a click before then does nothing.
            if (crossItem != null) {
                intent = context.getPackageManager().getLaunchIntentForPackage(crossItem.get_package());
                // An installed app asks for confirmation before leaving; otherwise the click goes
                // straight to the store link.
                if (intent != null) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_redirects, null);
                    TextView txtNo = inflate.findViewById(R.id.txtNo);
                    TextView txtYes = inflate.findViewById(R.id.txtYes);
                    TextView txtContent = inflate.findViewById(R.id.txtContent);
                    txtContent.setText("Leave now & open " + crossItem.get_name());
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(inflate);
                    builder.setCancelable(false);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    alertDialog.setCanceledOnTouchOutside(true);
                    txtNo.setOnClickListener(v1 -> {
                        alertDialog.dismiss();
                    });
                    txtYes.setOnClickListener(v -> {
                        alertDialog.dismiss();
                        // NEW_TASK lets startActivity work from any Context, not only an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    });

                } else {
                    // The store page opens with ACTION_VIEW on the item's store link, in whichever
                    // app claims that URI.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(crossItem.get_linkstore()));
                    context.startActivity(intent);
                }
            }
        }
    }
}
