/*
 * Concrete binding for the fixture row that fills team names, team logos, a start-time text and a
 * competition message from one MatchDetails value. It also nests a separate binding, nativeAdView,
 * for the included layout. The dirty mask uses three bits: 0x1 when nativeAdView reports a change,
 * 0x2 when setFixture2 runs, and 0x4 for a full invalidate. executeBindings snapshots and clears
 * the mask under the lock, reads all values in one null-checked pass, and writes the row views
 * only for bits 0x2 or 0x4. It then always lets nativeAdView run its own pass. Invalidation,
 * pending checks and the lifecycle owner are each passed down to nativeAdView.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.daltenia.cricketlive.BR;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails;

public class ListItemFixtureMainBindingImpl extends ListItemFixtureMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots cover the root (0), six tagged views (1 to 6), the FrameLayout (7), the
        // included layout (8) and five views found by id (9 to 13).
        sIncludes = new IncludedLayouts(14);
        // The FrameLayout at slot 7 holds the included admob_native layout, whose binding is
        // stored in slot 8.
        sIncludes.setIncludes(7, 
            new String[] {"admob_native"},
            new int[] {8},
            new int[] {R.layout.admob_native});
        // These views are located by resource id rather than by tag; executeBindings never writes
        // to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_team, 9);
        sViewsWithIds.put(R.id.second_team, 10);
        sViewsWithIds.put(R.id.guide_70, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.cvNative, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListItemFixtureMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemFixtureMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is nativeAdView, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.daltenia.cricketlive.databinding.AdmobNativeBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view has its mapping tag cleared once it is stored, so the tags are not read
        // again.
        this.firstTeamName.setTag(null);
        this.flNative.setTag(null);
        this.ivFirstImage.setTag(null);
        this.ivSecondImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.message.setTag(null);
        // Registers nativeAdView as a child so its changes come back through onFieldChange with
        // local id 0.
        setContainedBinding(this.nativeAdView);
        this.secondTeamName.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so the first pass writes every view, even before
        // setFixture2 is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; nativeAdView keeps its own flags, so it is
                // invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        nativeAdView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This row can have no dirty bits of its own and still report pending work from
        // nativeAdView.
        if (nativeAdView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.fixture2 == variableId) {
            setFixture2((MatchDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFixture2(@Nullable MatchDetails Fixture2) {
        this.mFixture2 = Fixture2;
        synchronized(this) {
            // Bit 0x2 alone is enough for executeBindings to refresh every fixture-driven view on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fixture2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps nativeAdView tied to the same lifecycle owner as the row.
        nativeAdView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is nativeAdView; no other fields are observed.
        switch (localFieldId) {
            case 0 :
                return onChangeNativeAdView((com.daltenia.cricketlive.databinding.AdmobNativeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the child as changed in general. Bit 0x1 does not trigger the match-view
     * updates below.
     */
    private boolean onChangeNativeAdView(com.daltenia.cricketlive.databinding.AdmobNativeBinding NativeAdView, int fieldId) {
        // Any field id other than BR._all is ignored and reports no change.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter that runs afterwards
        // sets its bit again, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fixtureTeamAName = null;
        java.lang.String startTimeText = null;
        java.lang.String fixtureTeamALogoUrl = null;
        java.lang.String fixtureSubtitle = null;
        java.lang.String fixtureTeamBLogoUrl = null;
        com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails fixture2 = mFixture2;
        java.lang.String fixtureCompetitionTitleFixtureSubtitle = null;
        // This stays 0 when fixture2 is null, and the time helper is then called with 0.
        int fixtureTimestampStart = 0;
        com.daltenia.cricketlive.ui.fragments.home.model.Competition fixtureCompetition = null;
        java.lang.String fixtureTeamBName = null;
        com.daltenia.cricketlive.ui.fragments.home.model.TeamB fixtureTeamB = null;
        com.daltenia.cricketlive.ui.fragments.home.model.TeamA fixtureTeamA = null;
        java.lang.String fixtureCompetitionTitle = null;

        // Mask 0x6 is the fixture bit or the full-invalidate bit. Flags of 0x1, from a
        // nativeAdView change only, give 0x1 & 0x6 = 0 and skip all reads and writes of the match
        // views.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null fixture every value below stays null, so names and texts are set to
                // null and the image helper gets null URLs.
                if (fixture2 != null) {
                    // read fixture.subtitle
                    fixtureSubtitle = fixture2.getSubtitle();
                    // read fixture.timestampStart
                    fixtureTimestampStart = fixture2.getTimestampStart();
                    // read fixture.teamA
                    fixtureTeamA = fixture2.getTeamA();
                    // read fixture.teamB
                    fixtureTeamB = fixture2.getTeamB();
                    // read fixture.competition
                    fixtureCompetition = fixture2.getCompetition();
                }


                // read ViewHelper.calculateTimeDifferenceFromToday(fixture.timestampStart)
                startTimeText = com.daltenia.cricketlive.helper.ViewHelper.ViewHelper.calculateTimeDifferenceFromToday(fixtureTimestampStart);


                // Each nested object is checked before use, so a missing team or competition
                // leaves only its own values null.
                if (fixtureTeamA != null) {
                    // read fixture.teamA.name
                    fixtureTeamAName = fixtureTeamA.getName();
                    // read fixture.teamA.logoUrl
                    fixtureTeamALogoUrl = fixtureTeamA.getLogoUrl();
                }
                if (fixtureTeamB != null) {
                    // read fixture.teamB.logoUrl
                    fixtureTeamBLogoUrl = fixtureTeamB.getLogoUrl();
                    // read fixture.teamB.name
                    fixtureTeamBName = fixtureTeamB.getName();
                }
                // The message is the title, a space, then the subtitle, joined by plain string
                // concatenation. A title "T20 Cup" with subtitle "Final" gives "T20 Cup Final",
                // while a null title gives "null Final".
                if (fixtureCompetition != null) {
                    // read fixture.competition.title
                    fixtureCompetitionTitle = fixtureCompetition.getTitle();
                }


                // read (fixture.competition.title) + (" ")
                fixtureCompetitionTitleFixtureSubtitle = (fixtureCompetitionTitle) + (" ");
                // read ((fixture.competition.title) + (" ")) + (fixture.subtitle)
                fixtureCompetitionTitleFixtureSubtitle = fixtureCompetitionTitleFixtureSubtitle + fixtureSubtitle;
        }
        // Uses the same mask as the read block, so views are written only with values that were
        // just read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTeamName, fixtureTeamAName);
            com.daltenia.cricketlive.helper.ViewHelper.ViewHelper.setImageInView(this.ivFirstImage, fixtureTeamALogoUrl);
            com.daltenia.cricketlive.helper.ViewHelper.ViewHelper.setImageInView(this.ivSecondImage, fixtureTeamBLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, startTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, fixtureCompetitionTitleFixtureSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTeamName, fixtureTeamBName);
        }
        // Runs outside the mask check, so nativeAdView applies its own pending changes even when
        // only bit 0x1 was set.
        executeBindingsOn(nativeAdView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeAdView
        flag 1 (0x2L): fixture
        flag 2 (0x4L): null
    flag mapping end*/
}
