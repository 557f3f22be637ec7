/*
 * Data-binding adapters that copy row-model fields onto Android views: nearly every top-level
 * function is registered with @BindingAdapter under one or more XML attribute names, and the
 * generated binding code calls it with the view and the bound value whenever that value changes.
 * Most take an AppListRowModel subtype and set text, visibility, text colour, compound icons or
 * layout params from it, while image attributes pass URLs to ImageLoader or the CDN cover helpers.
 * The functions keep no shared state of their own; the only per-view state is the text watcher the
 * PIN listener stores in a view tag. Many adapters change nothing when the model or field is null,
 * so a recycled view keeps what its previous bind left there.
 */
@file:JvmName("BindingAdapters")

package app.animation

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.cdn.CdnImageViewKt.loadProgramDetailCover
import app.cdn.CdnImageViewKt.loadProgramListCover
import app.cdn.CdnImageViewKt.loadTeamLogo
import app.image.AppDialogs
import app.image.DeviceUtils
import app.image.DimensionScaler
import app.image.DynamicTextProvider
import app.image.ImageLoader
import app.image.TimeUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import app.imageloading.ImageRequestOptions
import app.list.adapter.BaseRowAdapter
import com.bumptech.glide.Priority
import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.local.InputRowTypes
import com.drariza.anten.data.local.PlayerSettingOptionItemTypes
import com.drariza.anten.data.local.PromotionViewStates
import com.drariza.anten.data.local.PurchaseResultStates
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.ProgramModel
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.ui.film.category.MovieOrderFilterView
import com.drariza.anten.widget.FilterSearchView
import com.drariza.anten.widget.MovieSearchView
import com.drariza.anten.widget.PinEntryEditText
import com.drariza.anten.widget.SearchView
import com.drariza.anten.widget.SupportView
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import de.hdodenhof.circleimageview.CircleImageView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

@BindingAdapter(value = ["updateFeatureText"], requireAll = false)
fun bindUpdateFeatureText(view: AppCompatTextView, titleFeature: AppListRowModel.UpdateAppFeature?) {
    // A null feature assigns null, which clears the text from an earlier bind rather than keeping
    // it.
    view.text = titleFeature?.title
}

@BindingAdapter(value = ["updateFeatureTitle"], requireAll = false)
fun bindUpdateFeatureTitle(view: AppCompatTextView, updateAppFeatureTitle: AppListRowModel.UpdateAppFeatureTitle?) {
    // The model holds a string resource id, resolved through the view's resources; with a null
    // model or id the text is left unchanged.
    updateAppFeatureTitle?.titleRes?.let {
        view.text = view.resources.getString(it)
    }
}

@BindingAdapter(value = ["updateDescriptionText"], requireAll = false)
fun bindUpdateDescription(
    view: AppCompatTextView,
    updateAppDescription: AppListRowModel.UpdateAppDescription?
) {
    // The description is written only when it is non-null, so a row without one keeps the text the
    // view already had.
    updateAppDescription?.let {
        val text = it.description
        if (text != null) {
            view.text = text
        }
    }
}

@BindingAdapter(value = ["updateAppButtonForceText"], requireAll = false)
fun bindUpdateForceText(
    view: AppCompatTextView,
    updateAppButtons: AppListRowModel.AppUpdateButtons?
) {
    updateAppButtons?.let {
        // isForce chooses between the two update titles, e.g. true gives title_force_update and
        // false gives title_normal_update; a null model leaves the text alone.
        val forceText = if (it.isForce) R.string.title_force_update else R.string.title_normal_update
        view.text = view.resources.getString(forceText)
    }
}

@BindingAdapter(value = ["updateTitleText"], requireAll = false)
fun bindUpdateAppTitle(view: AppCompatTextView, updateAppTitle: AppListRowModel.UpdateAppTitle?) {
    // This and the version-name adapter read the same UpdateAppTitle model, so one row model feeds
    // two views through two attributes.
    view.text = updateAppTitle?.title
}


@BindingAdapter(value = ["updateVersionNameText"], requireAll = false)
fun bindUpdateVersionName(
    view: AppCompatTextView,
    updateAppTitle: AppListRowModel.UpdateAppTitle?
) {
    // A null model clears the version text, as the title adapter does.
    view.text = updateAppTitle?.versionName
}


///////////////////////////////////////////ContactUs///////////////////////////////////////////////

@BindingAdapter(value = ["contactUsPhoneText"], requireAll = false)
fun bindContactPhone(
    view: MaterialTextView,
    contactUsInfoModel: AppListRowModel.ContactUsInfoModel?
) {
    // The icon field is a drawable resource id; ContextCompat resolves it against the view's
    // theme, and a null model or id yields a null drawable.
    view.text = contactUsInfoModel?.phoneTextContactUs
    val phoneIcon = contactUsInfoModel?.phoneIconContactUs?.let {
        ContextCompat.getDrawable(view.context, it)
    }
    // Only the right-hand slot is filled, sized by the drawable's intrinsic bounds; passing null
    // there removes any icon left by an earlier bind.
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, phoneIcon, null)

}

@BindingAdapter(value = ["contactUsWhatsappText"], requireAll = false)
fun bindContactWhatsapp(
    view: MaterialTextView,
    contactUsInfoModel: AppListRowModel.ContactUsInfoModel?
) {
    // Works like the phone adapter, with the WhatsApp text and icon; a null model clears both the
    // text and the right-hand icon.
    view.text = contactUsInfoModel?.whatsappTextContactUs
    val whatsappIcon = contactUsInfoModel?.whatsappIconContactUs?.let {
        ContextCompat.getDrawable(view.context, it)
    }
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, whatsappIcon, null)

}

@BindingAdapter(value = ["contactUsMessageText"], requireAll = false)
fun bindContactMessage(
    view: MaterialTextView,
    contactUsInfoModel: AppListRowModel.ContactUsInfoModel?
) {
    // A null model clears the message text here, unlike the contactUsField adapter, which leaves
    // it in place.
    view.text = contactUsInfoModel?.messageSendContactUs
}

@BindingAdapter(value = ["contactUsField"], requireAll = false)
fun bindContactMessageLine(
    view: MaterialTextView,
    contactUsInfoModel: AppListRowModel.ContactUsInfoModel?
) {
    // Text changes only when both the model and its message are non-null, so a missing message
    // keeps the view's current text.
    contactUsInfoModel?.let { model ->
        model.messageSendContactUs?.let { message ->
            view.text = message
        }
    }
}

///////////////////////////////////////////Verification///////////////////////////////////////////////

@BindingAdapter(value = ["countDownProgress"], requireAll = false)
fun bindCountDownProgress(view: MaterialProgressBar, phone: AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone?) {
    // Max is set before progress because ProgressBar clamps progress to the current max; setting
    // progress first against an older, smaller max would cut it short.
    if (phone != null) {
        view.max = phone.maxTime.toInt()
    }
    if (phone != null) {
        val remainTime = phone.remainTime
        // Progress is the elapsed time, so the bar fills as the countdown runs, e.g. maxTime 60
        // and remainTime 45 give progress 15 of 60; Long values are truncated by toInt.
        view.progress= (phone.maxTime.toInt() - remainTime.toInt())
    }
}

@BindingAdapter(value = ["countDownMaxTime"], requireAll = false)
fun bindCountDownMaxTime(view: MaterialProgressBar, phone: AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone?) {
    if (phone != null) {
        // This attribute sets the bar's max from the time still remaining at the moment of
        // binding, not from maxTime.
        view.max = phone.remainTime.toInt()
    }
}

@BindingAdapter(value = ["countDownRemainText"], requireAll = false)
fun bindCountDownRemainText(view: MaterialTextView, phone: AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone?) {
    if (phone != null) {
        // The remaining seconds are appended unpadded after "0:", e.g. 45 gives "0:45" and 5 gives
        // "0:5"; a null model leaves the text unchanged.
        val text = "0:" + phone.remainTime
        view.text = text
    }
}

@BindingAdapter(value = ["countDownSeconds"], requireAll = false)
fun bindCountDownSeconds(view: MaterialProgressBar, seconds: Long?) {
    if (seconds != null) {
        // Progress counts up on a sixty-step scale, e.g. 20 seconds left gives 40; ProgressBar
        // clamps the result into its min..max range.
        view.progress = (60 - seconds.toInt())
    }
}


@BindingAdapter(value = ["verifyTitleText"], requireAll = false)
fun bindVerifyTitle(
    view: MaterialTextView,
    titleVerifyPhone: AppListRowModel.TitleVerifyPhone?
) {
    // A null model clears the title text.
    view.text = titleVerifyPhone?.textTitle
}


@BindingAdapter(value = ["verifyVerifyPhoneText"], requireAll = false)
fun bindVerifyPhoneText(
    view: MaterialTextView,
    numberVerifyPhone: AppListRowModel.NumberVerifyPhone?
) {
    // The phone number is written only when both the model and its text are present.
    numberVerifyPhone?.let { phone ->
        phone.text?.let { phoneNumber ->
            view.text = phoneNumber
        }
    }

}

@BindingAdapter(value = ["verifyMessageText"], requireAll = false)
fun bindVerifyMessage(
    view: MaterialTextView,
    messageVerifyPhone: AppListRowModel.MessageVerifyPhone?
) {
    // A null model clears the message text.
    view.text = messageVerifyPhone?.textMessage
}


@BindingAdapter(value = ["countDownVisibilityRow"], requireAll = false)
fun bindCountDownTopMargin(view: MaterialTextView, verifyPhone: AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone?) {
    verifyPhone?.let {
        // The row type decides the top offset of the countdown text; only MATCH_PARENT changes
        // layout, and the unchecked cast requires the parent to supply MarginLayoutParams.
        when (it.rowType) {
            AppListRowModel.CountDownVerifyModel.CountDownRowType.MATCH_PARENT -> {
                (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    0,
                    DeviceUtils.getScreenHeight(view.context) / 4,
                    0,
                    0
                )
                // Reassigning the same params object makes the view request a new layout, so the
                // margin changed in place takes effect.
                view.layoutParams = view.layoutParams
            }
            // WRAP_CONTENT and any other row type leave the current margins as they are.
            AppListRowModel.CountDownVerifyModel.CountDownRowType.WRAP_CONTENT -> {

            }
            else -> {}
        }
    }
}

///////////////////////////////////////////Input///////////////////////////////////////////////////


@BindingAdapter(value = ["inputTitleText"], requireAll = false)
fun bindInputTitle(
    view: MaterialTextView,
    input: AppListRowModel.Input?
) {
    // The early return keeps the title visible when it is present; a null model or a null title
    // falls through to hiding the view.
    input?.let {
        it.inputTitle?.let { titleInput ->
            view.text = titleInput
            return
        }
    }
    view.visibility = View.GONE
}


@BindingAdapter(value = ["inputText"], requireAll = false)
fun bindInputText(
    editText: AppCompatEditText,
    input: AppListRowModel.Input?
) {
    // Text is written only when the model carries a value, so a null inputText leaves whatever the
    // user typed.
    input?.let {
        it.inputText?.let { inputText ->
            editText.setText(inputText)
            // Moving the cursor to the end lets typing continue after the bound text, e.g. "abc"
            // puts it at index 3; an empty string skips this since there is nothing to move past.
            if (inputText.isNotEmpty()) {
                editText.setSelection(inputText.length)
            }
        }
    }
}

