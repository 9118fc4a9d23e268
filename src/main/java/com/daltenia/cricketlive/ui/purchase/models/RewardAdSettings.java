/*
 * Mutable holder for three integer settings, named for a reward ad point value, an ad limit and a
 * video point cost, each read and written through a plain getter and setter with no range checks,
 * so every value stays zero until it is set.
 */
package com.daltenia.cricketlive.ui.purchase.models;

public class RewardAdSettings {

    private int rewardAdPoint;
    private int maxAdLimit;
    private int watchVideoPointCost;

    public int getRewardAdPoint() {
        return rewardAdPoint;
    }

    public void setRewardAdPoint(int rewardAdPoint) {
        this.rewardAdPoint = rewardAdPoint;
    }

    public int getMaxAdLimit() {
        return maxAdLimit;
    }

    public void setMaxAdLimit(int maxAdLimit) {
        this.maxAdLimit = maxAdLimit;
    }

    public int getWatchVideoPointCost() {
        return watchVideoPointCost;
    }

    public void setWatchVideoPointCost(int watchVideoPointCost) {
        this.watchVideoPointCost = watchVideoPointCost;
    }
}
