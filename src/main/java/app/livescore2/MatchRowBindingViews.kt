/*
 * Gives the live-score rows and the events panel readable view names. Each extension property is a
 * getter that returns one field of a generated view binding, so adapter code can write imgHostLogo
 * or hostQ3 whichever sport's row it holds. Nothing is stored, and every read goes straight to the
 * binding's field. The football, volleyball and basketball rows share several names (imgGuestLogo,
 * imgHostLogo, viewPulseRing), so code written for one row reads the same on the others.
 */
package app.livescore2

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonRecyclerBinding
import app.databinding.DashboardBinding
import app.databinding.ListItemBinding
import app.databinding.MultiTextRowBinding
import app.databinding.TextItemBinding3

// The match row bindings carry decompiled field names (text1, textFirst, titleText, ...) while
// the adapter reads the views by what they show. The bindings list their views in the order of
// the layout ids' names, which pairs each field with the name below.

// Football row (DashboardBinding).
internal val DashboardBinding.imgGuestLogo: AppCompatImageView get() = icon2
/**
 * The host logo is icon3 and the guest logo is icon2. Both are AppCompatImageView, so swapping the
 * two getters would still compile but would put each crest on the other team's side.
 */
internal val DashboardBinding.imgHostLogo: AppCompatImageView get() = icon3
internal val DashboardBinding.progressChevron: ProgressBar get() = progressBar
internal val DashboardBinding.scoreContainer: LinearLayout get() = container
/**
 * txtBadge is text1. The centre cells are text3 to text7, in this order: guest penalty, guest
 * score, host penalty, host score, time. Renaming or reordering those layout ids moves what each
 * name shows.
 */
internal val DashboardBinding.txtBadge: AppCompatTextView get() = text1
internal val DashboardBinding.txtCenterGuestPenalty: AppCompatTextView get() = text3
internal val DashboardBinding.txtCenterGuestScore: AppCompatTextView get() = text4
internal val DashboardBinding.txtCenterHostPenalty: AppCompatTextView get() = text5
internal val DashboardBinding.txtCenterHostScore: AppCompatTextView get() = text6
internal val DashboardBinding.txtCenterTime: AppCompatTextView get() = text7
/**
 * This is declared as a plain View, so callers reach only View members on it, whatever class the
 * divider really has.
 */
internal val DashboardBinding.viewPulseRing: View get() = divider

// Volleyball row (MultiTextRowBinding).
internal val MultiTextRowBinding.guestExt: AppCompatTextView get() = textFirst
/**
 * Guest cells are textFirst to textSixth and host cells are textSeventh to textTwelfth, each in
 * the order Ext, Q1 to Q4, Total. The basketball row has the same six names per side, so shared
 * code can fill either row.
 */
internal val MultiTextRowBinding.guestQ1: AppCompatTextView get() = textSecond
internal val MultiTextRowBinding.guestQ2: AppCompatTextView get() = textThird
internal val MultiTextRowBinding.guestQ3: AppCompatTextView get() = textFourth
internal val MultiTextRowBinding.guestQ4: AppCompatTextView get() = textFifth
internal val MultiTextRowBinding.guestTotal: AppCompatTextView get() = textSixth
internal val MultiTextRowBinding.hostExt: AppCompatTextView get() = textSeventh
internal val MultiTextRowBinding.hostQ1: AppCompatTextView get() = textEighth
internal val MultiTextRowBinding.hostQ2: AppCompatTextView get() = textNinth
internal val MultiTextRowBinding.hostQ3: AppCompatTextView get() = textTenth
internal val MultiTextRowBinding.hostQ4: AppCompatTextView get() = textEleventh
internal val MultiTextRowBinding.hostTotal: AppCompatTextView get() = textTwelfth
/**
 * Guest logo is imageFirst and host logo is imageSecond. The header badge, further down, is
 * textTwentieth.
 */
internal val MultiTextRowBinding.imgGuestLogo: AppCompatImageView get() = imageFirst
internal val MultiTextRowBinding.imgHostLogo: AppCompatImageView get() = imageSecond
internal val MultiTextRowBinding.txtHeaderBadge: AppCompatTextView get() = textTwentieth
internal val MultiTextRowBinding.viewPulseRing: View get() = dividerView

// Basketball row (ListItemBinding).
internal val ListItemBinding.guestExt: AppCompatTextView get() = titleText
/**
 * These are the same guest and host Ext, Q1 to Q4 and Total names as on the volleyball row, mapped
 * onto fields named after unrelated content. The mapping has to be kept field by field, because
 * the field names give no hint of position.
 */
internal val ListItemBinding.guestQ1: AppCompatTextView get() = timeText
internal val ListItemBinding.guestQ2: AppCompatTextView get() = dateText
internal val ListItemBinding.guestQ3: AppCompatTextView get() = priceText
internal val ListItemBinding.guestQ4: AppCompatTextView get() = subtitleText
internal val ListItemBinding.guestTotal: AppCompatTextView get() = valueText
internal val ListItemBinding.hostExt: AppCompatTextView get() = labelText
internal val ListItemBinding.hostQ1: AppCompatTextView get() = statusText
internal val ListItemBinding.hostQ2: AppCompatTextView get() = countText
internal val ListItemBinding.hostQ3: AppCompatTextView get() = amountText
internal val ListItemBinding.hostQ4: AppCompatTextView get() = noteText
internal val ListItemBinding.hostTotal: AppCompatTextView get() = captionText
internal val ListItemBinding.imgGuestLogo: AppCompatImageView get() = iconStart
internal val ListItemBinding.imgHostLogo: AppCompatImageView get() = iconEnd
/**
 * Only the basketball row has period label cells (lblQ1 to lblQ4). The volleyball binding has no
 * such names, so label code cannot be shared between the two.
 */
internal val ListItemBinding.lblQ1: AppCompatTextView get() = hintText
internal val ListItemBinding.lblQ2: AppCompatTextView get() = codeText
internal val ListItemBinding.lblQ3: AppCompatTextView get() = extraText
internal val ListItemBinding.lblQ4: AppCompatTextView get() = infoText
internal val ListItemBinding.txtStatus: AppCompatTextView get() = bottomTextThree
internal val ListItemBinding.viewPulseRing: View get() = dividerView

// Events panel (ButtonRecyclerBinding); its root is the panel itself.
internal val ButtonRecyclerBinding.root: LinearLayout get() = footerLayout
/**
 * The panel's error, loading, list and empty states map to contentLayout, progressBar,
 * recyclerView and titleText.
 */
internal val ButtonRecyclerBinding.errorContainer: LinearLayout get() = contentLayout
internal val ButtonRecyclerBinding.progress: ProgressBar get() = progressBar
internal val ButtonRecyclerBinding.recyclerEvents: RecyclerView get() = recyclerView
internal val ButtonRecyclerBinding.txtEmpty: AppCompatTextView get() = titleText

// Date header (TextItemBinding3).
internal val TextItemBinding3.root: AppCompatTextView get() = rootView
