/*
 * Shows a native-style promotion for another app, filled by bindAd from the CrossAppObject that
 * CrossAppRepository returns for the context. A tap on the download button or anywhere on the
 * inflated root goes to onClick, which logs click events and opens that app's store page, showing
 * a short toast when no activity can handle the link. The package name used on a tap is the one
 * stored by the last successful bindAd.
 */
package com.alnotor.mvp.crosspromote;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obrinex.bigfont.R;
import com.facebook.appevents.AppEventsLogger;
import com.squareup.picasso.Picasso;

import unnamed.BitmapLoader;
import unnamed.CrossAppRepository;

public class CrossNativeAdView extends FrameLayout implements View.OnClickListener {

	private ImageView appIcon;
	private TextView mainText;
	private TextView subText;
	private Button downloadButton;
	private String packageName;
	private Context context;
    private AppEventsLogger logger;

	public CrossNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
	}

	public CrossNativeAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.context = context;
        initViews(context);
	}

	public CrossNativeAdView(Context context) {
		super(context);
		this.context = context;
        initViews(context);
	}

	private void initViews(Context context) {
        logger = AppEventsLogger.newLogger(context);
		View view = inflate(context, R.layout.cp_native_layout, this);
		appIcon = (ImageView) view.findViewById(R.id.app_icon);
		mainText = (TextView) view.findViewById(R.id.main_text);
		subText = (TextView) view.findViewById(R.id.sub_text);
		downloadButton = (Button) view.findViewById(R.id.download_icon);
		downloadButton.setOnClickListener(this);
		// The download button has its own listener, so its taps reach onClick directly as well as
		// taps on the rest of the view.
		view.setOnClickListener(this);
	}

	/**
	 * Returns false and leaves the views unchanged when the repository has no app; otherwise sets
	 * the icon, both texts and packageName and returns true.
	 */
	public boolean bindAd() {
		boolean b=false;
		CrossAppObject crossAppObject = CrossAppRepository.getCrossApp(context);

		if(crossAppObject!=null){
			BitmapLoader.getInstance().loadBitmap(crossAppObject.getIconUrl(), new BitmapLoader.BitmapLoadCallback() {
				@Override
                public void onBitmapLoaded(String s, Bitmap bitmap, Bitmap scaluedBitmap) {
                    if(bitmap!=null)
				        appIcon.setImageBitmap(bitmap);
				}
			});

            Picasso.with(getContext())
                    .load(crossAppObject.getIconUrl())
                    .placeholder(R.drawable.cp_gift_icon)
                    .error(R.drawable.cp_gift_icon)
                    .into(appIcon);

            // Logs only that an icon URL is present; it does not depend on the result of either
            // image request above.
            if(crossAppObject.getIconUrl()!=null){
                logger.logEvent("Cross_All_IconAppLoaded");
            }


            mainText.setText(crossAppObject.getMainText());
			subText.setText(crossAppObject.getSubText());
			packageName = crossAppObject.getPackageName();
			b=true;
		}
		return b;
	}

	@Override
	public void onClick(View view) {
        try {
            logger.logEvent("Ads_All_Clicked");
            logger.logEvent("Cross_All_Click");

            // The event name uses at most the last 26 characters of the dot-less package name
            String adsPackageName = packageName.replaceAll("\\.", "");
            // For example, com.example.someverylongappname gives 29 characters, so the event
            // becomes Cross_examplesomeverylongappname_Click, while com.example.app gives
            // Cross_comexampleapp_Click.
            if (adsPackageName.length() > 26) {
                adsPackageName = adsPackageName.substring(adsPackageName.length() - 26, adsPackageName.length());
                logger.logEvent("Cross_"+ adsPackageName + "_Click");
            } else {
                logger.logEvent("Cross_"+ adsPackageName + "_Click");
            }

            String url = "https://play.google.com/store/apps/details?id=" + packageName;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, "No activity found", Toast.LENGTH_SHORT).show();
        }
	}
}