@BindingAdapter(value = ["inputTextHint"], requireAll = false)
fun bindInputHint(
    editText: AppCompatEditText,
    input: AppListRowModel.Input?
) {
    // The hint is replaced only when the model supplies one; otherwise the layout's hint stays.
    input?.let {
        it.dynamicInputHint?.let { textHint ->
            editText.hint = textHint
        }
    }
}

@BindingAdapter("inputRowTypes")
fun bindInputType(
    editText: AppCompatEditText,
    input: AppListRowModel.Input?
) {
    // Each branch configures only what its row type needs, so properties it does not touch keep
    // the values from the layout or a previous bind; a null model or unknown type falls into the
    // no-op branch.
    when (input?.rowType) {
        InputRowTypes.NAME.INSTANCE -> {
            // Person-name keyboard; IME_FLAG_NO_EXTRACT_UI stops the full-screen extract editor in
            // landscape, and IME_ACTION_DONE shows a Done key.
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            editText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
        }
        InputRowTypes.DEPARTMENT.INSTANCE -> {
            // The field cannot take focus or be clicked, so the keyboard never opens and its value
            // comes only from binding.
            editText.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                isClickable = false
            }
        }
        InputRowTypes.EMAIL.INSTANCE -> {
            // Email keyboard with suggestions turned off.
            editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
        InputRowTypes.MOBILE.INSTANCE -> {
            // Digits-only keyboard; the plus operator builds a new array with the existing filters
            // and an 11-character LengthFilter, so filters set earlier in the layout are kept.
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            val inputFilters = editText.filters + InputFilter.LengthFilter(11)
            editText.filters = inputFilters
            editText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
            input?.let {
                // needFixDirection centres the number instead of following the layout's text
                // direction.
                if (it.needFixDirection) {
                    editText.gravity = Gravity.CENTER
                }
            }
            // The height is written into the existing layout params object using the _45sdp
            // dimension in pixels.
            editText.layoutParams.height = editText.resources.getDimensionPixelSize(R.dimen._45sdp)
        }
        InputRowTypes.BIRTH_DATE.INSTANCE -> {
            // Like DEPARTMENT the field is read-only; its text is laid out right-to-left if it
            // contains any RTL character and aligned to the right edge.
            editText.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                isClickable = false
                textDirection = View.TEXT_DIRECTION_ANY_RTL
                gravity = Gravity.RIGHT
            }
        }
        InputRowTypes.MESSAGE.INSTANCE -> {
            // The safe cast gives null instead of throwing when the parent does not use margin
            // params, and the margin is then skipped.
            val params: ViewGroup.MarginLayoutParams? = editText.layoutParams as?
                    ViewGroup.MarginLayoutParams
            editText.apply {
                gravity = Gravity.TOP
                if (params != null)
                    // The message box gets a top margin of _15sdp, with getDimension's float pixel
                    // value truncated to an int.
                    params.setMargins(
                        0, context.resources.getDimension(
                            R.dimen._15sdp
                        ).toInt(), 0, 0
                    )
                // Inside apply these assignments go to the EditText itself, so setHeight fixes the
                // text box height at _101sdp in pixels.
                height = context.resources.getDimension(R.dimen._101sdp).toInt()
                width = ViewGroup.LayoutParams.MATCH_PARENT
                imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
                // Reassigning the params applies the new top margin.
                layoutParams = params
            }
        }
        InputRowTypes.FULL_DESCRIPTION.INSTANCE-> {
            editText.apply {
                // The description field shows at most five lines at once.
                imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
                maxLines = 5
            }
        }
        InputRowTypes.LINK_BREAK_DOWN.INSTANCE -> {
            // Read-only like DEPARTMENT: no focus, no clicks, so the keyboard stays closed.
            editText.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                isClickable = false
            }
        }
        InputRowTypes.GIFT_CODE.INSTANCE -> {
            val params: ViewGroup.MarginLayoutParams? = editText.layoutParams as?
                    ViewGroup.MarginLayoutParams
            editText.apply {
                // Gift codes are centred, inset by _20sdp on the left and right and _10sdp on top,
                // and given the bordered background used for other input rows.
                gravity = Gravity.CENTER
                if (params != null)
                    params.setMargins(
                        context.resources.getDimension(
                            R.dimen._20sdp
                        ).toInt(),
                        context.resources.getDimension(
                            R.dimen._10sdp
                        ).toInt(),
                        context.resources.getDimension(
                            R.dimen._20sdp
                        ).toInt(),
                        0
                    )
                imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
                setBackgroundResource(R.drawable.round_transparent_5_border)
                // Reassigning the params applies the new margins.
                layoutParams = params
            }
        }
        else -> {
            // no-ops
        }
    }
}

@BindingAdapter(value = ["inputMaxLength"], requireAll = false)
fun bindInputMaxLength(
    editText: AppCompatEditText,
    input: AppListRowModel.Input?
) {
    input?.let {
        // This replaces the whole filter array, so if it runs after inputRowTypes the 11-character
        // filter added for MOBILE rows is dropped; a null model or maxLength leaves the filters
        // unchanged.
        it.maxLength?.let { maxLength ->
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength.toInt()))
        }
    }
}

@BindingAdapter(value = ["inputBackground"], requireAll = false)
fun bindInputBackground(
    editText: AppCompatEditText,
    input: AppListRowModel.Input?
) {
    // Rows that ask for a background get the bordered drawable; every other case, including a null
    // model, keeps the existing background and tints it.
    if (input != null && input.needBackground) {
        editText.setBackgroundResource(R.drawable.round_transparent_5_border)
    } else {
        val drawable = editText.background
        // mutate() gives this view its own drawable state, so the colour filter does not spread to
        // other views sharing the same drawable; the transparent colour resource is applied with
        // SRC_ATOP.
        drawable.mutate().setColorFilter(
            ContextCompat.getColor(
                editText.context,
                R.color.transparent
            ), PorterDuff.Mode.SRC_ATOP
        )
    }
}

@BindingAdapter(value = ["inputLeftIcon"], requireAll = false)
fun bindInputLeftIcon(
    imageView: AppCompatImageView,
    input: AppListRowModel.Input?
) {
    input?.let {
        // The icon id is stored as a Long and narrowed to an Int drawable resource; the view is
        // made visible only when an icon exists, otherwise it keeps its layout visibility.
        it.inputIcon?.let { leftIconInput ->
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(leftIconInput.toInt())
        }
    }
}

@BindingAdapter(value = ["passwordError"], requireAll = false)
fun bindPasswordError(
    view: AppCompatTextView,
    passwordError: AppListRowModel.PasswordError?
) {
    // The error view is shown only when the model has error text; a null model or a null error
    // hides it.
    if (passwordError != null) {
        val text = passwordError.error

        if (text != null) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }

    } else {
        view.visibility = View.GONE

    }
}

@BindingAdapter(value = ["passwordConditions"], requireAll = false)
fun bindPasswordConditions(
    view: AppCompatTextView,
    passwordError: AppListRowModel.PasswordError?
) {
    if (passwordError != null) {
        // Same rule as passwordError, driven by the conditions text of the same model.
        val text = passwordError.conditions

        if (text != null) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }

    } else {
        view.visibility = View.GONE

    }
}

////////////////////////////////////////GlobalHelper/////////////////////////////////////////////////

@BindingAdapter(value = ["plainText"], requireAll = false)
fun bindPlainText(view: AppCompatTextView, text: String?) {
    // Direct assignment: null clears the text.
    view.text = text
}

@BindingAdapter(value = ["stringText"], requireAll = false)
fun bindStringText(view: MaterialTextView, text: String?) {
    // Same as plainText, for MaterialTextView.
    view.text = text
}


@BindingAdapter(
    value = ["conditionalText", "conditionalVisible"],
    requireAll = true
)
/**
 * With requireAll = true the generated code calls this only when a layout sets both attributes.
 */
fun bindConditionalText(
    view: MaterialTextView,
    text: String?,
    show: Boolean?
) {
    // A null text leaves both text and visibility untouched.
    if (text == null) return
    // Only show == true displays the text; false or null hides the view and does not replace its
    // text.
    if (show == true) {
        view.text = text
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }

}


@BindingAdapter(value = ["charSequenceText"], requireAll = false)
fun bindCharSequence(view: MaterialTextView, text: CharSequence?) {
    // Accepts spanned text; null clears the view.
    view.text = text
}


@BindingAdapter(value = ["progressVisibility"], requireAll = false)
fun bindConfirmProgress(view: ProgressBar, buttonConfirm: AppListRowModel.ButtonConfirmModel?) {
    // The spinner is visible only while the button model is LOADING; a null model leaves its
    // visibility unchanged.
    buttonConfirm?.let {
        view.visibility = if (buttonConfirm.buttonState == ButtonStates.LOADING.INSTANCE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

@BindingAdapter(value = ["buttonText"], requireAll = false)
fun bindConfirmButton(view: MaterialButton, buttonConfirm: AppListRowModel.ButtonConfirmModel?) {
    // Literal buttonText wins; when it is null or empty the string resource is used instead.
    buttonConfirm?.let { model ->
        if (model.buttonText.isNullOrEmpty()) {
            model.buttonTextRes?.let {
                // The positive check stops getString from being called with 0, which is not a
                // valid resource id and would throw; with no usable text the label is left as it
                // was.
                if (it > 0) {
                    view.text = view.context.getString(it)
                }
            }
        } else {
            view.text = model.buttonText
        }
        model.buttonState?.let {
            // This attribute sets clickability and text colour only; enabled state and background
            // come from buttonBackground on the same model. LOADING is the only state here that
            // turns clicks off, and the spinner from progressVisibility shows at the same time.
            when (it) {
                is ButtonStates.ENABLED -> {
                    view.isClickable = true
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.color_button
                        )
                    )
                }
                is ButtonStates.ENABLED_OUTLINE -> {
                    view.isClickable = true
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.colorAccent
                        )
                    )
                }
                is ButtonStates.DISABLED -> {
                    view.isClickable = true
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.grey_30
                        )
                    )
                }
                is ButtonStates.DISABLED_OUTLINE -> {
                    view.isClickable = true
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.grey_30
                        )
                    )
                }
                is ButtonStates.LOADING -> {
                    view.isClickable = false
                    view.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.grey_60
                        )
                    )
                }
                else -> {

                }
            }
        }
    }
}

@BindingAdapter(value = ["discountCodeModel", "discountCodeInputText", "discountSubmitDiscountCode"], requireAll = true)
fun bindDiscountCodeInput(
    view: MaterialTextView,
    code: AppListRowModel.DiscountCodeModel.DiscountCode?,
    discountCode: String,
    actionHandler: BaseRowAdapter.ActionHandler?
) {

    // requireAll = true, so all three attributes must be set. An empty code disables the submit
    // text and greys it; any non-empty code enables it in the vip colour.
    if (discountCode.isEmpty()) {
        view.isEnabled = false
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.color_disable
            )
        )
    } else {
        view.isEnabled = true
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.vip
            )
        )
    }
    // The listener is replaced on every bind and captures the code string of that bind, so a click
    // submits the text as it was at the last rebind. A disabled view does not run its click
    // listener, so an empty code is never dispatched; a null handler makes the click do nothing.
    view.setOnClickListener {
        // The action carries the typed code, along with the row model and the clicked view.
        actionHandler?.dispatch(
            UserAction.ActionSubmitDiscountCode(discountCode),
            code,
            it
        )
    }
}

