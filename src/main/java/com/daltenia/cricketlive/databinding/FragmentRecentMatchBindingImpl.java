/*
 * Concrete binding for fragment_recent_match that maps the inflated tree into an 11-slot array and
 * hands the slots to the FragmentRecentMatchBinding constructor. Slot 0 is the root
 * ConstraintLayout, slot 1 holds the included no-data layout's binding, and slots 2 to 10 hold the
 * views whose ids are listed in sViewsWithIds. No variables are bound, so mDirtyFlags tracks only
 * the nested noDataView binding. Invalidation, pending checks, the lifecycle owner and execution
 * are each forwarded to that nested binding.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.BR;
import com.daltenia.cricketlive.R;

public class FragmentRecentMatchBindingImpl extends FragmentRecentMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Capacity 11 matches the array size passed to mapBindings. setIncludes(0, ...) marks the
        // include as sitting under the root view at index 0, with its binding stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data_available"},
            new int[] {1},
            new int[] {R.layout.layout_no_data_available});
        // Each id maps to the array slot that the constructor below reads; changing a number here
        // without changing the matching cast there would hand the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested, 2);
        sViewsWithIds.put(R.id.custom_banner_holder, 3);
        sViewsWithIds.put(R.id.custom_banner_pager, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.textRecent, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.rvScore, 8);
        sViewsWithIds.put(R.id.error_layout, 9);
        sViewsWithIds.put(R.id.ic_refresh, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array; it runs before the private
        // constructor so that the super call can receive the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the local field count: noDataView is watched as local field 0,
        // which is the value onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.rd.PageIndicatorView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root had from inflation before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Registers noDataView as a child binding, so its changes and rebinds run together with
        // this one.
        setContainedBinding(this.noDataView);
        setRootTag(root);
        // Field initializers run after the super call, so this replaces the all-ones start value
        // of mDirtyFlags with 0x2; hasPendingBindings then answers true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 and drops any set flag 0; executeBindings does not read
                // individual bits, so any non-zero value marks a pass as needed.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are clear.
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, stores nothing and reports success for all of them.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataView((com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataView(com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding NoDataView, int fieldId) {
        switch (fieldId) {
            // BR._all stands for a change to the whole object. It sets dirty flag 0.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any fieldId other than BR._all leaves the flags untouched and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested binding runs, so a change flagged
            // during that run stays set and calls for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noDataView);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataView
        flag 1 (0x2L): null
    flag mapping end*/
}
