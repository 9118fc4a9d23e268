/*
 * Concrete binding for the live TV list fragment layout, holding no variables of its own and
 * tracking one field, the included no-data binding. Its constructor walks the view tree once with
 * mapBindings, using the static include and id tables to fill an 11-slot array, then casts each
 * slot into its base field. After that, invalidating, checking for pending work, setting a
 * lifecycle owner and executing bindings are all forwarded to noDataView as well as handled here.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.BR;
import com.daltenia.cricketlive.R;

public class LiveTvListFragmentBindingImpl extends LiveTvListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the count passed to mapBindings: slot 0 is the root, slot 1 the
        // included layout, and slots 2 to 10 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under the view at slot 0, and its binding is stored at slot 1, which
        // the constructor reads as noDataView.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data_available"},
            new int[] {1},
            new int[] {R.layout.layout_no_data_available});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_banner_holder, 2);
        sViewsWithIds.put(R.id.custom_banner_pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.img_banner, 6);
        sViewsWithIds.put(R.id.recycler_video_list, 7);
        sViewsWithIds.put(R.id.spin_kit, 8);
        sViewsWithIds.put(R.id.error_layout, 9);
        sViewsWithIds.put(R.id.ic_refresh, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public LiveTvListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiveTvListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed field, noDataView, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.rd.PageIndicatorView) bindings[4]
            , (com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then links this binding to root so the view can
        // later be bound back to it.
        this.rootLayout.setTag(null);
        setContainedBinding(this.noDataView);
        setRootTag(root);
        // Schedules the first executeBindings, which also runs the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 0x2 alone keeps mDirtyFlags nonzero, so hasPendingBindings reports
                // true until executeBindings clears it.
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
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataView((com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataView(com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding NoDataView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a change to the whole included binding (BR._all) sets flag 0x1.
                        // Returning true tells the base class a rebind is needed; any other field
                        // id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the included binding runs. A change raised during that run
        // therefore sets them again instead of being wiped.
        executeBindingsOn(noDataView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id, including unknown ones, yields true.
        return true;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataView
        flag 1 (0x2L): null
    flag mapping end*/
}
