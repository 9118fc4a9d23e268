// Stand-in for AdMob (Google Mobile Ads SDK >= 20): rewarded.RewardItem, the reward the user earned
// (the app reads nothing from it).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    RewardItem() {
    }
}