@BindingAdapter(
    value = ["discountSubmitCodeVisibility"],
    requireAll = false
)
fun bindDiscountCodeVisibility(view: View, discountCode: AppListRowModel.DiscountCodeModel.DiscountCode?) {
    // Visibility of the submit view by row state: Accepted shows it, Failed and Nothing hide it,
    // and a null model or any other state shows it.
    view.visibility = when (discountCode?.rowState) {
        AppListRowModel.DiscountCodeModel.DiscountCodeRowType.AcceptedDiscountCode -> {
            View.VISIBLE
        }

        AppListRowModel.DiscountCodeModel.DiscountCodeRowType.FailedDiscountCode -> {
            View.GONE
        }

        AppListRowModel.DiscountCodeModel.DiscountCodeRowType.Nothing -> {
            View.GONE
        }
        else -> {
            View.VISIBLE
        }
    }
}

@BindingAdapter(
    value = ["discountInputVisibility"],
    requireAll = false
)
fun bindDiscountInputVisibility(view: View, discountCode: AppListRowModel.DiscountCodeModel.DiscountCode?) {
    // Works opposite to the submit view for Accepted and Nothing: Nothing and Failed show the
    // input, Accepted hides it, and a null model or other state shows it. With Failed the input
    // shows while the submit view stays hidden.
    view.visibility = when (discountCode?.rowState) {
        AppListRowModel.DiscountCodeModel.DiscountCodeRowType.Nothing -> {
            View.VISIBLE
        }

        AppListRowModel.DiscountCodeModel.DiscountCodeRowType.AcceptedDiscountCode -> {
            View.GONE
        }

        AppListRowModel.DiscountCodeModel.DiscountCodeRowType.FailedDiscountCode -> {
            View.VISIBLE
        }
        else -> {
            View.VISIBLE
        }
    }
}

@BindingAdapter(
    value = ["discountSuccessMessageText"],
    requireAll = true
)
/**
 * requireAll has no effect with one attribute. The message text is always set, but the view is
 * visible only in the Nothing state; Accepted, other states and a null model, whose state is null,
 * hide it.
 */
fun bindDiscountSuccessVisibility(view: MaterialTextView, discountCode: AppListRowModel.DiscountCodeModel.DiscountCode?) {
    view.text = discountCode?.discountSuccessMessage
    view.visibility = when (discountCode?.rowState) {
        AppListRowModel.DiscountCodeModel.DiscountCodeRowType.AcceptedDiscountCode -> {
            View.GONE
        }
        AppListRowModel.DiscountCodeModel.DiscountCodeRowType.Nothing -> {
            View.VISIBLE
        }
        else -> {
            View.GONE
        }
    }

}

@BindingAdapter(value = ["discountSuccessMessage"], requireAll = false)
fun bindDiscountSuccessMessage(view: MaterialTextView, discountCode: AppListRowModel.DiscountCodeModel.DiscountCode?) {
    // Same text as the visibility adapter, without touching visibility.
    view.text = discountCode?.discountSuccessMessage
}

@BindingAdapter(value = ["smallButton"], requireAll = false)
fun bindSmallButton(
    view: MaterialButton,
    smallButton: AppListRowModel.ButtonConfirmModel.SmallButton?
) {
    smallButton?.let { button ->
        view.text = button.buttonText

        // Enabled and clickable are switched together for ENABLED and DISABLED; any other state,
        // such as LOADING, leaves both as the previous bind set them.
        when (button.buttonState) {
            ButtonStates.ENABLED.INSTANCE -> {
                view.isEnabled = true
                view.isClickable = true
            }
            ButtonStates.DISABLED.INSTANCE -> {
                view.isEnabled = false
                view.isClickable = false
            }
            else -> {
                // no-ops
            }
        }
    }
}

@BindingAdapter(value = ["buttonBackground"], requireAll = false)
fun bindConfirmBackground(view: MaterialButton, buttonConfirm: AppListRowModel.ButtonConfirmModel?) {
    // Pairs each state with its enabled flag and background drawable: ENABLED round_primary,
    // DISABLED round_btn_disable, DISABLED_OUTLINE round_outline_disable and ENABLED_OUTLINE
    // round_secondary, all disabled states also disabling the button. A null model or other state
    // changes nothing.
    when (buttonConfirm?.buttonState) {
        ButtonStates.ENABLED.INSTANCE -> {
            view.isEnabled = true
            view.setBackgroundResource(R.drawable.round_primary)
        }
        ButtonStates.DISABLED.INSTANCE -> {
            view.isEnabled = false
            view.setBackgroundResource(R.drawable.round_btn_disable)
        }
        ButtonStates.DISABLED_OUTLINE.INSTANCE -> {
            view.isEnabled = false
            view.setBackgroundResource(R.drawable.round_outline_disable)
        }
        ButtonStates.ENABLED_OUTLINE.INSTANCE->{
            view.isEnabled = true
            view.setBackgroundResource(R.drawable.round_secondary)
        }
        else -> {
            // no-ops
        }
    }
}

@BindingAdapter(value = ["buttonVisibilityRow"], requireAll = false)
fun bindLongVisibility(view: MaterialButton, buttonConfirm: Long?) {
    // The button shows only for a value of zero or less, e.g. 0 shows it and 3 hides it; a null
    // value also hides it.
    buttonConfirm?.let {
        val visibility = when {
            it <= 0 -> View.VISIBLE
            else -> View.GONE
        }
        view.visibility = visibility
        return
    }
    view.visibility = View.GONE
}

@BindingAdapter(value = ["setTextDrawableEndIcon"], requireAll = false)
fun bindDrawableEndIcon(view: MaterialTextView, drawableId: Int?) {
    // A null id becomes 0, which removes the end icon; other slots are always cleared.
    view.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        drawableId ?: 0,
        0
    )
}
///////////////////////////////////////////Login///////////////////////////////////////////////////

@BindingAdapter(value = ["loginLogoImage"], requireAll = false)
fun bindLoginHeaderImage(view: AppCompatImageView, loginHeaderImageModel: AppListRowModel.LoginHeaderImage?) {
    // The run block sets bg_default when the ?.let chain yields null, as it does for a null model
    // or a null image URL.
    loginHeaderImageModel?.imageUrl?.let { image ->
        ImageLoader.INSTANCE.loadCenterCropDefault(view, image)
    }

    ?: kotlin.run {
        view.setImageResource(R.drawable.bg_default)
    }
}

@BindingAdapter(value = ["genderFemaleText"], requireAll = false)
fun bindFemaleLabel(view: MaterialTextView, loginTitlePhone: AppListRowModel.UserGenderModel?) {
    // The gender texts are string resource ids resolved here; a null model or id sets null and
    // clears the label.
    val text = loginTitlePhone?.textFemale?.let {
        view.context.getString(it)
    }
    view.text = text
}

@BindingAdapter(value = ["genderMaleText"], requireAll = false)
fun bindMaleLabel(view: MaterialTextView, loginTitlePhone: AppListRowModel.UserGenderModel?) {
    val text = loginTitlePhone?.textMan?.let {
        view.context.getString(it)
    }
    view.text = text
}

@BindingAdapter(value = ["genderTitleText"], requireAll = false)
fun bindGenderTitle(view: MaterialTextView, loginTitlePhone: AppListRowModel.UserGenderModel?) {
    val text = loginTitlePhone?.textTitle?.let {
        view.context.getString(it)
    }
    view.text = text
}

@BindingAdapter(value = ["loginPlaceHolderMaleChecked"], requireAll = false)
fun bindMaleChecked(view: MaterialRadioButton, model: AppListRowModel.UserGenderModel?) {
    // The gender matches either its word or its numeric code, e.g. "Male" or "1"; a null model or
    // any other value leaves the button unchecked.
    val checked: Boolean =
        (model?.gender == "Male") || (model?.gender == "1")
    view.isChecked = checked
}

@BindingAdapter(value = ["loginPlaceHolderFemaleChecked"], requireAll = false)
fun bindFemaleChecked(view: MaterialRadioButton, model: AppListRowModel.UserGenderModel?) {
    // Same as the male button with "Female" or "2"; for values that match neither, both radio
    // buttons end up unchecked.
    val checked: Boolean =
        (model?.gender == "Female") || (model?.gender == "2")
    view.isChecked = checked
}

@BindingAdapter(value = ["loginPlaceHolderErrorText"], requireAll = false)
fun bindGenderErrorText(view: MaterialTextView, model: AppListRowModel.UserGenderModel?) {
    // Nothing changes unless an error message exists. With showError the message is shown and
    // written; without it the view is hidden and its old text kept.
    model?.let {
        it.textMessageError?.let { error ->
            var visibility = View.GONE
            if (it.showError) {
                visibility = View.VISIBLE
                view.text = error
            }
            view.visibility = visibility
        }
    }
}

/** The password screen's button text for its page state: 1 signs in, 2 resets, 3 sets and 4 changes the password. */
@BindingAdapter(value = ["passwordPageState"], requireAll = false)
fun bindPageState(view: MaterialButton, pageState: Int) {
    // Values outside 1 to 4 return before assigning, so the button keeps its current text.
    view.text = when (pageState) {
        1 -> DynamicTextProvider.instance.tryLoginButton()
        2 -> DynamicTextProvider.instance.resetPasswordConfirmButton()
        3 -> DynamicTextProvider.instance.setPasswordConfirmButton()
        4 -> DynamicTextProvider.instance.changePasswordConfirmButton()
        else -> return
    }
}

@BindingAdapter(value = ["loginTitleText"], requireAll = false)
fun bindLoginTitleInput(view: MaterialTextView, loginTitlePhone: AppListRowModel.LoginTitlePhone?) {
    // A null model clears the title.
    view.text = loginTitlePhone?.textTitleInput
}

@BindingAdapter(value = ["loginDescriptionText"], requireAll = false)
fun bindLoginRulesText(
    view: MaterialTextView,
    loginRulesAndConditions: AppListRowModel.LoginDescription?
) {
    // A null model clears the description.
    view.text = loginRulesAndConditions?.textRulesAndConditions
}

