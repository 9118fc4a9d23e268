/*
 * Supplies the pages of a ViewPager2 from a list of string keys: the key at each position picks
 * which fragment is built, and the list's size sets the page count, so pages appear one per entry
 * in list order.
 */
package com.daltenia.cricketlive.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.daltenia.cricketlive.ui.fragments.home.HomeFragment;
import com.daltenia.cricketlive.ui.fragments.livetv.LiveTvListFragment;
import com.daltenia.cricketlive.ui.fragments.pointstable.PointsTableFragment;
import com.daltenia.cricketlive.ui.fragments.recentmatches.RecentMatchFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is held by reference, not copied, so later edits to the caller's list change what
     * this adapter reports.
     */
    List<String> pagerList;

    public ViewPagerAdapter(@NonNull AppCompatActivity activity,List<String> pagerList) {
        super(activity);
        this.pagerList = pagerList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Keys are matched exactly and case-sensitively; for the list ["home", "score"], position
        // 1 yields a RecentMatchFragment.
        if (pagerList.get(position).equals("home")){
            return new HomeFragment();
        }else if (pagerList.get(position).equals("video")){
            return new LiveTvListFragment();
        } else if (pagerList.get(position).equals("point")){
            return new PointsTableFragment();
        }else if (pagerList.get(position).equals("score")){
            return new RecentMatchFragment();
        } else {
            return new Fragment();
        }
    }

    @Override
    public int getItemCount() {
        return pagerList.size();
    }
}
