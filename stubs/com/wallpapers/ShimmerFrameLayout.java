// Join to Facebook's Shimmer library under the name that the intro screen uses.
package com.wallpapers;

import android.content.Context;
import android.util.AttributeSet;

public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
