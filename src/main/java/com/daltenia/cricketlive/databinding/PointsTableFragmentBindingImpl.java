/*
 * Concrete points-table binding. The static tables tell mapBindings how to walk the inflated tree
 * once into a six-slot array. The constructor then casts those slots into the base class fields
 * and links the included empty-state binding as a child. Bit 0 of mDirtyFlags is set when the
 * include reports a whole-object change, and bit 1 by invalidateAll. executeBindings clears both
 * bits and forwards to the include, so the include is always processed within this binding's pass.
 * mDirtyFlags starts with all bits set, so hasPendingBindings is true even before the
 * constructor's invalidateAll runs.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daltenia.cricketlive.BR;
import com.daltenia.cricketlive.R;

/**
 * Concrete binding for points_table_fragment. No variables, so executeBindings has no expressions
 * to evaluate and only runs the include's pending bindings.
 */
public class PointsTableFragmentBindingImpl extends PointsTableFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots hold the root, the include and four views with ids; this count must equal the
        // size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout_no_data_available include is a direct child of slot 0 and is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data_available"},
            new int[] {1},
            new int[] {R.layout.layout_no_data_available});
        // Slot 0 is the root; each id below maps to the bindings[] index cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_banner_holder, 2);
        sViewsWithIds.put(R.id.custom_banner_pager, 3);
        sViewsWithIds.put(R.id.recycler_point_table_data, 4);
        sViewsWithIds.put(R.id.error_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PointsTableFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array in which every index cast by the private constructor has
        // been filled from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PointsTableFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the include is the only field watched, and it arrives
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        // Registers the include as a contained binding, so it is tied to this binding as its
        // parent.
        setContainedBinding(this.noDataView);
        setRootTag(root);
        // Marks everything dirty, so a first rebind is scheduled right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 1 instead of ORing it in; the include gets its own
                // invalidateAll on the next line instead of going through bit 0.
                mDirtyFlags = 0x2L;
        }
        noDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same monitor that onChangeNoDataView and executeBindings use for
            // their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked outside the lock, so its pending work also counts as pending
        // here.
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded, so the include observes LiveData against the same owner as this binding.
        noDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the include; a whole-object change (BR._all) sets flag 0.
            case 0 :
                return onChangeNoDataView((com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataView(com.daltenia.cricketlive.databinding.LayoutNoDataAvailableBinding NoDataView, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0 and asks for a rebind; any other field id returns false and
            // changes nothing.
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
        synchronized(this) {
            // Both flags are cleared without being read, because there are no expressions to
            // select.
            mDirtyFlags = 0;
        }
        // Brings the include up to date in the same pass, instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(noDataView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataView
        flag 1 (0x2L): null
    flag mapping end*/
}
