/*
 * Callback that receives a watched item and its list position.
 */
package com.daltenia.cricketlive.ui.fragments.livetv.interfaces;

import com.daltenia.cricketlive.ui.fragments.livetv.models.Item;

public interface VideoItemView {
    void onVideoItemClick(Item item, int position);
}
