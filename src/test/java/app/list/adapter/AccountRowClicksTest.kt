/*
 * Drives the account screens' row adapters inside a real RecyclerView and records what each tap
 * dispatches. Each test builds rows through DataProviderUtils and gives them to an adapter, either
 * in its constructor or through submitItems. It then lays the list out so view holders exist and
 * clicks a view found by id inside a given row. The recorded action-and-row pairs are compared in
 * click order, which checks both the action chosen for an id and the row sent with it.
 */
package app.list.adapter

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drariza.anten.R
import com.drariza.anten.armoury.uiarmoury.adapters.ArmouryDynamicDataAdapter
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.local.UserStates
import com.drariza.anten.utils.DataProviderUtils
import model.ArmouryItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taps on the account screens' row views reach their adapters' actions through the ids the adapters match. */
@RunWith(RobolectricTestRunner::class)
class AccountRowClicksTest {

    /**
     * Each dispatched action with the row it came with, in order; the view argument is dropped.
     */
    private val actions = mutableListOf<Pair<UserAction, AppListRowModel?>>()
    private val actionHandler = BaseRowAdapter.ActionHandler { action, row, _ -> actions += action to row }
    private val rowClicks = BaseRowAdapter.ClickHandler { }

    /** Lays out a list of [adapter] holding [rows] and returns it. */
    private fun shown(adapter: ArmouryDynamicDataAdapter, rows: List<AppListRowModel>?): RecyclerView {
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App))
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // Adapters that take their rows in the constructor are given null here, so only the others
        // get a submit.
        if (rows != null) adapter.submitItems(rows.map { it as ArmouryItem })
        // Polls the main looper for the list to land; return@repeat ends only the current pass, so
        // once items exist the later passes keep idling without sleeping.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.itemCount > 0) return@repeat
            Thread.sleep(5)
        }
        // Measuring and laying out at 1080 by 4000 creates the view holders that tap looks up by
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun RecyclerView.tap(position: Int, id: Int) {
        // Throws if the position has no laid-out holder or the row lacks a view with that id, so a
        // wrong layout fails the test instead of clicking nothing.
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun logOutSheetButtonsDispatchLogOutWithTheirRow() {
        val rows = DataProviderUtils.createLogOutRows()
        val list = shown(LoginAdapter(rows, rowClicks, actionHandler), null)
        list.tap(1, R.id.btnLogout)
        list.tap(2, R.id.btnLogout)
        // Both logout buttons report the same action, told apart only by the row sent with it.
        assertEquals(listOf(UserAction.UserLogOut.INSTANCE to rows[1], UserAction.UserLogOut.INSTANCE to rows[2]), actions)
    }

    @Test
    fun profileEditIconAndGiftCodeButtonDispatchEditAndGiftCode() {
        val rows = DataProviderUtils.createProfileRows(null).take(2)
        val list = shown(ProfileAdapter(rowClicks, actionHandler), rows)
        list.tap(0, R.id.tv_edit_info)
        list.tap(1, R.id.tv_confirm)
        assertEquals(listOf(UserAction.ActionEditUserInfo.INSTANCE to rows[0], UserAction.ActionSubmitGiftCode.INSTANCE to rows[1]), actions)
    }

    @Test
    fun imageSheetCameraAndGalleryTextsOpenCameraAndGallery() {
        val rows = DataProviderUtils.createUserImageUpdateRows()
        val list = shown(UserImageUpdateAdapter(rows, actionHandler), null)
        list.tap(0, R.id.imgCamera)
        list.tap(0, R.id.imgGallery)
        assertEquals(listOf(UserAction.OpenCamera.INSTANCE to rows[0], UserAction.OpenGallery.INSTANCE to rows[0]), actions)
    }

    @Test
    fun editProfileAvatarGenderAndBirthDateTapsDispatchTheirActions() {
        val rows = DataProviderUtils.createUserInfoInputRows(null)
        val list = shown(UserInfoAdapter(rowClicks, actionHandler), rows)
        list.tap(0, R.id.inputUserLayoutID)
        list.tap(2, R.id.profileGenderFemaleSelectedTV)
        list.tap(3, R.id.inputUserInfoTIET)
        assertEquals(listOf(UserAction.UpdateUserImage.INSTANCE to rows[0], UserAction.GenderFemaleSelected.INSTANCE to rows[2],
            UserAction.InputInfoSelected.INSTANCE to rows[3]), actions)
        // The gender tap also writes the choice into the row model itself, not only into the
        // dispatched action.
        assertEquals("Female", (rows[2] as AppListRowModel.UserGenderModel).gender)
    }

    @Test
    fun editProfileNameIsSentOnceForItsRowAfterTheRowIsRedrawn() {
        val rows = DataProviderUtils.createUserInfoInputRows(null)
        val list = shown(UserInfoAdapter(rowClicks, actionHandler), rows)
        // With the animator removed, the change is applied at the next layout without animation,
        // so the row is rebound before the text is typed.
        list.itemAnimator = null
        list.adapter!!.notifyItemChanged(1)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.inputUserInfoTIET).setText("Sara")
        // Exactly one Name action for row 1 is expected, so a text listener still attached from
        // the first binding would show up as a second entry; any other action fails the cast.
        assertEquals(listOf("Sara" to rows[1]), actions.map { (action, row) -> (action as UserAction.Input.Name).text to row })
    }

    @Test
    fun contactUsWhatsappPhoneAndConfirmTapsDispatchTheirActions() {
        val rows = DataProviderUtils.createContactUsRows(UserStates.NOT_LOGIN.INSTANCE)
        val list = shown(ContactUsAdapter(rowClicks, actionHandler), rows)
        list.tap(0, R.id.whatsappFloating)
        list.tap(0, R.id.phoneNumber)
        // The confirm button sits in the last row, however many rows the not-logged-in state
        // produces.
        list.tap(rows.size - 1, R.id.fab)
        assertEquals(listOf(UserAction.OpenWhatsapp.INSTANCE to rows[0], UserAction.CallPhoneNumber.INSTANCE to rows[0],
            UserAction.ConfirmContactUsInfo.INSTANCE to rows.last()), actions)
    }
}
