// Stand-in for the Audience Network ad service: a plain placeholder for each ad asked for.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class NativeAdScrollView extends HorizontalScrollView {
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
        LinearLayout ads = new LinearLayout(context);
        int size = (int) (type.heightDp * getResources().getDisplayMetrics().density);
        // Unlike Audience Network, which fills the view with the loaded native ads, this stub adds
        // one plain square per adCount. Each square is heightDp converted to pixels (400 dp at
        // density 2 gives 800 px), alternating light and darker gray.
        for (int i = 0; i < manager.adCount; i++) {
            View ad = new View(context);
            ad.setBackgroundColor(i % 2 == 0 ? Color.LTGRAY : Color.GRAY);
            ads.addView(ad, size, size);
        }
        addView(ads);
    }
}
