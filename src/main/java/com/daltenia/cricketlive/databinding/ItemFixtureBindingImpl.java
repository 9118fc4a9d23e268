/*
 * Fills an item_fixture row from a MatchDetails value: two team logos, two short names, a
 * competition title and a formatted start time, with an included ad layout carried along.
 * setFixture2 stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the lock, reads the nested values with null checks, and
 * writes them to the views only when the fixture bit or the full-invalidate bit is set. The
 * included ad binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.BR;

public class ItemFixtureBindingImpl extends ItemFixtureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 7, the ad frame, hosts the included admob_native layout, whose binding goes into
        // slot 8. The 10 is the size of the binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(7, 
            new String[] {"admob_native"},
            new int[] {8},
            new int[] {com.daltenia.cricketlive.R.layout.admob_native});
        sViewsWithIds = new SparseIntArray();
        // The card has an id but no expression, so it is found by id into slot 9.
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.cvNative, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single local field reserved by the count of 1 passed to the parent, and it
        // belongs to the included ad binding.
        switch (localFieldId) {
            case 0 :
                return onChangeNativeAdView((com.daltenia.cricketlive.databinding.AdmobNativeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNativeAdView(com.daltenia.cricketlive.databinding.AdmobNativeBinding NativeAdView, int fieldId) {
        // Only an all-properties change sets bit 0x1. That bit alone triggers no view writes in
        // executeBindings, only the included pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ItemFixtureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers slots 0 to 9, all of which are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFixtureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.daltenia.cricketlive.databinding.AdmobNativeBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tag from each expression-bound view once it has been located.
        this.flNative.setTag(null);
        this.ivFirstImage.setTag(null);
        this.ivSecondImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the ad binding so that its rebind requests go through this binding.
        setContainedBinding(this.nativeAdView);
        this.tvFirstTeamName.setTag(null);
        this.tvMatchName.setTag(null);
        this.tvSecondTeamName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes every view even before
        // setFixture2 is called. With no fixture, the names, title and logos get null, and the
        // time is computed from a timestamp of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, one above the fixture bit 0x2. Assignment
                // discards the other bits, because a full pass covers them.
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
        if (nativeAdView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.fixture2 == variableId) {
            setFixture2((com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFixture2(@Nullable com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails Fixture2) {
        // Any value, including null or the same reference set again, marks bit 0x2 and triggers a
        // pass.
        this.mFixture2 = Fixture2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Also notifies observers of fixture2, so listeners see the swap as well as the views.
        notifyPropertyChanged(BR.fixture2);
        // requestRebind defers the pass, so several setFixture2 calls before it runs end in a
        // single pass that uses the last value.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nativeAdView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so changes that arrive during the
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived local starts at null or 0, so a missing fixture or nested object leaves
        // that value empty.
        com.daltenia.cricketlive.ui.fragments.home.model.MatchDetails fixture = mFixture2;
        java.lang.String fixtureTeamALogoUrl = null;
        int fixtureTimestampStart = 0;
        com.daltenia.cricketlive.ui.fragments.home.model.Competition fixtureCompetition = null;
        com.daltenia.cricketlive.ui.fragments.home.model.TeamA fixtureTeamA = null;
        java.lang.String fixtureCompetitionTitle = null;
        java.lang.String fixtureTeamBLogoUrl = null;
        java.lang.String fixtureTeamAShortName = null;
        com.daltenia.cricketlive.ui.fragments.home.model.TeamB fixtureTeamB = null;
        java.lang.String fixtureTeamBShortName = null;
        java.lang.String startTimeText = null;

        // 0x6 covers the fixture bit 0x2 and the full-invalidate bit 0x4. For example, flags 0x2
        // give 0x2 & 0x6 = 0x2, so values are read; flags 0x1, set by the ad binding alone, give
        // 0, and the pass goes straight to the included binding.
        if ((dirtyFlags & 0x6L) != 0) {



                // Only the top-level reads are guarded here. The time text is computed after this
                // block even when fixture is null, with fixtureTimestampStart still 0.
                if (fixture != null) {
                    // read fixture.timestampStart
                    fixtureTimestampStart = fixture.getTimestampStart();
                    // read fixture.competition
                    fixtureCompetition = fixture.getCompetition();
                    // read fixture.teamA
                    fixtureTeamA = fixture.getTeamA();
                    // read fixture.teamB
                    fixtureTeamB = fixture.getTeamB();
                }
                // read ViewHelper.parseTimeStamp2(fixture.timestampStart)
                startTimeText = com.daltenia.cricketlive.helper.ViewHelper.ViewHelper.parseTimeStamp2(fixtureTimestampStart);


                // The competition and each team are null-checked separately, so a missing part
                // leaves only its own views empty.
                if (fixtureCompetition != null) {
                    // read fixture.competition.title
                    fixtureCompetitionTitle = fixtureCompetition.getTitle();
                }


                // read fixture.teamA.logoUrl
                if (fixtureTeamA != null) {
                    fixtureTeamALogoUrl = fixtureTeamA.getLogoUrl();
                    // read fixture.teamA.shortName
                    fixtureTeamAShortName = fixtureTeamA.getShortName();
                }


                // read fixture.teamB.logoUrl and fixture.teamB.shortName
                if (fixtureTeamB != null) {
                    fixtureTeamBLogoUrl = fixtureTeamB.getLogoUrl();
                        fixtureTeamBShortName = fixtureTeamB.getShortName();
                }
        }
        // This uses the same mask as the read block, so views are never written with locals that
        // were skipped above.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null URL reaches setImageInView whenever the team or its logo is missing.
            com.daltenia.cricketlive.helper.ViewHelper.ViewHelper.setImageInView(this.ivFirstImage, fixtureTeamALogoUrl);
            com.daltenia.cricketlive.helper.ViewHelper.ViewHelper.setImageInView(this.ivSecondImage, fixtureTeamBLogoUrl);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstTeamName, fixtureTeamAShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchName, fixtureCompetitionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTeamName, fixtureTeamBShortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, startTimeText);
        }

        // Runs on every pass, including passes where only the ad bit was set.
        executeBindingsOn(nativeAdView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nativeAdView
        flag 1 (0x2L): fixture
    flag mapping end*/
}
