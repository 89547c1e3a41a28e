// Stand-in for Appodeal's banner view.
package com.appodeal.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }
}