@BindingAdapter(value = ["purchaseEndDate"], requireAll = false)
fun bindPurchaseEndDate(
    view: MaterialTextView,
    purchaseResultPackageInfo: AppListRowModel.PurchaseResultPackageInfo?
) {
    // Only a successful purchase shows the end date, formatted from subscriptionEndedOn by
    // DynamicTextProvider; a failed result or a null model hides the view.
    if (purchaseResultPackageInfo != null && purchaseResultPackageInfo.successful) {
            view.text = DynamicTextProvider.packageEndOnDateMessage(purchaseResultPackageInfo.subscriptionEndedOn)
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter(value = ["resultTitleText"], requireAll = false)
fun bindResultTitle(view: MaterialTextView, purchaseResultHeader: AppListRowModel.PurchaseResultHeader?) {
    // The text changes only when the header and its title are both non-null; otherwise it stays as
    // it was.
    purchaseResultHeader?.let { header ->
        header.title?.let {
            view.text = it
            return
        }
    }
}

@BindingAdapter(value = ["resultDescriptionText"], requireAll = false)
fun bindResultDescription(view: MaterialTextView, purchaseResultHeader: AppListRowModel.PurchaseResultHeader?) {
    // Same pattern as resultTitleText, using the header's description.
    purchaseResultHeader?.let { header ->
        header.description?.let {
            view.text = it
            return
        }
    }
}

@BindingAdapter(value = ["resultIcon"], requireAll = false)
fun bindResultStateIcon(view: AppCompatImageView, purchaseResultHeader: AppListRowModel.PurchaseResultHeader?) {
    // SUCCESS shows the done image and FAILED the alert image; a null header or any other state
    // leaves the current image.
    when (purchaseResultHeader?.state) {
        PurchaseResultStates.SUCCESS.INSTANCE -> {
                view.setImageResource(R.drawable.done)
        }
        PurchaseResultStates.FAILED.INSTANCE -> {
            view.setImageResource(R.drawable.alert)
        }
        else -> {

        }
    }
}

@BindingAdapter(value = ["purchaseTitleText"], requireAll = false)
fun bindPurchaseTextTitle(view: MaterialTextView, purchaseResultPackageInfo: AppListRowModel.PurchaseResultPackageInfo?) {
    // The text changes only when the package info and its title are both non-null.
    purchaseResultPackageInfo?.let { header ->
        header.title?.let {
            view.text = it
            return
        }
    }
}

@BindingAdapter(value = ["purchasePackageNameText"], requireAll = false)
fun bindPurchasePackageName(view: MaterialTextView, purchaseResultPackageInfo: AppListRowModel.PurchaseResultPackageInfo?) {
    purchaseResultPackageInfo?.let {
        // Duration type and package name joined by a space, e.g. "Monthly" and "Gold" give
        // "Monthly Gold", with " +" appended when a partner package is attached.
        var packageName = "${it.durationType} ${it.packageName}"
        if(it.partnerModel != null){
            packageName += " +"
        }
        view.text = packageName
    }
}

@BindingAdapter(value = ["purchasePartnerName"], requireAll = false)
fun bindPurchasePartnerName(view: MaterialTextView, purchaseResultPackageInfo: AppListRowModel.PurchaseResultPackageInfo?) {
    purchaseResultPackageInfo?.let {
        // Partner text is "productName partnerName", coloured by the partner's code;
        // Color.parseColor throws IllegalArgumentException unless colorCode is a "#RRGGBB" or
        // "#AARRGGBB" string or a colour name it knows.
        it.partnerModel?.let { partnerModel ->
            val partnerText = partnerModel.run {
                "$productName $partnerName"
            }
            view.text = partnerText
            view.setTextColor(Color.parseColor(partnerModel.colorCode))
        }

    }
}

@BindingAdapter(value = ["shareTitleText"], requireAll = false)
fun bindShareTitle(view: MaterialTextView, purchaseResultShareLink: AppListRowModel.PurchaseResultShareLink?) {
    // Each share adapter writes its field only when the model and that field are non-null; this
    // one uses the title.
    purchaseResultShareLink?.let { model ->
        model.title?.let {
            view.text = it
            return
        }
    }
}

@BindingAdapter(value = ["shareLinkText"], requireAll = false)
fun bindShareLink(view: MaterialTextView, purchaseResultShareLink: AppListRowModel.PurchaseResultShareLink?) {
    // Writes the share link text only when it is present.
    purchaseResultShareLink?.let { model ->
        model.shareLink?.let {
            view.text = it
            return
        }
    }
}

@BindingAdapter(value = ["shareDescriptionText"], requireAll = false)
fun bindShareDescription(view: MaterialTextView, purchaseResultShareLink: AppListRowModel.PurchaseResultShareLink?) {
    // Writes the share message only when it is present.
    purchaseResultShareLink?.let { model ->
        model.message?.let {
            view.text = it
            return
        }
    }
}

@BindingAdapter(value = ["shareGiftCodeText"], requireAll = false)
fun bindShareGiftCode(view: MaterialTextView, purchaseResultShareLink: AppListRowModel.PurchaseResultShareLink?) {
    // Writes the gift code only when it is present.
    purchaseResultShareLink?.let { model ->
        model.giftCode?.let {
            view.text = it
            return
        }
    }
}



///////////////////////////////////////////Favorite////////////////////////////////////////////////

@BindingAdapter(value = ["favoriteEmptyMessage"], requireAll = false)
fun bindFavoriteEmptyMessage(view: MaterialTextView, favoriteRow: AppListRowModel.FavoriteRow?) {
    // The three favourite-row text adapters assign their field whenever the row is non-null, so a
    // null field clears the text; a null row leaves it unchanged.
    favoriteRow?.let { model ->
        view.text = model.emptyMessage
    }
}

@BindingAdapter(value = ["favoriteListEditText"], requireAll = false)
fun bindFavoriteEditButton(view: MaterialTextView, favoriteRow: AppListRowModel.FavoriteRow?) {
    favoriteRow?.let { model ->
        view.text = model.editText
    }
}

@BindingAdapter(value = ["favoriteListTitle"], requireAll = false)
fun bindFavoriteTitle(view: MaterialTextView, favoriteRow: AppListRowModel.FavoriteRow?) {
    favoriteRow?.let { model ->
        view.text = model.title
    }
}

@BindingAdapter(value = ["favoriteListEmptyIcon"], requireAll = false)
fun bindFavoriteEmptyIcon(view: CircleImageView, favoriteRow: AppListRowModel.FavoriteRow?) {
    // The empty-state icon URL, or null for a null row, is handed to ImageLoader's
    // default-placeholder loader.
    ImageLoader.INSTANCE.loadWithDefaultPlaceholder(view, favoriteRow?.emptyIcon)
}

@BindingAdapter(value = ["favoriteSportTeamName"], requireAll = false)
fun bindFavoriteName(view: MaterialTextView, favoriteItem: AppListRowModel.FavoriteItem?) {
    // The team name takes precedence; without one the sport name is shown, and if both are null
    // the text is cleared.
    favoriteItem?.teamName?.let {
        view.text = it
        return
    }
    view.text = favoriteItem?.sportName
}

@BindingAdapter(value = ["favoriteSportName"], requireAll = false)
fun bindFavoriteSportName(view: MaterialTextView, favoriteItem: AppListRowModel.FavoriteItem?) {
    // The sport name appears here only as a second line under a team name; when there is no team
    // the name view already shows the sport, so this view is hidden, as it is when the sport name
    // is null.
    if (favoriteItem?.sportName != null) {
        if (favoriteItem.teamName != null) {
            view.text = favoriteItem.sportName
        } else {
            view.visibility = View.GONE
        }
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter(value = ["favoriteListIcon"], requireAll = false)
fun bindFavoriteIcon(view: AppCompatImageView, favoriteItem: AppListRowModel.FavoriteItem?) {
    // The favourite item's icon URL, or null, goes to the default-placeholder loader.
    ImageLoader.INSTANCE.loadWithDefaultPlaceholder(view, favoriteItem?.icon)
}

@BindingAdapter(value = ["recommendedSportTeamName"], requireAll = false)
fun bindRecommendedTeamName(view: AppCompatTextView, favoriteRecommendedItem: AppListRowModel.FavoriteRecommendedItem?) {
    // A null item clears the team name.
    view.text = favoriteRecommendedItem?.sportTeamName
}

@BindingAdapter(value = ["recommendedButtonVisibility"], requireAll = false)
fun bindRecommendedProgress(view: ProgressBar, favoriteRecommendedItem: AppListRowModel.FavoriteRecommendedItem?) {
    favoriteRecommendedItem?.let {
        // The progress bar shows only while the recommended item is LOADING; a null item leaves
        // its visibility as it was.
        view.visibility = when (it.buttonState) {
            ButtonStates.LOADING.INSTANCE -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }
}

@BindingAdapter(value = ["recommendedListIcon"], requireAll = false)
fun bindRecommendedIcon(view: AppCompatImageView, favoriteRecommendedItem: AppListRowModel.FavoriteRecommendedItem?) {
    ImageLoader.INSTANCE.loadWithDefaultPlaceholder(view, favoriteRecommendedItem?.icon)
}

@BindingAdapter(value = ["recommendedButtonText"], requireAll = false)
fun bindRecommendedButton(view: MaterialButton, favoriteRecommendedItem: AppListRowModel.FavoriteRecommendedItem?) {
    // ADD and REMOVE show the item's text with a plus or minus icon and accept clicks. In those
    // branches buttonState matched a non-null value, so the item is known to be non-null.
    when (favoriteRecommendedItem?.buttonState) {
        ButtonStates.ADD.INSTANCE -> {
            view.isClickable = true
            view.text = favoriteRecommendedItem.buttonText
            view.setIconResource(R.drawable.ic_add)
        }
        ButtonStates.REMOVE.INSTANCE -> {
            view.isClickable = true
            view.text = favoriteRecommendedItem.buttonText
            view.setIconResource(R.drawable.ic_remove)
        }
        ButtonStates.LOADING.INSTANCE -> {
            // While loading, the label and icon are cleared, setIconResource(0) removing the icon,
            // and clicks are refused so the progress bar from recommendedButtonVisibility shows on
            // an empty button.
            view.text = null
            view.isClickable = false
            view.setIconResource(0)
        }
        else -> {

        }
    }
}


///////////////////////////////////////////Subscription////////////////////////////////////////////////


@BindingAdapter(value = ["subscriptionGiftBackground"], requireAll = false)
fun bindSubscriptionGiftBackground(view: ConstraintLayout, subscriptionModel: AppListRowModel.SubscriptionModel?) {
    // A row with a gift gets round_top_24; any other row, including a null model, gets
    // round_bottom_24_red.
    if (subscriptionModel?.hasGift == true) {
        view.setBackgroundResource(R.drawable.round_top_24)
    } else {
        view.setBackgroundResource(R.drawable.round_bottom_24_red)
    }
}

@BindingAdapter(value = ["subscriptionPayablePrice"], requireAll = false)
fun bindPayablePrice(view: MaterialTextView, subscriptionModel: AppListRowModel.SubscriptionModel?) {
    // The payable price is followed directly by the currency string; a null model makes the
    // template print the word "null" before it.
    val text = "${subscriptionModel?.payablePrice}${view.context.getString(R.string.currency)}"
    view.text = text
}

@BindingAdapter(value = ["subscriptionAmountPrice"], requireAll = false)
fun bindAmountPrice(view: MaterialTextView, subscriptionModel: AppListRowModel.SubscriptionModel?) {
    // Strike-through marks this as the price before the discount.
    view.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    val text = "${subscriptionModel?.amountPrice}${view.context.getString(R.string.currency)}"
    view.text = text
    // The nullable String equals extension treats two nulls as equal, so a null model hides the
    // view, as do equal prices, e.g. "100" and "100".
    if (subscriptionModel?.amountPrice.equals(subscriptionModel?.payablePrice)) {
        view.visibility = View.GONE
    }

}

@BindingAdapter(value = ["subscriptionPercentageDiscount"], requireAll = false)
fun bindPlaceholderButtonStyle(view: MaterialButton, subscriptionModel: AppListRowModel.SubscriptionModel?) {
    // The percentage is followed by the discount string, e.g. "20" plus that text.
    val text = "${subscriptionModel?.percentageDiscount}${view.context.getString(R.string.discount)}"
    view.text = text

    // The match is against the exact string "0", so only that value hides the discount badge.
    if (subscriptionModel?.percentageDiscount.equals("0")) {
        view.visibility = View.GONE
    }
}

@BindingAdapter(value = ["subscriptionDurationText"], requireAll = false)
fun bindSubscriptionDurationText(
    view: MaterialTextView,
    subscriptionModel: AppListRowModel.SubscriptionModel?
) {

    if (subscriptionModel != null) {
        // Builds "titleDuration typeDuration", adding " +" when a partner with a name is attached,
        // like the purchase result's package name.
        val buttonTitle = StringBuilder()
        buttonTitle.append(subscriptionModel.titleDuration).append(" ")
        buttonTitle.append(subscriptionModel.typeDuration)
        val model = subscriptionModel.partnerModel
        if (model?.partnerName != null) {
            buttonTitle.append(" +")
        }
        view.text = buttonTitle.toString()
    }
}

@BindingAdapter(value = ["subscriptionPartner"], requireAll = false)
fun bindPartnerNameColor(view: MaterialTextView, subscriptionModel: AppListRowModel.SubscriptionModel?) {
    val partnerModel = subscriptionModel?.partnerModel
    // With a partner the view shows "productName partnerName" in the partner's colour, subject to
    // the same parseColor rule as purchasePartnerName; without one it is hidden.
    if (partnerModel != null) {
        val titleButton = partnerModel.run {
            "$productName $partnerName"
        }
        view.text = titleButton
        view.setTextColor(Color.parseColor(partnerModel.colorCode))
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE

    }
}

@BindingAdapter(value = ["durationClickable"], requireAll = false)
fun bindDurationButtonColor(view: MaterialButton, duration: AppListRowModel.SubscriptionModel.SubscriptionDuration?) {
    if (duration != null)
        // ENABLED allows clicks with the normal button colour and LOADING blocks them in grey;
        // other states and a null duration leave the button as it was.
        when (duration.buttonState) {

            is ButtonStates.ENABLED -> {
                view.isClickable = true
                view.setTextColor(ContextCompat.getColor(view.context, R.color.color_button))
            }
            is ButtonStates.LOADING -> {
                view.isClickable = false
                view.setTextColor(ContextCompat.getColor(view.context, R.color.grey_60))
            }
            else -> {

            }
        }
}

@BindingAdapter(value = ["durationButtonClickable"], requireAll = false)
fun bindDurationProgress(view: ProgressBar, duration: AppListRowModel.SubscriptionModel.SubscriptionDuration?) {
    duration?.let {
        // Paired with durationClickable: the progress bar shows only while the duration is
        // LOADING.
        view.visibility = when (it.buttonState) {
            ButtonStates.LOADING.INSTANCE -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }
}

@BindingAdapter(value = ["subscriptionPayType"], requireAll = false)
fun bindPairButton(view: MaterialButton, defaultView: AppListRowModel.DefaultView?) {
    // Only a PairButton shows the second button, with its text and icon resource; other
    // DefaultView types and null leave the view untouched, so its layout visibility stays.
    if (defaultView is AppListRowModel.DefaultView.PairButton) {
        view.visibility = View.VISIBLE
        view.text = defaultView.textButtonTwo
        view.setIconResource(defaultView.iconButtonTwo)
    }
}

@BindingAdapter(value = ["subscriptionLoadPlaceholderImage"], requireAll = false)
fun bindPlaceholderImage(view: AppCompatImageView, url: String?) {
    // Loaded through ImageLoader's cache-strategy call, with bg_default as the fallback drawable.
    ImageLoader.INSTANCE.loadCacheStrategy(view, url, R.drawable.bg_default)
}

@BindingAdapter(value = ["subscriptionDisconnectButtonTitle"], requireAll = false)
fun bindDisconnectButton(view: AppCompatButton, disconnectAllDevices: AppListRowModel.DisconnectAllDevicesButton?) {
    // A null model clears the button title.
    val title = disconnectAllDevices?.titleHeader
    view.text = title
}

@BindingAdapter(value = ["subscriptionExtendButtonTitle"], requireAll = false)
fun bindExtendButton(view: AppCompatButton, subscriptionsBought: AppListRowModel.SubscriptionsBought?) {
    // Only an extendable subscription shows the extend button with its label; every other subtype
    // and null hide it.
    when (subscriptionsBought) {
        is AppListRowModel.SubscriptionsBought.ExtendableSubscription -> {
            view.visibility = View.VISIBLE
            view.text = subscriptionsBought.textButtonExtend
        }
        else -> {
            view.visibility = View.GONE
        }
    }


}

@BindingAdapter(value = ["subscriptionBoughtLeagueName"], requireAll = false)
fun bindBoughtLeagueName(view: MaterialTextView, subscriptionsBought: AppListRowModel.SubscriptionsBought?) {
    // A null model clears the league name.
    view.text = subscriptionsBought?.textLeagueName
}

@BindingAdapter(value = ["subscriptionBoughtExtendDescription"], requireAll = false)
fun bindBoughtExtendDescription(view: MaterialTextView, subscriptionsBought: AppListRowModel.SubscriptionsBought?) {
    view.text = subscriptionsBought?.textDescriptionExtend
}

@BindingAdapter(value = ["subscriptionBoughtIcon"], requireAll = false)
fun bindBoughtIcon(view: AppCompatImageView, subscriptionsBought: AppListRowModel.SubscriptionsBought?) {
    // The icon loads with ImageLoader's shared placeholder options; a null model passes a null
    // URL.
    ImageLoader.INSTANCE.loadWithOptions(
        view, subscriptionsBought?.iconUrl,
        ImageLoader.INSTANCE.placeholderOptions, null
    )
}

@SuppressLint("ResourceType")
@BindingAdapter(value = ["subscriptionHasReport"], requireAll = false)
fun bindSubscriptionHistoryButton(view: AppCompatButton, subscriptionPurchasable: AppListRowModel.SubscriptionPurchasable?) {
    // Only the SubscriptionHistory subtype shows the report button with its text; others and null
    // hide it.
    when (subscriptionPurchasable) {
        is AppListRowModel.SubscriptionPurchasable.SubscriptionHistory -> {
            view.visibility = View.VISIBLE
            view.text = subscriptionPurchasable.buttonText
        }
        else -> {
            view.visibility = View.GONE
        }
    }
}

@BindingAdapter(value = ["subscriptionLoadPlaceholderIcon"], requireAll = false)
fun bindPurchasableIcon(
    view: AppCompatImageView,
    purchasable: AppListRowModel.SubscriptionPurchasable?
) {
    // Same shared placeholder options as the bought-subscription icon.
    ImageLoader.INSTANCE.loadWithOptions(
        view, purchasable?.iconUrl,
        ImageLoader.INSTANCE.placeholderOptions, null
    )
}

@BindingAdapter(value = ["subscriptionTitle"], requireAll = false)
fun bindPurchasableTitle(
    view: MaterialTextView,
    purchasable: AppListRowModel.SubscriptionPurchasable?
) {
    view.text = purchasable?.title
}


@BindingAdapter(value = ["subscriptionProgramBoughtSize"], requireAll = false)
fun bindPropertiesTitle(
    view: MaterialTextView,
    subscriptionProperties: AppListRowModel.SubscriptionProperties?
) {
    view.text = subscriptionProperties?.title
}


@BindingAdapter(value = ["subscriptionExpandableBackground"], requireAll = false)
fun bindExpandedVisibility(
    view: View,
    subscriptionProperties: AppListRowModel.SubscriptionProperties?
) {
    // The expandable content is visible only for an expanded, non-null model, so a null model
    // collapses it.
    view.visibility = if (subscriptionProperties != null && subscriptionProperties.isExpanded) View.VISIBLE else View.GONE
}


@BindingAdapter(value = ["programHeader"], requireAll = false)
fun bindExpandedArrowIcon(
    view: MaterialTextView,
    subscriptionProperties: AppListRowModel.SubscriptionProperties?
) {

    // The chevron follows the same expanded flag as subscriptionExpandableBackground, pointing up
    // when open and down otherwise, including for a null model.
    if (subscriptionProperties != null && subscriptionProperties.isExpanded) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_up, 0)
    } else {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.chevron_down, 0)
    }

}

@BindingAdapter(value = ["subscriptionFeatureImage"], requireAll = false)
fun bindFeatureImage(
    view: AppCompatImageView,
    feature: AppListRowModel.ProgramsItemFeature?
) {
    // Centre-crops the feature image at Glide's IMMEDIATE priority, showing img_promotion until it
    // arrives.
    val options = ImageRequestOptions()
        .centerCrop()
        .priority(Priority.IMMEDIATE)
        .placeholder(R.drawable.img_promotion)
    ImageLoader.INSTANCE.loadWithOptions(view, feature?.imageUrl, options, null)
}

@BindingAdapter(value = ["subscriptionFeatureDescription"], requireAll = false)
fun bindFeatureDescription(
    view: MaterialTextView,
    feature: AppListRowModel.SubscriptionItemFeature?
) {
    // A null feature clears the description.
    view.text = feature?.description
}

@BindingAdapter(value = ["subscriptionLeagueIcon"], requireAll = false)
fun bindLeagueIcon(
    view: AppCompatImageView,
    feature: AppListRowModel.SubscriptionLeague?
) {
    // League icons load with the shared placeholder options.
    ImageLoader.INSTANCE.loadWithOptions(
        view, feature?.leagueIcon,
        ImageLoader.INSTANCE.placeholderOptions, null
    )

}

@BindingAdapter(value = ["subscriptionNameLeague"], requireAll = false)
fun bindSubscriptionLeagueName(view: MaterialTextView, feature: AppListRowModel.SubscriptionLeague?) {
    view.text = feature?.leagueName
}

@BindingAdapter(value = ["subscriptionInfoIconLeague"], requireAll = false)
fun bindSubscriptionInfoIcon(view: AppCompatImageView, feature: AppListRowModel.SubscriptionModel.SubscriptionInfo?) {
    // The info row's league icon uses the same shared placeholder options.
    ImageLoader.INSTANCE.loadWithOptions(
        view, feature?.leagueIcon,
        ImageLoader.INSTANCE.placeholderOptions, null
    )
}

@BindingAdapter(value = ["subscriptionInfoNameLeague"], requireAll = false)
fun bindSubscriptionInfoLeagueName(view: MaterialTextView, feature: AppListRowModel.SubscriptionModel.SubscriptionInfo?) {
    view.text = feature?.leagueName
}


@BindingAdapter(value = ["subscriptionLoadCover"], requireAll = false)
fun bindCoverImage(view: AppCompatImageView, url: String?) {
    // This, subscriptionLoadAvatar and favoriteSportLogoLeague all hand the URL to loadTeamLogo.
    loadTeamLogo(view, url)
}

@BindingAdapter(value = ["subscriptionLoadAvatar"], requireAll = false)
fun bindMediaImage(view: AppCompatImageView, url: String?) {
    loadTeamLogo(view, url)
}

@BindingAdapter(value = ["subscriptionSearchInputHint"], requireAll = false)
fun bindSearchHint(view: SearchView, model: AppListRowModel.SearchModel?) {
    // A null model sets a null hint on the search view.
    view.hintText = model?.hintText
}

@BindingAdapter(value = ["subscriptionOnSearchAction"], requireAll = false)
fun bindSearchCallbacks(view: SearchView, callbacks: SearchView.SearchAction?) {
    // Replaces the search view's callbacks on each bind; null removes them.
    view.callbacks = callbacks
}

@BindingAdapter(
    value = ["favoriteSportLogoLeague"],
    requireAll = false
)
fun bindLogoImageUrl(view: AppCompatImageView, url: String?) {
    loadTeamLogo(view, url)
}

///////////////////////////////////////////Promotion////////////////////////////////////////////////


@BindingAdapter(value = ["subscriptionPromotionImage", "subscriptionPromotionRadius"], requireAll = false)
fun bindPromotionImage(view: AppCompatImageView, promotion: AppListRowModel.PromotionItem?, radius: Int?) {
    // The radius is in dp and converted to pixels, e.g. 12 gives dpToPx(12f); with no radius
    // attribute 8 dp is used.
    val radiusImage = radius?.let {
        DimensionScaler.INSTANCE.dpToPx(it.toFloat())
    } ?: run {
        DimensionScaler.INSTANCE.dpToPx(8f)
    }
    // Corners are rounded by a transformation, img_promotion shows while loading, and dontAnimate
    // skips the fade-in when the image arrives.
    val options = ImageRequestOptions
        .withTransformation(
            RoundedCornersTransformation(
                radiusImage
            )
        )
        .placeholder(R.drawable.img_promotion)
        .dontAnimate()
    ImageLoader.INSTANCE.loadWithOptions(view, promotion?.imageUrl, options, null)
}

@BindingAdapter(value = ["subscriptionPromotionLayoutState"], requireAll = false)
fun bindPromotionItemMargins(view: AppCompatImageView, promotion: AppListRowModel.PromotionItem?) {
    // The unchecked cast requires MarginLayoutParams from the parent; width and height are taken
    // from the model only when it is non-null.
    val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    promotion?.let {
        layoutParams.height = it.imageHeight
    }
    promotion?.let {
        layoutParams.width = it.imageWidth
    }
    // Both paddings are dp values turned into pixels: 16 for outer edges and 8 between items.
    val edgePadding = DeviceUtils.toPixels(view.context, 16)
    val itemPadding = DeviceUtils.toPixels(view.context, 8)
    when (promotion?.stateView) {
        PromotionViewStates.CAROUSEL.INSTANCE -> {
            // In a carousel the last item gets 16 on the left and 8 on the right, the first 16 on
            // the right, and the rest 8 on the right; only margins set here change.
            if (promotion.isLast) layoutParams.setMargins(edgePadding, 0, itemPadding, 0)
            else if (promotion.isFirst) layoutParams.setMargins(0, 0, edgePadding, 0)
            else layoutParams.setMargins(0, 0, itemPadding, 0)
        }
        PromotionViewStates.SINGLE.INSTANCE -> {
            // A single promotion gets 16 on both sides.
            layoutParams.setMargins(edgePadding, 0, edgePadding, 0)
        }
        PromotionViewStates.MULTIPLE.INSTANCE -> {
            // In the multiple state only the last item gets new margins; the others keep the ones
            // they already had.
            if (promotion.isLast == true) {
                layoutParams.setMargins(edgePadding, 0, itemPadding, 0)
            }
        }
        else -> {
        }
    }
    // Reassigning the params applies the new size and margins.
    view.layoutParams = layoutParams
}


///////////////////////////////////////////Player///////////////////////////////////////////////

@BindingAdapter(value = ["playerQualityTitle"], requireAll = false)
fun bindQualityTitle(
    view: MaterialTextView,
    progressDetailItemQuality: AppListRowModel.ProgramDetailItemQuality?
) {
    view.text = progressDetailItemQuality?.title
    // A locked quality shows its title in the vip colour with a diamond at the start; an unlocked
    // one is grey with a small done icon.
    if (progressDetailItemQuality?.isLock == true) {
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.vip
            )
        )
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.diamond, 0, 0, 0)
    } else {
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                R.color.grey_60
            )
        )
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vector_done_small, 0, 0, 0)
    }
}

