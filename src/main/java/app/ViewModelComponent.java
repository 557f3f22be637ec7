/*
 * Abstract component type that combines ApplicationInjector and the provider and entry point
 * interfaces listed below with Hilt's builder entry points for the activity-retained and service
 * components. BaseApplication.inject() casts its built component to ApplicationInjector. Among the
 * types shown, this is the only one that implements that interface, so it is the only one of them
 * that the cast accepts.
 */
package app;

import app.data.api.AdTrackingEntryPoint;
import com.drariza.anten.ui.favorite.FavoritesViewModel;
import com.drariza.anten.viewmodel.BaseMainViewModel;
import com.drariza.anten.viewmodel.SharedPlayerViewModel;
import gson.GsonEntryPoint;

public abstract class ViewModelComponent implements
        ApplicationInjector, AdTrackingEntryPoint,
        GsonEntryPoint,
        FavoritesViewModel.SyncServiceProvider,
        BaseMainViewModel.AccountRepositoryProvider,
        BaseMainViewModel.ConfigRepositoryProvider,
        SharedPlayerViewModel.PlayerRepositoryProvider,
        SharedPlayerViewModel.PlayerServiceProvider,
        app.di.UseCaseEntryPoint, app.data.api.AdTrackingComponent,
        com.drariza.anten.ui.programdetail.ProgramDetailViewModel.ApiProvider,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
