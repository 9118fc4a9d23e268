/*
 * Concrete binding for a points-table item. mapBindings walks the tree into a three-slot array:
 * the root LinearLayout, the round name and the list. The constructor casts these into the base
 * fields. Since the layout has no variables or observed fields, the dirty flag only records that a
 * rebind was requested. executeBindings just clears it.
 */
package com.daltenia.cricketlive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

/**
 * Concrete binding for pointtable_item_view. No variables, so executeBindings has no expressions to
 * evaluate.
 */
public class PointtableItemViewBindingImpl extends PointtableItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include, so mapBindings only needs the id table.
        sIncludes = null;
        // Slot 0 is the root; each id below maps to the bindings[] index cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        // Index 1 and index 2 must match the casts in the private constructor, where slot 1 is the
        // TextView and slot 2 is the RecyclerView.
        sViewsWithIds.put(R.id.round_name_text_view, 1);
        sViewsWithIds.put(R.id.recycler_point_table_data, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PointtableItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two views with ids; with a smaller size, those
        // indexes would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PointtableItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange is never called with a field index.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough, because nothing is tracked per field.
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
        // Always true; no variable is read or stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never dirties anything, which matches a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect is clearing the flag, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
