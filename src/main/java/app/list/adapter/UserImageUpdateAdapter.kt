/*
 * Shows rows for changing a user image. It is built on ArmouryDynamicDataAdapter rather than
 * BaseRowAdapter, but reuses that class's action and click handler types. Every view holder is a
 * UserImageUpdateHolder, and its camera and gallery taps become user actions for the action
 * listener.
 */
package app.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.UserImageUpdateHolder
import com.drariza.anten.armoury.uiarmoury.adapters.ArmouryDynamicDataAdapter
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class UserImageUpdateAdapter(
    private val rows: List<AppListRowModel>,
    private val actionListener: BaseRowAdapter.ActionHandler,
) : ArmouryDynamicDataAdapter() {

    private val clickHandler = BaseRowAdapter.ViewClickHandler { view, model ->
        handleImageClick(view, model)
    }

    init {
        submitItems(rows)
    }

    private fun handleImageClick(view: View, model: AppListRowModel?) {
        // Taps whose model is null or of another row type are dropped before the view id is
        // checked.
        if(model is AppListRowModel.UserImageUpdateModel) {
            when(view.id) {
                R.id.imgCamera -> {
                    actionListener.dispatch(
                        UserAction.OpenCamera.INSTANCE, model, view
                    )
                }

                R.id.imgGallery -> {
                    actionListener.dispatch(
                        UserAction.OpenGallery.INSTANCE, model, view
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserImageUpdateHolder {
        // viewType is ignored, so every position gets the same holder type.
        return UserImageUpdateHolder.factory.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindImageUpdate(holder as UserImageUpdateHolder, position)
    }

    /**
     * This is also callable from outside the adapter. The item at the position must be a
     * UserImageUpdateModel, or the cast throws.
     */
    fun bindImageUpdate(holder: UserImageUpdateHolder, position: Int) {
        holder.bind(
            getItem(position) as AppListRowModel.UserImageUpdateModel,
            this.clickHandler
        )
    }
}
