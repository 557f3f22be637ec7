/*
 * Declares the view model for the program info tab, typed on UiAction and AppListRowModel and
 * built by injection with no dependencies.
 */
package com.drariza.anten.ui.programdetail.tabs.info;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.UiAction;
import com.drariza.anten.viewmodel.base.NewBaseViewModel;

import javax.inject.Inject;

public final class ProgramInfoViewModel extends NewBaseViewModel<UiAction, AppListRowModel> {
    @Inject
    public ProgramInfoViewModel() {
    }
}
