/*
 * Concrete binding for the points table row layout. The constructor maps the view tree once into a
 * nine-slot array, with the root at 0 and the eight views with ids at 1 to 8. It casts those slots
 * into the base fields and schedules a first binding pass. Its one variable, indpointitem, can be
 * set directly or through setVariable. The binding has no observed local fields, so field changes
 * never trigger a rebind.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.BR;
import com.daltenia.cricketlive.R;

public class PointTableInnerViewBindingImpl extends PointTableInnerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null means this layout has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countryImg, 1);
        sViewsWithIds.put(R.id.countryNameTv, 2);
        sViewsWithIds.put(R.id.totalMatchTv, 3);
        sViewsWithIds.put(R.id.win_match_tv, 4);
        sViewsWithIds.put(R.id.try_match_tv, 5);
        sViewsWithIds.put(R.id.loss_tv, 6);
        sViewsWithIds.put(R.id.p_pointsTv, 7);
        sViewsWithIds.put(R.id.nnr_tv, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public PointTableInnerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PointTableInnerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts pair slots with fields by position; for
        // example, lossTv gets slot 6, which the table above assigns to R.id.loss_tv.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings stays true until executeBindings resets
                // the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every other id returns false.
        if (BR.indpointitem == variableId) {
            // A value that is not a StandingList throws ClassCastException here.
            setIndpointitem((com.daltenia.cricketlive.ui.pointstable_details.models.StandingList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndpointitem(@Nullable com.daltenia.cricketlive.ui.pointstable_details.models.StandingList Indpointitem) {
        // Stores the reference only; the dirty flags stay unchanged and no rebind is requested.
        this.mIndpointitem = Indpointitem;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is all this pass does; no view is written from
            // indpointitem.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked local fields, there is nothing to react to, so every change returns
        // false.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
