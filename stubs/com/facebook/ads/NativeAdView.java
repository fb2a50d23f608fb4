// Stand-in for the Audience Network ad service.
package com.facebook.ads;

public class NativeAdView {
    public enum Type {
        HEIGHT_400(400);

        final int heightDp;

        Type(int heightDp) {
            this.heightDp = heightDp;
        }
    }
}
