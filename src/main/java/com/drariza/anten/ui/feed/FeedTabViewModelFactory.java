/*
 * Creates FeedTabViewModel instances from the values handed to its constructor. create(Class)
 * builds a new view model for FeedTabViewModel or any of its supertypes, and throws
 * IllegalArgumentException for any other class.
 */
package com.drariza.anten.ui.feed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import usecase.GetTabContentsUseCase;

import java.util.List;

public final class FeedTabViewModelFactory implements ViewModelProvider.Factory {
    private final boolean autoLoad;
    private final List initialItems;
    private final String selfUrl;
    private final GetTabContentsUseCase tabContentsUseCase;
    private final String tabName;

    /**
     * The tab name is the only argument not null-checked, so a null name reaches the view model.
     */
    public FeedTabViewModelFactory(String selfUrl, List initialItems, String str, boolean autoLoad, GetTabContentsUseCase tabContentsUseCase) {
        Intrinsics.checkNotNullParameter(selfUrl, "selfUrl");
        Intrinsics.checkNotNullParameter(initialItems, "initialItems");
        // The failure message names this parameter getTabContentsUseCase.
        Intrinsics.checkNotNullParameter(tabContentsUseCase, "getTabContentsUseCase");
        this.initialItems = initialItems;
        this.tabName = str;
        this.selfUrl = selfUrl;
        this.autoLoad = autoLoad;
        this.tabContentsUseCase = tabContentsUseCase;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom also passes for supertypes, so asking for ViewModel.class yields a
        // FeedTabViewModel too; each call builds a new one.
        if (cls.isAssignableFrom(FeedTabViewModel.class)) {
            // The same list and use case objects are handed to every view model built.
            return new FeedTabViewModel(this.selfUrl, this.initialItems, this.tabName, this.autoLoad, this.tabContentsUseCase);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + cls.getName());
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(KClass kClass, CreationExtras extras) {
        // The extras-aware overloads delegate to the interface defaults rather than using the extras here.
        return ViewModelProvider.Factory.super.create(kClass, extras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class cls, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(cls, extras);
    }
}
