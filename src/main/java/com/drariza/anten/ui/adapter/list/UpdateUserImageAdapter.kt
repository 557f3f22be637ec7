/*
 * Shows user-image choice rows and reports camera or gallery picks to actionListener. It extends
 * BaseListAdapter directly with a single holder type. Every position is created as
 * UserImageUpdateViewHolder regardless of viewType and bound from currentList. The rows are
 * submitted once, at construction.
 */
package com.drariza.anten.ui.adapter.list

import adapters.AnchorItemAdapter
import adapters.BaseListAdapter
import android.view.View
import android.view.ViewGroup
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import viewholders.UserImageUpdateViewHolder

class UpdateUserImageAdapter(
    private val rows: List<AppListRowModel>,
    private val actionListener: AnchorItemAdapter.OnActionItemClick
) :
    BaseListAdapter<AppListRowModel, UserImageUpdateViewHolder>() {

    private val viewClickListener =
        AnchorItemAdapter.ItemViewClickListener { view: View, model: AppListRowModel? ->
            if (model !is AppListRowModel.UserImageUpdateModel) return@ItemViewClickListener
            when (view.id) {
                R.id.view_select_camera -> {
                    actionListener.onActionItemClick(UserAction.OpenCamera, model, view)
                }

                R.id.view_select_gallery -> {
                    actionListener.onActionItemClick(UserAction.OpenGallery, model, view)
                }
            }
        }

    init {
        submitList(rows)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserImageUpdateViewHolder {
        return UserImageUpdateViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: UserImageUpdateViewHolder, position: Int) {
        // Every row must be a UserImageUpdateModel; any other type throws ClassCastException.
        val item = currentList[position] as AppListRowModel.UserImageUpdateModel
        holder.bind(item, viewClickListener)
    }
}
