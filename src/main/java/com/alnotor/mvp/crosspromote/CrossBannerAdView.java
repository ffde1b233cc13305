/*
 * Displays a tappable banner inflated from a layout with an icon and two text lines, and on a tap
 * opens targetUrl with a view intent when one is set. Both constructors inflate the layout and
 * look up the child views the same way, so the view is ready whichever layout-inflation path
 * creates it.
 */
package com.alnotor.mvp.crosspromote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinex.bigfont.R;

public class CrossBannerAdView extends FrameLayout implements View.OnClickListener {

	private ImageView appIcon;
	private TextView mainText;
	private TextView subText;
	private String targetUrl;

    public CrossBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CrossBannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.cp_banner_layout, this);
        appIcon = (ImageView) view.findViewById(R.id.app_icon);
        mainText = (TextView) view.findViewById(R.id.main_text);
        subText = (TextView) view.findViewById(R.id.sub_text);
        // The listener sits on the inflated root, which is this view itself because inflate
        // attaches the layout to it, so a tap anywhere on the banner reaches onClick.
        view.setOnClickListener(this);
    }

    @Override
	public void onClick(View view) {
		// This view never assigns targetUrl; without one a tap opens nothing.
		if (targetUrl == null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
		getContext().startActivity(intent);
	}
}
