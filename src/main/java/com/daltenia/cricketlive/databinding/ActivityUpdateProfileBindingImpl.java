/*
 * Builds the update-profile binding by walking the inflated tree once and picking out the views
 * whose IDs are registered in sViewsWithIds. The public constructor calls mapBindings, which fills
 * a 14-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 13 hold the registered
 * IDs. The private constructor then casts each slot into the matching superclass field. There are
 * no bound variables or observed fields, so the dirty-flag methods only record that one pass is
 * pending, and mDirtyFlags is read and written under the object's monitor.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array slot mapBindings uses for that ID, and it must equal the index
        // read back in the private constructor. For example, R.id.name -> 9 becomes bindings[9],
        // which is cast to EditText and passed as name.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.profile_text, 2);
        sViewsWithIds.put(R.id.barrier_top, 3);
        sViewsWithIds.put(R.id.nested, 4);
        sViewsWithIds.put(R.id.root_data_container, 5);
        sViewsWithIds.put(R.id.profile_info, 6);
        sViewsWithIds.put(R.id.profile_image_holder, 7);
        sViewsWithIds.put(R.id.profile_image, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.change_password, 11);
        sViewsWithIds.put(R.id.update_info, 12);
        sViewsWithIds.put(R.id.spinner, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityUpdateProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root at index 0 plus the thirteen registered IDs. sIncludes
        // is null because no included bound layouts need resolving.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        // The root has no entry in sViewsWithIds, so it comes from slot 0 and is kept privately
        // rather than exposed as a public field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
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
            // No variables exist here, so the value is ignored and every variableId returns true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written. Resetting the flag to 0 is the whole pass, and it makes
            // hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
