/*
 * Concrete binding for activity_purchase: mapBindings walks the inflated tree once into a
 * twenty-six-slot array, and the constructor casts each slot to the type the base constructor
 * expects and passes them in its parameter order. Nothing is included or observed, so the single
 * dirty flag only tracks whether the initial or a forced pass is still pending, and clearing it is
 * all executeBindings does.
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
 * Concrete binding for activity_purchase. No variables, so executeBindings has no expressions to
 * evaluate.
 */
public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        // Slot 0 is the root; each id below maps to the bindings[] index cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        // Indexes run card by card: each holder is followed by its cost, message, four texts and
        // try button, eight slots per card, so card one is 2 to 9, card two 10 to 17 and card
        // three 18 to 25.
        sViewsWithIds.put(R.id.subscription_holder_1, 2);
        sViewsWithIds.put(R.id.cost_package_1, 3);
        sViewsWithIds.put(R.id.message_package_1, 4);
        sViewsWithIds.put(R.id.package_1_text_1, 5);
        sViewsWithIds.put(R.id.package_1_text_2, 6);
        sViewsWithIds.put(R.id.package_1_text_3, 7);
        sViewsWithIds.put(R.id.package_1_text_4, 8);
        sViewsWithIds.put(R.id.one_month_try, 9);
        sViewsWithIds.put(R.id.subscription_holder_2, 10);
        sViewsWithIds.put(R.id.cost_package_2, 11);
        sViewsWithIds.put(R.id.message_package_2, 12);
        sViewsWithIds.put(R.id.package_2_text_1, 13);
        sViewsWithIds.put(R.id.package_2_text_2, 14);
        sViewsWithIds.put(R.id.package_2_text_3, 15);
        sViewsWithIds.put(R.id.package_2_text_4, 16);
        sViewsWithIds.put(R.id.six_month_try, 17);
        sViewsWithIds.put(R.id.subscription_holder_3, 18);
        sViewsWithIds.put(R.id.cost_package_3, 19);
        sViewsWithIds.put(R.id.message_package_3, 20);
        sViewsWithIds.put(R.id.package_3_text_1, 21);
        sViewsWithIds.put(R.id.package_3_text_2, 22);
        sViewsWithIds.put(R.id.package_3_text_3, 23);
        sViewsWithIds.put(R.id.package_3_text_4, 24);
        sViewsWithIds.put(R.id.life_time_month_try, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus the twenty-five ids above; the count must cover the highest
        // index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not index order: back is
        // slot 1, costPackage1 slot 3, and lifeTimeMonthTry, fifth there, slot 25.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[18]
            );
        // The root is a LinearLayout; the layout's root type must match this cast or construction
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 alone marks a pending full pass, since no variable or field can dirty
                // only part of the layout.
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
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock invalidateAll takes; a later invalidation sets the flag
            // again and requests another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
