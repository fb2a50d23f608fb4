// Stand-in for the Audience Network ad service: ads load while the device has a network.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final Context context;
    final int adCount;
    private Listener listener;

    /**
     * The placementId is ignored here, whereas Audience Network requests ads for that placement.
     */
    public NativeAdsManager(Context context, String placementId, int adCount) {
        this.context = context;
        this.adCount = adCount;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        loadAds(NativeAdBase.MediaCacheFlag.ALL);
    }

    /**
     * The cache flag is ignored in this stub.
     */
    public void loadAds(NativeAdBase.MediaCacheFlag flag) {
        // Instead of fetching ads over the network as Audience Network does, the stub posts its
        // answer to the main looper. The answer depends only on whether a connection is active
        // when the post runs, so a test must idle the looper to get the callback.
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                listener.onAdsLoaded();
            } else {
                listener.onAdError(new AdError());
            }
        });
    }
}