@BindingAdapter(value = ["playerQualityVisibilityRow"], requireAll = false)
fun bindQualityVisibility(
    view: View,
    progressDetailItemQuality: AppListRowModel.ProgramDetailItemQuality?
) {
    progressDetailItemQuality?.let {
        // The row shows when the quality is selected or its quality model's row type is SELECTED;
        // a null row leaves visibility unchanged.
        val visibility =
            when (it.selected || it.qualityModel?.rowType == PlayerSettingOptionItemTypes.SELECTED.INSTANCE) {
                true -> {
                    View.VISIBLE
                }
                else -> {
                    View.GONE
                }
            }
        view.visibility = visibility
    }
}

@BindingAdapter(
    value = ["playerSettingStyle"],
    requireAll = false
)
fun bindPlayerSettingStyle(view: MaterialTextView, playerSetting: AppListRowModel.PlayerSetting?) {
    // LOCK greys the text to white_30 with a lock at the start, NORMAL uses 14 sp text with no
    // icons, and SELECTED uses 16 sp vip-coloured text with a done icon at the end; other types
    // and null change nothing.
    when (playerSetting?.rowType) {
        PlayerSettingOptionItemTypes.LOCK.INSTANCE -> {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.white_30
                )
            )
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock, 0, 0, 0)
        }
        PlayerSettingOptionItemTypes.NORMAL.INSTANCE -> {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_button))
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        PlayerSettingOptionItemTypes.SELECTED.INSTANCE -> {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.vip
                )
            )
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_vector_done, 0)
        }
        else -> {
        }
    }
}

