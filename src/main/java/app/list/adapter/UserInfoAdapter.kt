/*
 * Drives a profile form made of an image row, a gender chooser, text inputs and a confirm button,
 * turning taps into UserActions for the action handler. bindRow stamps each row's list position
 * into its model's rowPosition, and later redraws target those positions. Error display runs
 * through payloads: showInputErrors notifies input and gender rows with a payload. The
 * payload-aware onBindViewHolder then redraws only their error state instead of binding them
 * again.
 */
package app.list.adapter

import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.AppListRowModel.ButtonConfirmModel
import com.drariza.anten.data.local.AppListRowModel.Input
import com.drariza.anten.data.local.AppListRowModel.UserGenderModel
import com.drariza.anten.data.local.AppListRowModel.UserImageModel
import com.drariza.anten.data.local.UserAction.ConfirmUserInfo
import com.drariza.anten.data.local.UserAction.GenderFemaleSelected
import com.drariza.anten.data.local.UserAction.GenderManSelected
import com.drariza.anten.data.local.UserAction.InputInfoSelected
import com.drariza.anten.data.local.UserAction.UpdateUserImage
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ButtonConfirmSecondaryViewHolder
import app.ui.rows.InputRowViewHolder
import app.ui.rows.UserGenderHolder
import app.ui.rows.UserImageViewHolder

/**Adapter for the user information rows
 * select image
 * select gender
 * inputs
 * confirm
 * */
class UserInfoAdapter(
    clickListener: BaseRowAdapter.ClickHandler,
    private val actionListener: BaseRowAdapter.ActionHandler
) : BaseRowAdapter(clickListener) {

    /**
     * Set whenever the image row is bound; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userImageRow: UserImageModel

    //click listener for rows
    private val viewClickListener = ViewClickHandler { view, model ->
        when (view.id) {
            R.id.profileGenderMaleSelectedTV -> {
                (model as UserGenderModel).apply {
                    // The model is updated and its row redrawn before the action is dispatched, so
                    // the handler already sees the chosen gender and the cleared error.
                    gender = "Male"
                    showError = false
                    notifyItemChanged(rowPosition)
                }
                actionListener.dispatch(GenderManSelected.INSTANCE, model, view)
            }
            R.id.profileGenderFemaleSelectedTV -> {
                (model as UserGenderModel).apply {
                    gender = "Female"
                    showError = false
                    notifyItemChanged(rowPosition)
                }
                actionListener.dispatch(GenderFemaleSelected.INSTANCE, model, view)
            }
            // Confirm, input field and image layout taps are forwarded with their model unchanged;
            // only gender taps alter the model here.
            R.id.buttonConfirmID -> actionListener.dispatch(ConfirmUserInfo.INSTANCE, model, view)
            R.id.inputUserInfoTIET -> actionListener.dispatch(InputInfoSelected.INSTANCE, model, view)
            R.id.inputUserLayoutID -> actionListener.dispatch(UpdateUserImage.INSTANCE, model, view)
        }
    }

    override fun bindRow(vh: BaseRowViewHolder, position: Int) {
        when (vh) {
            is InputRowViewHolder -> {
                getItem(position).also {
                    (it as AppListRowModel.Input).rowPosition = position
                    vh.bind(it, viewClickListener, actionListener)
                }
            }
            is UserImageViewHolder -> {
                userImageRow = getItem(position) as UserImageModel
                userImageRow.rowPosition = position
                vh.bind(userImageRow, viewClickListener)
            }
            is UserGenderHolder -> {
                getItem(position).also {
                    (it as UserGenderModel).rowPosition = position
                    vh.bind(it, viewClickListener)
                }
            }
            is ButtonConfirmSecondaryViewHolder -> {
                getItem(position).also {
                    (it as ButtonConfirmModel).rowPosition = position
                    vh.bind(it, viewClickListener)
                }
            }
            else -> super.bindRow(vh, position)
        }
    }

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int, payloads: MutableList<Any>) {
        bindPayload(holder, position, payloads)
    }

    fun bindPayload(holder: BaseRowViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list goes to the base class's bind. A non-empty one refreshes only the
        // error state, and only for input and gender holders, leaving other holders untouched.
        if (payloads.isNotEmpty()) {
            when (holder) {
                is InputRowViewHolder -> holder.bindError((getItem(position) as Input))
                is UserGenderHolder -> holder.bindError((getItem(position) as UserGenderModel))
            }
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    fun showInputErrors() {
        // rowPosition is only as current as the last bind. For example, an input bound at position
        // 2 gets notifyItemChanged(2, true), whose payload [true] routes to
        // InputRowViewHolder.bindError.
        currentList.forEach {
            when (it) {
                is AppListRowModel.Input,
                is UserGenderModel,
                -> notifyItemChanged(it.rowPosition, true)
            }
        }
    }
}
