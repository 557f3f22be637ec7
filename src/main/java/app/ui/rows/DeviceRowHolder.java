/*
 * Builds and fills the list row for a device entry. The nested factory inflates the row layout and
 * wraps it in a holder. bind then hands the device model to the shared base bind and passes two
 * click handlers to the layout's binding.
 */
package app.ui.rows;

import app.databinding.DeviceModelBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRowHolder extends BaseRowViewHolder {

    private final DeviceModelBinding binding;

    public final void bind(AppListRowModel.DeviceModel deviceRow, BaseRowAdapter.ViewClickHandler viewClickListener,
                     BaseRowAdapter.ClickHandler rowClickListener) {
        // Each check throws at once, naming the argument, if a null comes in, so no view state is
        // touched by a bad call.
        Intrinsics.checkNotNullParameter((Object) (deviceRow),  "deviceRow");
        Intrinsics.checkNotNullParameter((Object) (viewClickListener),  "viewClickListener");
        Intrinsics.checkNotNullParameter((Object) (rowClickListener), "rowClickListener");
        super.bindRow(deviceRow);
        binding.setActionListener(viewClickListener);
        binding.setSubscriptionListener(rowClickListener);
    }

    private DeviceRowHolder(DeviceModelBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final DeviceRowHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // False keeps the new view out of the parent for now, so the caller attaches it later;
            // the parent only supplies layout parameters.
            DeviceModelBinding binding = DeviceModelBinding.inflate(inflater, parent, false);
            return new DeviceRowHolder(binding);
        }
    }

    static {
        DeviceRowHolder.Factory instance = new DeviceRowHolder.Factory();
        factory = instance;
    }

    public static final DeviceRowHolder.Factory factory;

}
