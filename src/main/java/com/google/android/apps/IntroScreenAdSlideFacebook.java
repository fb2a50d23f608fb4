/*
 * An intro screen that loads a batch of native ads and shows them in a scroll view inside the
 * native ad container. A shimmer placeholder plays while ads load, and a retry label appears if
 * loading fails. onCreate wires up the views and starts the first load. The ads manager then calls
 * this activity back through onAdsLoaded or onAdError, because the activity is registered as its
 * listener. The skip button records that the first start is done and opens the launcher activity.
 */
package com.google.android.apps;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.apps.nexuslauncher.NexusLauncherActivity;
import com.nkart.launcher.R;

public class IntroScreenAdSlideFacebook extends AppCompatActivity implements NativeAdsManager.Listener {
    private Button skipButton;
    private NativeAdsManager adsManager;
    private NativeAdScrollView adScrollView;
    private TextView adTagView;
    private ShimmerFrameLayout shimmerLayout;
    private TextView retryView;

    @Override
    public void onAdError(AdError adError) {

        // On failure the shimmer stops but stays visible. The retry label appears so the user can
        // start another load.
        shimmerLayout.stopShimmer();
        retryView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAdsLoaded() {

        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adTagView.setVisibility(View.VISIBLE);
        adTagView.bringToFront();

        try {
            // A retry that succeeds runs this method again, so the earlier scroll view is removed
            // first; otherwise the container would hold two ad scroll views.
            if(adScrollView!=null){
                ((LinearLayout) findViewById(R.id.native_ad_container)).removeView(adScrollView);
            }
            // Each load builds a new scroll view over the manager's current ads, using the
            // HEIGHT_400 view type.
            adScrollView = new NativeAdScrollView(this, adsManager, NativeAdView.Type.HEIGHT_400);
            ((LinearLayout) findViewById(R.id.native_ad_container)).addView(adScrollView);
        }catch (NullPointerException e){

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the window and views that are
        // created next.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        //Lay out the intro screen behind a transparent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LAYOUT_STABLE
            // keeps the layout insets steady while system bars change.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            //making statusbar transparent
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_intro_screen_ad_slide_facebook);

        skipButton = findViewById(R.id.btn_skip);
        adTagView = findViewById(R.id.ad_tag);

        //Skip button is to skip this screen
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing firstStart as false in the quickSettings preferences marks the intro as
                // done. apply writes the change in the background.
                getSharedPreferences("quickSettings", Context.MODE_PRIVATE).edit().putBoolean("firstStart", false).apply();
                Intent intent = new Intent(IntroScreenAdSlideFacebook.this, NexusLauncherActivity.class);
                startActivity(intent);
                // Finishing removes the intro from the back stack, so Back from the launcher does
                // not return here.
                finish();
            }
        });

        shimmerLayout = findViewById(R.id.shimmer);
        retryView = findViewById(R.id.retry);

        retryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry calls loadAds without the media cache flag that the first load passes.
                adsManager.loadAds();
                shimmerLayout.startShimmer();
                retryView.setVisibility(View.GONE);
            }
        });

        // Asks for up to 5 ads in one batch.
        adsManager = new NativeAdsManager(this, "YOUR_PLACEMENT_ID", 5);

        // The listener is set before loadAds so that both the success and error callbacks reach
        // this activity.
        adsManager.setListener(this);
        adsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
        shimmerLayout.startShimmer();
    }


}
