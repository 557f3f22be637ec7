/*
 * Builds a button row for a device list: the factory inflates its layout into a holder, and bind
 * passes the row model to the base bind, then hands the layout two handlers, one for view clicks
 * and one for row clicks.
 */
package app.ui.rows;

import app.databinding.DisconnectDevicesBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectAllDevicesButtonHolder extends BaseRowViewHolder {

    private final DisconnectDevicesBinding binding;

    public final void bind(AppListRowModel.DisconnectAllDevicesButton rowModel, BaseRowAdapter.ViewClickHandler viewClickListener,
                     BaseRowAdapter.ClickHandler rowClickListener) {
        Intrinsics.checkNotNullParameter((Object) (rowModel),  "rowModel");
        Intrinsics.checkNotNullParameter((Object)(viewClickListener),  "viewClickListener");
        Intrinsics.checkNotNullParameter((Object)(rowClickListener), "rowClickListener");
        super.bindRow(rowModel);
        // The setter names differ from the argument names: setProgramItem takes the view click
        // handler and setSessionItem takes the row click handler, so the layout reads them under
        // those variable names.
        binding.setProgramItem(viewClickListener);
        binding.setSessionItem(rowClickListener);
    }

    private DisconnectAllDevicesButtonHolder(DisconnectDevicesBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final DisconnectAllDevicesButtonHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DisconnectDevicesBinding binding = DisconnectDevicesBinding.inflate(inflater, parent, false);
            return new DisconnectAllDevicesButtonHolder(binding);
        }
    }

    static {
        // Created once at class load; the private Factory constructor keeps it the only instance.
        DisconnectAllDevicesButtonHolder.Factory instance = new DisconnectAllDevicesButtonHolder.Factory();
        factory = instance;
    }

    public static final DisconnectAllDevicesButtonHolder.Factory factory;
}
