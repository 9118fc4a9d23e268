/*
 * Binds a pointstable Item's title into txtTvQuality on a CardView row. setSeriesItem stores the
 * item, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings swaps
 * the flags to zero under the lock, then, if either bit is set, reads getTitle from the item (or
 * keeps null) and writes it to the text view. appLogo is exposed through the superclass but
 * receives no value here.
 */
package com.daltenia.cricketlive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.BR;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.ui.fragments.pointstable.models.Item;

public class ItemRowPointtableBindingImpl extends ItemRowPointtableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only app_logo is listed by id, at slot 2. Slot 0 (the root CardView) and slot 1
        // (txtTvQuality) are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_logo, 2);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRowPointtableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRowPointtableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Both tag-located views have their tags cleared, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.txtTvQuality.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; setSeriesItem uses 0x1.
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
        // Unmatched ids return false.
        if (BR.seriesItem == variableId) {
            setSeriesItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeriesItem(@Nullable Item SeriesItem) {
        // The field is set before the flag, so the deferred pass sees the new item.
        this.mSeriesItem = SeriesItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seriesItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together under the lock means an update made during the
        // pass sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seriesItemTitle = null;
        com.daltenia.cricketlive.ui.fragments.pointstable.models.Item seriesItem = mSeriesItem;

        // Example: flags 0x1 from setSeriesItem give 0x1 & 0x3 = 1, and flags 0x2 from
        // invalidateAll give 2; both values are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null, and txtTvQuality is given null text.
                if (seriesItem != null) {
                    // read seriesItem.title
                    seriesItemTitle = seriesItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter leaves the view alone when the title equals the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTvQuality, seriesItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seriesItem
        flag 1 (0x2L): null
    flag mapping end*/
}
