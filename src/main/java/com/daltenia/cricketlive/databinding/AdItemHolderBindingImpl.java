/*
 * Resolves the ad item views in one pass over the inflated tree. mapBindings returns a 12-slot
 * array: slot 0 is the root, passed on as the CardView cvNative, and slots 1 to 11 follow the IDs
 * registered in sViewsWithIds. The private constructor casts each slot into the superclass field.
 * With no variables or observed fields, the dirty flag only tracks whether the single pending pass
 * has run.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

public class AdItemHolderBindingImpl extends AdItemHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every number here must equal the index read in the private constructor. For example,
        // ad_view -> 1 is cast to NativeAdView, and btnAd -> 11 becomes the Button argument.
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.ad_attribution, 2);
        sViewsWithIds.put(R.id.ivAdIcon, 3);
        sViewsWithIds.put(R.id.tvAdTitle, 4);
        sViewsWithIds.put(R.id.ad_advertiser, 5);
        sViewsWithIds.put(R.id.rate, 6);
        sViewsWithIds.put(R.id.tvAdDesc, 7);
        sViewsWithIds.put(R.id.mvAdImage, 8);
        sViewsWithIds.put(R.id.tvFree, 9);
        sViewsWithIds.put(R.id.tvStore, 10);
        sViewsWithIds.put(R.id.btnAd, 11);
    }

    public AdItemHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdItemHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[8]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // cvNative is the root from slot 0, so this clears the root's tag, not a child's.
        this.cvNative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // There are no variables, so any id is accepted and the value is ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is clearing the flag, since nothing is bound to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
