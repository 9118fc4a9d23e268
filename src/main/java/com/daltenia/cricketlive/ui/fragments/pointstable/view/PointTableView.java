package com.daltenia.cricketlive.ui.fragments.pointstable.view;

import com.daltenia.cricketlive.ui.fragments.pointstable.models.Item;

/**
 * Callback the adapter calls with the Item of a tapped row.
 */
public interface PointTableView {
    void clickPointTable(Item series);
}