@BindingAdapter(value = ["playerEcoQualityStatus"], requireAll = false)
fun bindEcoQualityChecked(view: SwitchCompat, setting: AppListRowModel.PlayerEcoQualitySetting?) {
    setting?.let {
        // A null setting leaves the switch position unchanged.
        view.isChecked = it.isEconomicalPlaying
    }
}

@BindingAdapter(value = ["playerSettingDescription"], requireAll = false)
fun bindNotificationDescription(
    view: MaterialTextView,
    notification: AppListRowModel.SettingNotification?
) {
    // A null notification clears the description.
    view.text = notification?.description
}

@BindingAdapter(value = ["playerSettingTitle"], requireAll = false)
fun bindNotificationTitle(view: MaterialTextView, notification: AppListRowModel.SettingNotification?) {
    view.text = notification?.title
}

@BindingAdapter(value = ["playerSettingStatus"], requireAll = false)
fun bindNotificationChecked(view: SwitchCompat, notification: AppListRowModel.SettingNotification?) {
    notification?.let {
        // A null notification leaves the switch as it was.
        view.isChecked = it.notificationChecked
    }
}

@BindingAdapter(value = ["playerFeedbackDescription"], requireAll = false)
fun bindFeedbackDescription(
    view: MaterialTextView,
    playerFeedBackInfo: AppListRowModel.PlayerFeedBackInfo?
) {
    // A null feedback model clears the description.
    view.text = playerFeedBackInfo?.description
}

@BindingAdapter(value = ["playerFeedbackTitle"], requireAll = false)
fun bindFeedbackTitle(view: MaterialTextView, playerFeedBackInfo: AppListRowModel.PlayerFeedBackInfo?) {
    view.text = playerFeedBackInfo?.title
}

@BindingAdapter(value = ["playerSetTextMessage"], requireAll = false)
fun bindTextMessage(view: TextView, textMessage: AppListRowModel.TextMessage?) {
    textMessage?.let {
        // textRes is a string resource id. The optional size is a dimension resource id stored as
        // a Long; getDimension already returns pixels, so COMPLEX_UNIT_PX applies it without
        // further scaling.
        view.text = view.context.getString(it.textRes)
        val size = textMessage.textSize
        size?.let { textSize ->
            view.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                view.resources.getDimension(textSize.toInt())
            )
        }
    }

}

///////////////////////////////////////////ProgramList///////////////////////////////////////////////

@BindingAdapter(value = ["dayDate"], requireAll = false)
fun bindSectionDayDate(view: AppCompatTextView, programSectionHeader: AppListRowModel.ProgramSectionHeader?) {
    // Section header and message adapters assign their field directly, so a null model clears the
    // text.
    view.text= programSectionHeader?.dayDate
}


@BindingAdapter(value = ["dateTitle"], requireAll = false)
fun bindSectionDayTitle(
    view: AppCompatTextView,
    programSectionHeader: AppListRowModel.ProgramSectionHeader?
) {
    view.text= programSectionHeader?.dayTitle
}


@BindingAdapter(value = ["messageTitle"], requireAll = false)
fun bindProgramMessageTitle(
    view: AppCompatTextView,
    programMessage: AppListRowModel.ProgramMessage?
) {
    view.text= programMessage?.title
}

@BindingAdapter(value = ["messageDescription"], requireAll = false)
fun bindProgramMessageDescription(
    view: AppCompatTextView,
    programMessage: AppListRowModel.ProgramMessage?
) {
    view.text= programMessage?.description
}

@BindingAdapter(value = ["showProgramInfo"], requireAll = false)
fun bindProgramInfoStub(
    view: AppCompatTextView,
    programInfo: AppListRowModel.ProgramInfo?
) {
    // Nothing is bound for this attribute.
}


@BindingAdapter(value = ["stubVisibilityRow"], requireAll = false)
fun bindProgramInfoPlaceholder(
    view: AppCompatTextView,
    programInfo: AppListRowModel.ProgramInfo?
) {
    // Nothing is bound for this attribute.
}

@BindingAdapter(value = ["neoThumbnailImage"], requireAll = false)
fun bindThumbnailImage(view: AppCompatImageView, url: AppListRowModel.ProgramInfo.ProgramNormal?) {
    // The normal program's thumbnail URL, or null, is handed to the program-list cover loader.
    loadProgramListCover(view, url?.program?.thumbnailImageUrl)
}

@BindingAdapter(value = ["rowVisibility"], requireAll = false)
fun bindProgramRowVisibility(
    view: View,
    rowModel: AppListRowModel.ProgramInfo.ProgramNormal
) {
    // Face-to-face rows show this view; single-program rows and any other type make it INVISIBLE,
    // which keeps its space so the row keeps its measured size.
    val visibility =
        when (rowModel.rowType) {
            is ProgramModel.ProgramRowType.SINGLE_PROGRAM -> {
                View.INVISIBLE
            }
            is ProgramModel.ProgramRowType.FACE_TO_FACE -> {
                View.VISIBLE
            }
            else -> View.INVISIBLE
        }
    view.visibility = visibility
}

@BindingAdapter(value = ["rowVisibilityInverse"], requireAll = false)
fun bindProgramRowVisibilityInverse(
    view: View,
    rowModel: AppListRowModel.ProgramInfo.ProgramNormal
) {
    // The exact inverse of rowVisibility, so one of each pair is shown in the same slot.
    val visibility =
        when (rowModel.rowType) {
            is ProgramModel.ProgramRowType.SINGLE_PROGRAM -> {
                View.VISIBLE
            }
            is ProgramModel.ProgramRowType.FACE_TO_FACE -> {
                View.INVISIBLE
            }
            else -> View.VISIBLE
        }
    view.visibility = visibility
}

@BindingAdapter(value = ["titleProgram"], requireAll = false)
fun bindProgramNormalTitle(view: AppCompatTextView, normal: AppListRowModel.ProgramInfo.ProgramNormal?) {
    // The title is written only when present; otherwise the previous text stays.
    normal?.program?.titleProgram?.let {
        view.text = it
    }
}

@BindingAdapter(value = ["singleProgramTitle"], requireAll = false)
fun bindSingleProgramTitle(view: AppCompatTextView, programSingle: AppListRowModel.ProgramDetailSingleModel?) {
    // A null model clears the title.
    view.text = programSingle?.titleProgram
}

@BindingAdapter(value = ["singleLeagueName"], requireAll = false)
fun bindSingleLeagueName(view: AppCompatTextView, programSingle: AppListRowModel.ProgramDetailSingleModel?) {
    view.text = programSingle?.leagueName
}

///////////////////////////////////////////ProgramDetail///////////////////////////////////////////////

@BindingAdapter(value = ["programHostTeamLogo"], requireAll = false)
fun bindHostTeamLogo(view: AppCompatImageView, info: AppListRowModel.ProgramInfo?) {
    // Host and guest logos both go through loadTeamLogo, with a null URL when the info is null.
    loadTeamLogo(view, info?.program?.hostTeamLogoUrl)
}

