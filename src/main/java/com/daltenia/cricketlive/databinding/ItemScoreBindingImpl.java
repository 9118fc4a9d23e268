/*
 * Binds a score-item layout of thirteen views to the typed fields of ItemScoreBinding; there are
 * no variables or expressions to evaluate. The static table gives each child view ID a slot in the
 * array that mapBindings fills. The private constructor casts those slots into the superclass
 * fields. A single dirty flag records whether a bind is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

public class ItemScoreBindingImpl extends ItemScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values 1 to 12 are array indices that the private constructor reads back. Slot 0 is
        // left for the root LinearLayout, so the array given to mapBindings has 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveTime, 1);
        sViewsWithIds.put(R.id.tvSeriesName, 2);
        sViewsWithIds.put(R.id.tvMatchDesc, 3);
        sViewsWithIds.put(R.id.teamA_live, 4);
        sViewsWithIds.put(R.id.ivFlagOne, 5);
        sViewsWithIds.put(R.id.tvTeamOne, 6);
        sViewsWithIds.put(R.id.teamB_live, 7);
        sViewsWithIds.put(R.id.ivFlagTwo, 8);
        sViewsWithIds.put(R.id.tvTeamTwo, 9);
        sViewsWithIds.put(R.id.tvTeamOneScore, 10);
        sViewsWithIds.put(R.id.tvTeamTwoScore, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view into its slot, so that, for
        // example, the view with R.id.tvStatus ends up at index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts must follow the superclass
        // parameter order, not the slot order: slot 5 (ivFlagOne) is passed first as a
        // ShapeableImageView, and slot 4 (teamA_live) is passed fourth as a plain ImageView.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty and scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // each read or write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports success for any id but stores nothing, since this class has no variable
            // fields to hold a value.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so clearing the flag is the whole bind;
            // after it, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and any change is reported as
        // unhandled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
