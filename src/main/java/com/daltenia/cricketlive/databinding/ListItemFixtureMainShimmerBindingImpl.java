/*
 * Binds a fixed layout that has no variables. A static table maps nine view ids to slots 1 to 9 of
 * the array that mapBindings fills, with slot 0 holding the root LinearLayout, and the constructor
 * passes those views to the superclass. A long dirty mask tracks pending work: it starts with
 * every bit set, invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears
 * it, because no value is ever written to a view. hasPendingBindings reports true until that clear
 * runs.
 */
package com.daltenia.cricketlive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltenia.cricketlive.R;

public class ListItemFixtureMainShimmerBindingImpl extends ListItemFixtureMainShimmerBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is kept for the
        // root, so the nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.first_team, 2);
        sViewsWithIds.put(R.id.ivFirstImage, 3);
        sViewsWithIds.put(R.id.first_team_name, 4);
        sViewsWithIds.put(R.id.second_team, 5);
        sViewsWithIds.put(R.id.ivSecondImage, 6);
        sViewsWithIds.put(R.id.second_team_name, 7);
        sViewsWithIds.put(R.id.guide_70, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemFixtureMainShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemFixtureMainShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: the divider from
        // slot 9 comes first and the message TextView from slot 1 comes seventh.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared first, and setRootTag then tags root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the single pending rebind; requestRebind leads to executeBindings,
                // which clears it.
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
        // The layout declares no variables, so any id and value are accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the mask is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
