/*
 * Resolves the native ad views in one pass. mapBindings returns an 11-slot array whose slot 0 is
 * the NativeAdView root and whose slots 1 to 10 follow sViewsWithIds. The private constructor
 * casts each slot into the superclass field. The dirty flag only records whether the one pending
 * pass has run, because no variables or fields are bound.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

public class AdmobNativeBindingImpl extends AdmobNativeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because the root takes slot 0 and has no entry here. For example,
        // ad_attribution -> 1 becomes the adAttribution TextView.
        sViewsWithIds.put(R.id.ad_attribution, 1);
        sViewsWithIds.put(R.id.ivAdIcon, 2);
        sViewsWithIds.put(R.id.tvAdTitle, 3);
        sViewsWithIds.put(R.id.ad_advertiser, 4);
        sViewsWithIds.put(R.id.rate, 5);
        sViewsWithIds.put(R.id.tvAdDesc, 6);
        sViewsWithIds.put(R.id.mvAdImage, 7);
        sViewsWithIds.put(R.id.tvFree, 8);
        sViewsWithIds.put(R.id.tvStore, 9);
        sViewsWithIds.put(R.id.btnAd, 10);
    }

    public AdmobNativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdmobNativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[7]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // adView is the root, so this clears the root view's tag.
        this.adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is nothing separate to track.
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
            // There are no variables, so every variableId returns true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
