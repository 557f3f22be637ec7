/*
 * A Parcelable description of what a MessageView shows: state, texts, resources, button, icon and
 * countdown. It can be passed between screens in a Bundle. The companion factory accepts the many
 * parameter names that screens use and folds them into the constructor's fields. Fields are
 * mutable, and equality compares every field by value.
 */
package com.drariza.anten.armoury.messageview.data

import android.os.Parcel
import android.os.Parcelable

/**
 * State of a MessageView: 0, 1 (loading) and 2 (error) show it, 3 hides it. A resource id of -1
 * and a null text mean "not set", so the view keeps its own attribute value.
 */
data class MessageModel @JvmOverloads constructor(
    var state: Int = 3,
    var imageRes: Int = -1,
    var buttonTextRes: Int = -1,
    var titleText: String? = null,
    var titleTextRes: Int = -1,
    var descriptionText: String? = null,
    var descriptionTextRes: Int = -1,
    var buttonText: String? = null,
    var buttonColor: Int = -1,
    var id: Long = 0L,
    var buttonIconRes: Int = -1,
    /** Milliseconds left of the countdown that state 4 shows. */
    var remainedTime: Long = 0L,
    /** Colour resource of the button's icon. */
    var buttonIconColorRes: Int = -1,
) : Parcelable {

    /**
     * Null or empty text together with a resource of -1 gives false; any other resource id counts.
     */
    fun hasDescription(): Boolean = !descriptionText.isNullOrEmpty() || descriptionTextRes != -1

    override fun describeContents(): Int = 0

    /**
     * Writes the thirteen fields in constructor order, and createFromParcel reads them back by
     * position. Adding or reordering a field means changing both in step, or every later field
     * lands in the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
        parcel.writeInt(imageRes)
        parcel.writeInt(buttonTextRes)
        parcel.writeString(titleText)
        parcel.writeInt(titleTextRes)
        parcel.writeString(descriptionText)
        parcel.writeInt(descriptionTextRes)
        parcel.writeString(buttonText)
        parcel.writeInt(buttonColor)
        parcel.writeLong(id)
        parcel.writeInt(buttonIconRes)
        parcel.writeLong(remainedTime)
        parcel.writeInt(buttonIconColorRes)
    }

    /**
     * A companion named CREATOR becomes the static field through which Android finds the creator.
     * In the factory, aliases resolve left to right through the elvis chains. For example,
     * invoke(state = 1, status = 2) gives state 2, and invoke(message = "a", text = "b") gives
     * description "a". title wins over titleText. Unset resource aliases fall back to -1.
     * buttonColor, id and buttonIconRes cannot be set through invoke and keep their defaults.
     */
    companion object CREATOR : Parcelable.Creator<MessageModel> {
        /**
         * The model under the names the screens give its fields: the state as type, status or
         * messageType; the description text as message, subTitle, messageStr, text, extra,
         * messageContent or messageTextString, its resource as messageResId, messageRes,
         * subTitleRes or messageTextStringID; the title as title, its resource as titleRes or
         * messageTitleId; the button's text resource as actionTextRes or actionText.
         */
        operator fun invoke(
            state: Int = 3,
            type: Int? = null,
            status: Int? = null,
            messageType: Int? = null,
            message: String? = null,
            subTitle: String? = null,
            messageStr: String? = null,
            text: String? = null,
            extra: String? = null,
            messageContent: String? = null,
            messageTextString: String? = null,
            descriptionText: String? = null,
            messageResId: Int? = null,
            messageRes: Int? = null,
            subTitleRes: Int? = null,
            messageTextStringID: Int? = null,
            descriptionTextRes: Int? = null,
            title: String? = null,
            titleText: String? = null,
            titleRes: Int? = null,
            messageTitleId: Int? = null,
            actionTextRes: Int? = null,
            actionText: Int? = null,
            imageRes: Int = -1,
            buttonText: String? = null,
            remainedTime: Long = 0L,
            buttonIconColorRes: Int = -1,
        ): MessageModel = MessageModel(
            state = type ?: status ?: messageType ?: state,
            imageRes = imageRes,
            buttonTextRes = actionTextRes ?: actionText ?: -1,
            titleText = title ?: titleText,
            titleTextRes = titleRes ?: messageTitleId ?: -1,
            descriptionText = message ?: subTitle ?: messageStr ?: text ?: extra ?: messageContent
                ?: messageTextString ?: descriptionText,
            descriptionTextRes = messageResId ?: messageRes ?: subTitleRes ?: messageTextStringID
                ?: descriptionTextRes ?: -1,
            buttonText = buttonText,
            remainedTime = remainedTime,
            buttonIconColorRes = buttonIconColorRes,
        )

        /**
         * The reads are passed by position to the primary constructor, so their order and types
         * must mirror writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): MessageModel = MessageModel(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(),
            parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(),
            parcel.readInt(), parcel.readLong(), parcel.readInt(), parcel.readLong(), parcel.readInt(),
        )

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<MessageModel?> = arrayOfNulls(size)
    }
}
