// Stand-in for the AdMob SDK's RewardItem (com.google.android.gms.ads.rewarded): the reward a
// stand-in rewarded ad hands to its listener.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