@BindingAdapter(value = ["programGuestTeamLogo"], requireAll = false)
fun bindGuestTeamLogo(view: AppCompatImageView, info: AppListRowModel.ProgramInfo?) {
    loadTeamLogo(view, info?.program?.guestTeamLogoUrl)
}

@BindingAdapter(value = ["programLeagueName"], requireAll = false)
fun bindProgramLeagueName(view: AppCompatTextView, info: AppListRowModel.ProgramInfo?) {
    // A null info clears the league name.
    view.text = info?.program?.leagueName

}

@BindingAdapter(value = ["detailDateDescription"], requireAll = false)
fun bindDetailDateTimeDescription(view: AppCompatTextView, dateTime: AppListRowModel.ProgramDetailDateTime?) {
    // A null date-time model leaves the description unchanged.
    if (dateTime != null) {
        view.text = dateTime.description
    }

}

@BindingAdapter(value = ["detailDateTitle"], requireAll = false)
fun bindDetailDateTimeTitle(view: AppCompatTextView, dateTime: AppListRowModel.ProgramDetailDateTime?) {
    if (dateTime != null) {
        // The title is a string resource and the icon a drawable resource id placed at the end.
        view.text = view.resources.getString(dateTime.titleRes)
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, dateTime.icon, 0)
    }

}

@BindingAdapter(value = ["detail"], requireAll = false)
fun bindDetailDisplayDate(view: AppCompatTextView, detail: ProgramResponseModel.Detail?) {
    detail?.let {
        // A non-empty display date is followed by a space, then the localized match-start title
        // and the formatted start time, e.g. "Fri " plus that title and "20:30".
        var displayDate = ""
        if (it.displayDate.isNotEmpty()) {
            displayDate = "${it.displayDate} "
        }
        if (TimeUtils.formatTime(it.startAt).isNotEmpty()) {
            displayDate += "${view.resources.getString(R.string.title_matchStart)} ${TimeUtils.formatTime(
                it.startAt
            )}"
        }

        // When both parts are empty the view is hidden; a null detail changes nothing at all.
        if (displayDate.isNotEmpty()) {
            view.visibility = View.VISIBLE
            view.text = displayDate
        } else {
            view.visibility = View.GONE
        }
    }

}

@BindingAdapter(value = ["operatorTitle"], requireAll = false)
fun bindOperatorTitle(view: AppCompatTextView, operator: AppListRowModel.ProgramDetailOperator?) {
    // A null operator clears the title.
    view.text = operator?.title
}

@BindingAdapter(value = ["programActionTextColor"], requireAll = false)
fun bindActiveActionColor(view: MaterialTextView, actions: AppListRowModel.ProgramDetailActions?) {
    actions?.let {
        // Active actions get favoriteColor; inactive ones keep their current colour.
        if (it.isActive) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.favoriteColor))
        }
    }
}

@BindingAdapter(value = ["programTime"], requireAll = false)
fun bindProgramStartTime(view: MaterialTextView, info: AppListRowModel.ProgramInfo?) {
    // The start time, and in the next two adapters the detail time and date, all pass through
    // TimeUtils.formatTime, with null when the model or program is missing.
    view.text = TimeUtils.formatTime(info?.program?.startTime)
}

@BindingAdapter(value = ["programDetailTime"], requireAll = false)
fun bindProgramTime(view: MaterialTextView, info: AppListRowModel.ProgramInfo.ProgramDetailInfo?) {
    view.text = TimeUtils.formatTime(info?.program?.time)
}

@BindingAdapter(value = ["programDetailDate"], requireAll = false)
fun bindProgramDate(view: MaterialTextView, info: AppListRowModel.ProgramInfo.ProgramDetailInfo?) {
    view.text = TimeUtils.formatTime(info?.program?.date)
}

@BindingAdapter(value = ["programPacketName"], requireAll = false)
fun bindProgramPacketName(view: MaterialTextView, info: AppListRowModel.ProgramInfo.ProgramDetailInfo?) {
    // A null model clears the packet name.
    view.text = info?.program?.packetName
}

@BindingAdapter(value = ["operatorIcon"], requireAll = false)
fun bindOperatorIcon(view: AppCompatImageView, operator: AppListRowModel.ProgramDetailOperator?) {
    // Loads the operator icon with no extra request options.
    ImageLoader.INSTANCE.loadWithOptions(view, operator?.iconUrl, null, null)
}

@BindingAdapter(value = ["programAvatarImage"], requireAll = false)
fun bindAvatarImage(view: AppCompatImageView, url: String?) {
    ImageLoader.INSTANCE.loadWithOptions(view, url, null, null)
}

@BindingAdapter(value = ["programCoverImage"], requireAll = false)
fun bindProgramCoverImage(view: AppCompatImageView, url: String?) {
    loadProgramDetailCover(view, url)
}

///////////////////////////////////////////Profile///////////////////////////////////////////////

@BindingAdapter(value = ["profileImageState"], requireAll = false)
fun bindUserImageVisibility(view: AppCompatImageView, userImage: AppListRowModel.UserImageModel?) {
    // The placeholder view shows only when the user has neither an image URL nor a picked bitmap,
    // which also holds for a null model.
    view.visibility =
        if (userImage?.imageUrl.isNullOrEmpty() && userImage?.bitmap == null) {
            View.VISIBLE
        } else {
            View.GONE
        }
}

@BindingAdapter(value = ["selectCameraText"], requireAll = false)
fun bindSelectCameraText(view: MaterialTextView, model: AppListRowModel.UserImageUpdateModel?) {
    // Camera and gallery titles are string resource ids; a null model clears the label.
    val text = model?.titleSelectCamera?.let {
        view.context.getString(it)
    }
    view.text = text
}

@BindingAdapter(value = ["selectGalleryText"], requireAll = false)
fun bindSelectGalleryText(view: MaterialTextView, model: AppListRowModel.UserImageUpdateModel?) {
    val text = model?.titleSelectGallery?.let {
        view.context.getString(it)
    }
    view.text = text
}

@BindingAdapter(value = ["profileTitle"], requireAll = false)
fun bindProfileOptionTitle(view: MaterialTextView, option: AppListRowModel.ProfileOption?) {
    // A null option clears the title.
    view.text = option?.titleOption
}

@BindingAdapter(value = ["profileDrawables"], requireAll = true)
fun bindProfileOptionIcons(view: MaterialTextView, option: AppListRowModel.ProfileOption?) {
    // Left and right icons come from the option; a null option or icon passes 0, which removes
    // that icon.
    view.setCompoundDrawablesWithIntrinsicBounds(
        option?.leftIcon ?: 0,
        0,
        option?.rightIcon ?: 0,
        0
    )
}

@BindingAdapter(value = ["profileStrUserImage"], requireAll = false)
fun bindProfileImage(view: CircleImageView, user: AppListRowModel.ProfileUserInfo?) {
    // An empty or missing URL shows the default user image directly; otherwise the loader fits the
    // image to the view with that same image as fallback.
    if (user?.imageUrl.isNullOrEmpty()) {
        view.setImageResource(R.drawable.bg_default_user)
    } else {
        ImageLoader.INSTANCE.loadFitCenterDefault(
            view,
            user?.imageUrl,
            R.drawable.bg_default_user
        )
    }
}

@BindingAdapter(value = ["profileStrUserName"], requireAll = false)
fun bindProfileUserName(view: MaterialTextView, user: AppListRowModel.ProfileUserInfo?) {
    // Without a name the view shows the set-username prompt in the vip colour, resolved through
    // the application context; otherwise it shows the name.
    if (user?.userName.isNullOrEmpty()) {
        view.text = MyApplication.appContext().getString(R.string.set_userName)
        view.setTextColor(
            ContextCompat.getColor(
                MyApplication.appContext(),
                R.color.vip
            )
        )
    } else {
        view.text = user?.userName
    }
}

@BindingAdapter(value = ["mobileNumber"], requireAll = false)
fun bindProfilePhone(view: MaterialTextView, user: AppListRowModel.ProfileUserInfo?) {
    // A null user clears the phone text.
    view.text = user?.userPhone
}

@BindingAdapter(value = ["selectImageBackground"], requireAll = false)
fun bindCircleBackground(view: CircleImageView, showRound: Boolean) {
    // A round drawable when showRound is true, otherwise the white colour resource, which
    // setBackgroundResource turns into a plain colour background.
    val background = when(showRound){
        true -> {
            R.drawable.round
        }
        else -> {
            R.color.white
        }
    }
    view.setBackgroundResource(background)
}

@BindingAdapter(value = ["linkImage"], requireAll = false)
fun bindCircleImageUrl(view: CircleImageView, imageUrl: String?) {
    // Only a non-null URL is loaded; null leaves the current image.
    imageUrl?.let {
        ImageLoader.INSTANCE.loadWithOptions(view, it, null, null)
    }
}

@BindingAdapter(value = ["profileLoadImageUser"], requireAll = false)
fun bindUserImage(view: CircleImageView, model: AppListRowModel.UserImageModel?) {
    // A picked bitmap takes precedence over the stored URL, and the return skips the URL path.
    model?.bitmap?.let { bitmap ->
        view.setImageBitmap(bitmap)
        return
    }
    // Without a URL the default user image is shown; otherwise it loads fitted to the view with
    // the same fallback.
    if (model?.imageUrl.isNullOrEmpty()) {
        view.setImageResource(R.drawable.bg_default_user)
    } else {
        ImageLoader.INSTANCE.loadFitCenterDefault(
            view, model?.imageUrl,
            R.drawable.bg_default_user
        )
    }
}

@BindingAdapter(value = ["placeholderImage"], requireAll = false)
fun bindingPlaceholderImage(
    view: ImageView,
    url: String?
) {
    if (url != null) {
        // Fit-centre at IMMEDIATE priority; placeholder(0) sets no placeholder image.
        val options = ImageRequestOptions()
            .fitCenter()
            .priority(Priority.IMMEDIATE)
            .placeholder(0) as ImageRequestOptions
        ImageLoader.INSTANCE.loadIntoWithOptions(view, view, url, options)
    } else {
        // A null URL shows the grey default image instead of loading.
        view.setImageResource(R.drawable.bg_default_gray)
    }
}


///////////////////////////////////////////Channel///////////////////////////////////////////////

