// Stand-in for the AppLovin MAX rewarded-ad listener (com.applovin.mediation): MaxRewardedAd.showAd
// calls displayed, video started/completed, rewarded and hidden, in that order.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
