// Stand-in for the AdMob SDK's reward listener (com.google.android.gms.ads): RewardedAd.show calls
// it once the (stand-in) ad has been shown.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