@BindingAdapter(value = ["channelVisibilityRow"], requireAll = false)
fun bindChannelLockVisibility(view: View, rowModel: AppListRowModel.TvChannelModel) {
    // The lock view shows only for locked channels.
    val visibility =
        when (rowModel.isLock) {
            true -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    view.visibility = visibility
}

@BindingAdapter(value = ["channelName"], requireAll = false)
fun bindChannelName(view: MaterialTextView, channel: AppListRowModel.TvChannelModel?) {
    // A null channel clears the name.
    view.text = channel?.channelName
}

@BindingAdapter(value = ["channelImage"], requireAll = false)
fun bindChannelImage(view: AppCompatImageView, channel: AppListRowModel.TvChannelModel?) {
    // The channel image uses ImageLoader's default load and the logo the no-options load.
    ImageLoader.INSTANCE.loadDefault(view, channel?.channelImage)
}

@BindingAdapter(value = ["channelLogo"], requireAll = false)
fun bindChannelLogo(view: AppCompatImageView, channel: AppListRowModel.TvChannelModel?) {
    ImageLoader.INSTANCE.loadWithOptions(view, channel?.channelLogo, null, null)
}

/////////////////////////////////////////DiscountCode///////////////////////////////////////////////

@BindingAdapter(value = ["discountCodeTitle"], requireAll = false)
fun bindDiscountCodeTitle(view: MaterialTextView, discountCode: AppListRowModel.DiscountCodeModel.DiscountCode?) {
    // A null model clears the discount code title.
    view.text = discountCode?.discountCodeTitle
}

@BindingAdapter(value = ["registerButtonText"], requireAll = false)
fun bindRegisterButtonText(view: MaterialTextView, discountCode: AppListRowModel.DiscountCodeModel.DiscountCode?) {
    // A null model clears the register button text.
    view.text = discountCode?.buttonRegisterText
}

/////////////////////////////////////////AppDivider///////////////////////////////////////////////

@BindingAdapter(value = ["dividerVisibility"], requireAll = false)
fun bindDividerVisibility(view: View, divider: AppListRowModel.TextDivider?) {
    // The divider shows only when the model exists and asks for it.
    val visibility = when (divider != null && divider.showDivider) {
        true -> {
            View.VISIBLE
        }
        else -> {
            View.GONE
        }
    }
    view.visibility = visibility
}

/////////////////////////////////////////Public/////////////////////////////////////////////////////

@BindingAdapter("loadImageUrl")
fun bindImageViewUrl(view: AppCompatImageView, value: String?) {
    // Loads the URL with ImageLoader's default placeholder.
    ImageLoader.INSTANCE.loadWithDefaultPlaceholder(view, value)
}

@JvmName("bindTopMargin")
fun AppCompatImageView.bindTopMargin(topMargin: Boolean?) {
    // A null argument changes nothing; params that are not MarginLayoutParams are left alone.
    topMargin?.let { hasMargin ->
        val params = layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // true gives an 8 dp top margin converted to pixels, e.g. 16 px at density 2.0, and
            // false gives 0.
            params.topMargin = if (hasMargin) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                resources.displayMetrics
            ).toInt() else 0
            // Reassigning the params applies the new margin.
            layoutParams = params
        }
    }
}

@BindingAdapter(value = ["searchInputHint"], requireAll = false)
fun bindFilterSearchHint(view: FilterSearchView, hintText: String?) {
    // Both searchInputHint adapters share one attribute name; the generated code picks one by the
    // view's class. The hint is set only when non-null and when the view's binding and editText
    // exist.
    hintText?.let {
        view.binding?.editText?.hint = it
    }
}

@BindingAdapter(value = ["searchInputHint"], requireAll = false)
fun bindMovieSearchHint(view: MovieSearchView, hintText: String?) {
    hintText?.let {
        // Same rule for the movie search view's inner edit text.
        view.binding?.editText?.hint = it
    }
}

@BindingAdapter(value = ["orderFilterInputHint"], requireAll = false)
fun bindMovieOrderFilterHint(view: MovieOrderFilterView, hintText: String?) {
    // Here the hint goes on the inner input layout rather than the edit text.
    hintText?.let {
        view.binding?.inputLayout?.hint = it
    }
}

@BindingAdapter("support_model")
fun bindSupportPhone(view: MaterialTextView, model: AppListRowModel.SupportModel?) {
    // A null model clears the phone text.
    view.text = model?.phoneSupport
}

@BindingAdapter(value = ["phoneSupport"], requireAll = false)
fun bindSupportTitle(view: MaterialTextView, model: AppListRowModel.SupportModel?) {
    // A null model clears the title.
    view.text = model?.titleSupport
}

@BindingAdapter(value = ["supportClickHandler"], requireAll = false)
fun bindSupportCallbacks(view: SupportView, handler: BaseRowAdapter.ClickHandler?) {
    handler?.let {
        // A null handler leaves the previous click listener in place.
        view.binding?.clickListener = it
    }
}

@BindingAdapter(value = ["integerResourceText"], requireAll = false)
fun bindStringResourceText(view: MaterialTextView, value: Int?) {
    // The value is a string resource id; null leaves the text unchanged.
    value?.let { view.setText(view.context.getString(it)) }
}

@BindingAdapter("android:text")
fun bindTextValue(view: MaterialTextView, value: String?) {
    // String values bound to android:text on a MaterialTextView are assigned directly; null clears
    // the text.
    view.text = value
}

/** The screen's title, read out for the toolbar's menu icon. */
@BindingAdapter("title")
fun bindTitle(view: AppCompatImageView, title: String?) {
    view.contentDescription = title
}

@BindingAdapter("imageUrl")
fun bindImageFromUrl(view: AppCompatImageView, url: String?) {
    // Loads the URL with no extra request options.
    ImageLoader.INSTANCE.loadWithOptions(view, url, null, null)
}

/** A program slider item's image. */
@BindingAdapter("sliderImage")
fun loadSliderImage(view: AppCompatImageView, feature: AppListRowModel.ProgramsItemFeature?) {
    // A null feature passes a null URL to the loader.
    ImageLoader.INSTANCE.loadWithOptions(view, feature?.imageUrl, null, null)
}

/** The image at [url] as it is, with no placeholder or transformation. */
@BindingAdapter("plainImage")
fun bindPlainImage(view: AppCompatImageView, url: String?) = bindImageFromUrl(view, url)

/** The view's selected state (its state-list drawable shows the selected item). */
@BindingAdapter("selectedState")
fun bindSelectedState(view: View, selected: Boolean?) {
    // A null value counts as not selected.
    view.isSelected = selected == true
}

/** The view's activated state marks it as watched (its state-list drawable shows the watched form). */
@BindingAdapter("watched")
fun setWatched(view: View, watched: Boolean?) {
    // A null value counts as not watched.
    view.isActivated = watched == true
}

@BindingAdapter(value = ["defaultTitleButton"], requireAll = false)
fun bindDefaultViewButtons(view: MaterialButton, defaultView: AppListRowModel.DefaultView?) {
    // Every DefaultView supplies the first button's text and icon; a null model clears the text
    // and leaves the icon.
    view.text = defaultView?.texButtonOne
    defaultView?.let {
        view.setIconResource(it.iconButtonOne)
    }
    when (defaultView) {
        is AppListRowModel.DefaultView.SingleButton -> {
            val color = defaultView.buttonColor
            // -1 means no colour; any other value is a colour resource applied as a single-colour
            // tint for all states.
            if (color != -1) {
                view.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.context,
                        color
                    )
                )
            }
        }
        else -> {

        }
    }
}

@BindingAdapter(value = ["defaultMessage"], requireAll = false)
fun bindDefaultViewMessage(view: MaterialTextView, defaultView: AppListRowModel.DefaultView?) {
    view.text = defaultView?.message
}

@BindingAdapter(value = ["defaultImageUrl"], requireAll = false)
fun bindDefaultViewImage(view: AppCompatImageView, defaultView: AppListRowModel.DefaultView?) {
    // The URL takes precedence; the drawable resource is used when the ?.let chain yields null, as
    // with a null URL.
    defaultView?.imageUrl?.let {
        ImageLoader.INSTANCE.loadWithOptions(view, it, null, null)
    } ?: run {
        defaultView?.imageRes?.let {
            view.setImageResource(it)
        }

    }
}

@BindingAdapter(value = ["paymentTitle"], requireAll = false)
fun bindPaymentHistoryTitle(
    view: MaterialTextView,
    paymentHistory: AppListRowModel.PaymentHistory?
) {
    // Only a modelPayment that casts to PaymentModel and has a title changes the text.
    paymentHistory?.let {
        (it.modelPayment as? com.drariza.anten.data.response.Response.PaymentHistoryListResponse.PaymentModel)?.let { payment ->
            payment.title?.let { title ->
                view.text = title
            }
        }
    }

}

@BindingAdapter(value = ["paymentIcon"], requireAll = false)
fun bindPortalBankImage(view: AppCompatImageView, portalBank: AppListRowModel.PortalBankItem?) {
    // A null item still reaches the loader with a null URL; the background is set for selected
    // items and cleared otherwise.
    portalBank?.let {
        ImageLoader.INSTANCE.loadImageDefault(view, it.bankImage)
    } ?: run {
        ImageLoader.INSTANCE.loadImageDefault(view, null)
    }
    if (portalBank?.isSelected == true) {
        view.setBackgroundResource(R.drawable.round_selectable_item_view)
    } else {
        view.setBackgroundResource(0)
    }
}

@BindingAdapter(value = ["optionTitle"], requireAll = false)
fun bindOptionTitle(view: MaterialTextView, payment: AppListRowModel.OptionPayment?) {
    // The title colour is a colour resource from the model.
    view.text = payment?.titleOption
    payment?.let {
        view.setTextColor(ContextCompat.getColor(view.context, it.colorTitleOption))
    }

}

@BindingAdapter(value = ["optionDescription"], requireAll = false)
fun bindOptionDescription(
    view: MaterialTextView,
    payment: AppListRowModel.OptionPayment?
) {
    // Normal and date options show their description as it is; a price option appends the currency
    // string, e.g. "50000" plus that text. Other subtypes and null keep the current text.
    if (payment is AppListRowModel.OptionPayment.NormalOption) {
        view.text = payment.descriptionOption
    } else if (payment is AppListRowModel.OptionPayment.PriceOption) {
        view.text = "${payment.descriptionOption}${view.context.getString(R.string.currency)}"
    } else if (payment is AppListRowModel.OptionPayment.DateOption) {
        view.text = payment.descriptionOption
    }
    payment?.let {
        view.setTextColor(ContextCompat.getColor(view.context, it.colorDescriptionOption))
    }
    // The current typeface's family is kept and only its style switches between bold and normal,
    // with a null option giving normal.
    view.typeface = Typeface.create(
        view.typeface,
        if (payment?.isBoldDescription == true) Typeface.BOLD else Typeface.NORMAL
    )


}

@BindingAdapter(value = ["pinEntryViewListener"], requireAll = false)
fun bindPinEntryListener(textView: PinEntryEditText, handler: AppDialogs.DialogCallbacks?) {
    // The watcher of an earlier bind is removed, so each edit reaches the current handler once.
    (textView.getTag(R.id.textWatcher) as? TextWatcher)?.let { textView.removeTextChangedListener(it) }
    // Keeping the watcher in a view tag lets the next bind find and remove it.
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Exactly five characters sends the code to the handler; any other length, including
            // each partial entry or a cleared field, calls onCancel, e.g. typing "1234" then "5"
            // cancels four times and then verifies "12345".
            if (s != null && s.length == 5) {
                handler?.onVerifyCode(s.toString(), null)
            } else {
                handler?.onCancel()
            }
        }
    }
    // The tag key is an id resource, as setTag with a key requires.
    textView.setTag(R.id.textWatcher, watcher)
    textView.addTextChangedListener(watcher)
}

@BindingAdapter(
    value = ["buttonPaymentState"],
    requireAll = false
)
@SuppressLint("RestrictedApi")
fun bindPaymentStatusButton(
    view: MaterialButton,
    buttonStatus: Int?
) {
    // 2, 4 and 3 reuse the reset, change and set password labels; every other value, including 1
    // and null, shows the cancel string, unlike passwordPageState, which leaves unknown values
    // unchanged.
    val buttonTitle = when (buttonStatus) {
        2 -> {
            DynamicTextProvider.instance.resetPasswordConfirmButton()
        }
        4 -> {
            DynamicTextProvider.instance.changePasswordConfirmButton()
        }
        3 -> {
            DynamicTextProvider.instance.setPasswordConfirmButton()
        }
        else -> {
            view.context.getString(R.string.cancel)
        }
    }
    view.text = buttonTitle
}
