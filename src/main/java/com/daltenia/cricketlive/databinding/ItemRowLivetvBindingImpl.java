/*
 * Links the item_row_livetv views to an Item and copies three of its strings into text views when
 * a rebind runs. setLivetv stores the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock,
 * then reads name, altUrl and apk from the item if either bit is set. Those values go to
 * txtTeamOne, txtTeamTwo and txtTvQuality in that order.
 */
package com.daltenia.cricketlive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.BR;
import com.daltenia.cricketlive.R;
import com.daltenia.cricketlive.ui.fragments.livetv.models.Item;

public class ItemRowLivetvBindingImpl extends ItemRowLivetvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bound text are listed by id. Slots 0 to 3 (the ripple root,
        // txtTvQuality, txtTeamOne and txtTeamTwo) are found by mapBindings through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_team_one_flag, 4);
        sViewsWithIds.put(R.id.btn_watch, 5);
        sViewsWithIds.put(R.id.img_team_two_flag, 6);
        sViewsWithIds.put(R.id.cvNative, 7);
        sViewsWithIds.put(R.id.flNative, 8);
    }

    public ItemRowLivetvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the highest being flNative at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRowLivetvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // These four views were located by tag, so their tags are cleared before setRootTag stores
        // this binding on the root.
        this.ripple.setTag(null);
        this.txtTeamOne.setTag(null);
        this.txtTeamTwo.setTag(null);
        this.txtTvQuality.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from the 0x1 that setLivetv sets;
                // either bit passes the 0x3 test in executeBindings.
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
        // Other ids return false so callers know the variable was not taken.
        if (BR.livetv == variableId) {
            setLivetv((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLivetv(@Nullable Item Livetv) {
        // The field is written before the flag, so the scheduled pass reads the new item.
        // requestRebind defers the view update instead of running it immediately.
        this.mLivetv = Livetv;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.livetv);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setLivetv that arrives during this
        // pass sets 0x1 again and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String livetvApk = null;
        java.lang.String livetvName = null;
        java.lang.String livetvAltUrl = null;
        com.daltenia.cricketlive.ui.fragments.livetv.models.Item livetv = mLivetv;

        // Example: after setLivetv the flags are 0x1, and 0x1 & 0x3 = 1, so the strings are read.
        // After invalidateAll, 0x2 & 0x3 = 2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and null is what gets written to the
                // text views.
                if (livetv != null) {
                    // read livetv.apk
                    livetvApk = livetv.getApk();
                    // read livetv.name
                    livetvName = livetv.getName();
                    // read livetv.altUrl
                    livetvAltUrl = livetv.getAltUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so repeating a pass with the same item does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTeamOne, livetvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTeamTwo, livetvAltUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTvQuality, livetvApk);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): livetv
        flag 1 (0x2L): null
    flag mapping end*/
}
