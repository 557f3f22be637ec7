/*
 * Attaches a caller-supplied RecyclerView adapter to a MaterialDialog's content layout and reads
 * it back. customListAdapter hands the adapter and optional layout manager to the content layout
 * and returns the same dialog so calls can chain. getListAdapter finds the recycler view that
 * customListAdapter added.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogListAdapterKt {
    /**
     * Shows any {@link RecyclerView.Adapter} in the dialog's content, optionally with the given layout manager.
     */
    public static final MaterialDialog customListAdapter(MaterialDialog materialDialog, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(materialDialog, "$this$customListAdapter");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        materialDialog.getView().getContentLayout().addRecyclerView(materialDialog, adapter, layoutManager);
        return materialDialog;
    }

    /**
     * Only bit 2 of defaultMask is read: when it is set, any passed layoutManager is replaced with
     * null before delegating.
     */
    public static MaterialDialog customListAdapter$default(MaterialDialog materialDialog, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, int defaultMask, Object obj) {
        if ((defaultMask & 2) != 0) {
            layoutManager = null;
        }
        return customListAdapter(materialDialog, adapter, layoutManager);
    }

    public static final RecyclerView.Adapter getListAdapter(MaterialDialog materialDialog) {
        RecyclerView recyclerView;
        Intrinsics.checkNotNullParameter(materialDialog, "$this$getListAdapter");
        // Returns null when the content layout has no recycler view yet, for example before
        // customListAdapter was called.
        if ((recyclerView = materialDialog.getView().getContentLayout().getRecyclerView()) == null) {
            return null;
        }
        return recyclerView.getAdapter();
    }
}
