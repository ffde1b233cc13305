/*
 * Shows a full-screen promotion for another app: bindAd asks CrossAppRepository for a
 * CrossAppObject and, when one comes back, fills the icon and both texts and keeps its package
 * name. Taps on the icon, either text or the call-to-action button go to onClick, which logs click
 * events through the app-events logger and opens that app's store page. onClick reads the package
 * name stored by bindAd, so a successful bindAd has to come before any tap. The close button is
 * exposed through a static field for code outside this view.
 */
package com.alnotor.mvp.crosspromote;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnotor.mvp.main.ShiningButton;
import com.obrinex.bigfont.R;
import com.facebook.appevents.AppEventsLogger;
import com.squareup.picasso.Picasso;

import unnamed.BitmapLoader;
import unnamed.CrossAppRepository;

public class CrossFullScreenSplashAdView extends FrameLayout implements View.OnClickListener {

    private ImageView appIcon;
    private TextView mainText;
    private TextView subText;
    public static ImageView closeButton;
    private String packageName;
    private Context context;
    private AppEventsLogger logger;

    public CrossFullScreenSplashAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    public CrossFullScreenSplashAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public CrossFullScreenSplashAdView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    /**
     * Every constructor stores the context and then calls this, so the logger and child views
     * exist before bindAd or onClick run.
     */
    private void initViews(Context context) {
        View view = inflate(context, R.layout.cp_full_screen_splash_layout, this);
        logger = AppEventsLogger.newLogger(context);
        appIcon = (ImageView) view.findViewById(R.id.app_icon);
        mainText = (TextView) view.findViewById(R.id.main_text);
        subText = (TextView) view.findViewById(R.id.sub_text);
        closeButton = (ImageView) view.findViewById(R.id.btnClose);
        ShiningButton ctaButton = (ShiningButton) view.findViewById(R.id.btnCTA);
        appIcon.setOnClickListener(this);
        mainText.setOnClickListener(this);
        subText.setOnClickListener(this);
        ctaButton.setOnClickListener(this);
    }

    /**
     * Returns true only when the repository gave an app to show; on null the views are left as
     * they are and the caller gets false.
     */
    public boolean bindAd() {
        boolean b = false;
        CrossAppObject crossAppObject = CrossAppRepository.getCrossApp(context);

        if (crossAppObject != null) {
            BitmapLoader.getInstance().loadBitmap(crossAppObject.getIconUrl(), new BitmapLoader.BitmapLoadCallback() {
                @Override
                public void onBitmapLoaded(String s, Bitmap bitmap, Bitmap scaluedBitmap) {
                    if (bitmap != null) {
                        appIcon.setImageBitmap(bitmap);
                    }
                }
            });

            // Picasso also loads the same URL into appIcon, showing the gift drawable while
            // loading and on error, alongside the BitmapLoader request above.
            Picasso.with(getContext())
                    .load(crossAppObject.getIconUrl())
                    .placeholder(R.drawable.cp_gift_icon)
                    .error(R.drawable.cp_gift_icon)
                    .into(appIcon);


            mainText.setText(crossAppObject.getMainText());
            subText.setText(crossAppObject.getSubText());
            packageName = crossAppObject.getPackageName();
            b = true;
        }
        return b;
    }

    @Override
    public void onClick(View view) {
        logger.logEvent("Ads_All_Clicked");
        logger.logEvent("Cross_All_Click");
        // The event name uses at most the last 26 characters of the dot-less package name
        String adsPackageName = packageName.replaceAll("\\.","");
        // For example, com.example.someverylongappname is 29 characters without dots, so the first
        // 3 are dropped and the event is Cross_examplesomeverylongappname_Click; com.example.app
        // stays comexampleapp.
        if (adsPackageName.length() > 26) {
            adsPackageName = adsPackageName.substring(adsPackageName.length() - 26, adsPackageName.length());
            logger.logEvent("Cross_"+ adsPackageName + "_Click");
        } else {
            logger.logEvent("Cross_"+ adsPackageName + "_Click");
        }
        // The stored package name, dots included, becomes the id parameter of the store URL; the
        // new-task flag lets the activity start from a context that is not an activity.
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
