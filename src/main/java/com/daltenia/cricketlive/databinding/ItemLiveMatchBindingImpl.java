/*
 * Locates the views of an item_live_match row and passes them to the parent class. All views
 * except the root are found by id through a static table, and the root llParent sits in slot 0. No
 * values are bound, so the rebind cycle only sets and clears a single dirty bit.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLiveMatchBindingImpl extends ItemLiveMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This row includes no other layouts, so mapBindings receives null for that table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 13. The constructor must read each view back from the same slot,
        // because a view of another type arriving at a cast throws.
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.liveTime, 1);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.pin, 2);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.tvSeriesName, 3);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.tvMatchDesc, 4);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.liveimageteam1, 5);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.ivFlagOne, 6);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.tvTeamOne, 7);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.liveimageteam2, 8);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.ivFlagTwo, 9);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.tvTeamTwo, 10);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.tvTeamOneScore, 11);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.tvTeamTwoScore, 12);
        sViewsWithIds.put(com.daltenia.cricketlive.R.id.tvStatus, 13);
    }

    public ItemLiveMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLiveMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is bound; this is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root is located by its layout tag, so only its tag is cleared.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it just schedules a pass that clears it again.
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
            // No variables exist for this layout, so every id is reported as accepted and nothing
            // is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
