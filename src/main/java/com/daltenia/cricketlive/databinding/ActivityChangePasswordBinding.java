/*
 * Abstract data-binding holder for the change-password screen, keeping one final reference per
 * identified view of activity_change_password and offering static inflate and bind factories. The
 * overloads without a binding component fill in DataBindingUtil's default component and forward to
 * the overloads that take one. Those inflate through ViewDataBinding.inflateInternal with this
 * layout's id, and bind passes an existing view tree to ViewDataBinding the same way. A concrete
 * subclass supplies the located views through the protected constructor.
 */
package com.daltenia.cricketlive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltenia.cricketlive.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final TextView changePasswordText;

    @NonNull
    public final EditText email;

    @NonNull
    public final ScrollView nested;

    @NonNull
    public final LinearLayout rootDataContainer;

    @NonNull
    public final CardView sendPasswordReset;

    @NonNull
    public final FrameLayout spinner;

    /**
     * Takes views that have already been located. _localFieldCount is the number of observable
     * fields the binding tracks and is passed straight to ViewDataBinding.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, Barrier barrierTop, TextView changePasswordText,
        EditText email, ScrollView nested, LinearLayout rootDataContainer,
        CardView sendPasswordReset, FrameLayout spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.barrierTop = barrierTop;
        this.changePasswordText = changePasswordText;
        this.email = email;
        this.nested = nested;
        this.rootDataContainer = rootDataContainer;
        this.sendPasswordReset = sendPasswordReset;
        this.spinner = spinner;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's app-wide default component, which is null when none was set,
        // so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, bindingComponent);
    }

    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes this layout's id so ViewDataBinding selects the binding class for
        // activity_change_password. The cast holds only for a view tree inflated from that layout.
        return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
    }
}
