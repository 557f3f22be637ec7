/*
 * Binds the profile editing form: a user image row, a gender row, input rows and a confirm button.
 * Every bind stamps the model with its current position, and the image model is also kept in
 * userImageRow. Gender radio clicks are handled inside the adapter first: the model is updated and
 * its row is rebound, and only then is the action forwarded. Other handled clicks are forwarded to
 * actionListener directly. checkFormRows uses the stamped positions to post payload changes, which
 * route input and gender rows through bindPayload.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.AppListAdapter
import j4.AppListAdapter.ActionListener
import j4.AppListAdapter.ClickListener
import j4.AppListAdapter.ViewClickListener
import k4.BaseViewHolder
import k4.InputViewHolder
import k4.ProfileButtonConfirmViewHolder
import k4.UserGenderViewHolder
import k4.UserImageViewHolder

@Suppress("ValueParameter")
class EditProfileAdapter(
    clickListener: ClickListener,
    private val actionListener: ActionListener
) : AppListAdapter(clickListener) {

    /**
     * Reassigned on every image row bind; reading it before that row has been bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userImageRow: AppListRowModel.UserImageModel

    private val viewClickListener = ViewClickListener { view: View, item: AppListRowModel? ->
        when (view.id) {
            R.id.input_user_info -> actionListener.onAction(
                UserAction.InputInfoSelected,
                item,
                view
            )

            R.id.button_confirm_user_info -> actionListener.onAction(
                UserAction.ConfirmUserInfo,
                item,
                view
            )

            // The model is changed before the action is sent, so the listener already sees gender
            // "Female" and showError false. notifyItemChanged without a payload then does a full
            // rebind at the position saved during the last bind.
            R.id.radio_female -> {
                (item as AppListRowModel.UserGenderModel).apply {
                    gender = "Female"
                    showError = false
                    notifyItemChanged(rowPosition)
                }
                actionListener.onAction(
                    UserAction.GenderFemaleSelected,
                    item,
                    view
                )
            }

            // Mirrors the female branch, storing "Male".
            R.id.radio_man -> {
                (item as AppListRowModel.UserGenderModel).apply {
                    gender = "Male"
                    showError = false
                    notifyItemChanged(rowPosition)
                }
                actionListener.onAction(
                    UserAction.GenderManSelected,
                    item,
                    view
                )
            }

            // Image clicks are only forwarded; the model is not changed here.
            R.id.image_user -> {
                actionListener.onAction(
                    UserAction.UpdateUserImage,
                    item,
                    view
                )
            }
        }
    }

    /**
     * Each branch writes rowPosition before binding, so the gender clicks and checkFormRows can
     * later notify the right row.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is UserGenderViewHolder -> {
                holder.bind(
                    (getItem(position) as AppListRowModel.UserGenderModel).apply {
                        rowPosition = position
                    },
                    viewClickListener
                )
            }

            is UserImageViewHolder -> {
                // The bound image model is also kept in userImageRow so other code can reach it
                // after binding.
                userImageRow = (getItem(position) as AppListRowModel.UserImageModel).apply {
                    rowPosition = position
                }
                holder.bind(userImageRow, viewClickListener)
            }

            is InputViewHolder -> {
                holder.bind((getItem(position) as AppListRowModel.Input).apply {
                    rowPosition = position
                }, viewClickListener, actionListener)
            }

            is ProfileButtonConfirmViewHolder -> {
                holder.bind((getItem(position) as AppListRowModel.ButtonConfirmModel).apply {
                    rowPosition = position
                }, viewClickListener)
            }

            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * With a payload, input and gender holders get a partial refresh and other holder types are
     * left as they are. With no payload, the call goes to the base implementation.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            when (holder) {
                is InputViewHolder -> {
                    holder.bindPayload(getItem(position) as AppListRowModel.Input)
                }

                is UserGenderViewHolder -> {
                    holder.bindPayload(getItem(position) as AppListRowModel.UserGenderModel)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Only Input and UserGenderModel rows are notified, each at the position recorded during its
     * last full bind, so rows not yet bound are reached only if their stored position happens to
     * match.
     */
    fun checkFormRows() {
        // A non-empty payload makes the form rows take the partial bind path
        currentList.forEach { item ->
            when (item) {
                is AppListRowModel.Input -> notifyItemChanged(item.rowPosition, true)
                is AppListRowModel.UserGenderModel -> notifyItemChanged(item.rowPosition, true)

                else -> {}
            }
        }
    }
}
