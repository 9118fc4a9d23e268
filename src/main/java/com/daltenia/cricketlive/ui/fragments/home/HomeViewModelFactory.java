/*
 * Builds a HomeViewModel bound to the LifecycleOwner given at construction, because that
 * ViewModel's constructor needs an argument.
 */
package com.daltenia.cricketlive.ui.fragments.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class HomeViewModelFactory implements ViewModelProvider.Factory {
    private final LifecycleOwner lifecycleOwner;

    public HomeViewModelFactory(@NonNull LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The cast is unchecked: whatever class is requested, a HomeViewModel is returned.
        return (T) new HomeViewModel(lifecycleOwner);
    }
}
