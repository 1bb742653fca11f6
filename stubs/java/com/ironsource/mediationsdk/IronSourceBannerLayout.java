// Stand-in for the IronSource banner view (com.ironsource.mediationsdk): an empty view that
// IronSource.loadBanner reports to through its BannerListener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener bannerListener;

    public IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
