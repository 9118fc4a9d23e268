/*
 * Binds a home screen layout whose root FrameLayout wraps a ConstraintLayout holding a banner
 * pager, a live-match slider, a fixture list, a progress bar, an error panel and an included
 * no-data layout. The constructor maps the inflated tree into a 17-slot array using the static
 * include and id tables, hands the typed views to the parent class, then marks everything dirty.
 * No variables are bound, so a rebind only clears the dirty bits. Invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to the included no-data binding.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.BR;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Records that slot 1, the inner ConstraintLayout, hosts one included layout whose binding
        // goes into slot 2. The 17 is the size of the binding array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_available"},
            new int[] {2},
            new int[] {com.daltenia.cricketlive.R.layout.layout_no_data_available});
        // Views that have an id but no expression are found by id into slots 3 to 16. The private
        // constructor reads each one back from these exact slots, so changing a slot on one side
        // only hands the wrong view to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.nested_scroll_view, 3);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.custom_banner_holder, 4);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.custom_banner_pager, 5);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.indicator, 6);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.live_score_group, 7);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.textLive, 8);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.divider, 9);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.liveLin, 10);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.live_matches_slider, 11);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.dots_indicator, 12);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.rvFixture, 13);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.progress_bar, 14);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.error_layout, 15);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.ic_refresh, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Only local field 0 exists, matching the count of 1 given to the parent constructor; it
     * carries changes from the included no-data binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataView((com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataView(com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding NoDataView, int fieldId) {
        // Only an all-properties change on the included binding sets bit 0x1; any narrower
        // property id is ignored and reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must match the size given to IncludedLayouts and must cover the highest slot
        // used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // cast takes its slot by view rather than by position.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.view.View) bindings[9]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.rd.PageIndicatorView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches the included binding to this one, so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.noDataView);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Plain assignment drops a pending 0x1, because
                // the full pass runs the included binding anyway.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        noDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock because the included binding guards its own flags.
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        noDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions of its own, a pass only clears the flags and then runs the
            // included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noDataView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataView
        flag 1 (0x2L): null
    flag mapping end*/
}
