/*
 * Builds a single-choice list of quality labels in a bottom sheet, shows it, and returns the
 * dialog so the caller can dismiss it.
 */
package quality

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import com.drariza.anten.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The bottom sheet that lists a player's qualities; a tap hands the chosen height on and closes it. */
object QualityDialogHelper {

    fun show(context: Context, options: List<TrackQualityHelper.Quality>, onSelected: (Int) -> Unit): BottomSheetDialog {
        // Height 0 shows the localized Auto string; 720 shows "720p".
        val labels = options.map { if (it.height == 0) context.getString(R.string.Auto) else "${it.height}p" }
        val list = ListView(context).apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, labels)
            // Checks the first selected option; with none selected, no row is checked.
            options.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.let { setItemChecked(it, true) }
        }
        val dialog = BottomSheetDialog(context)
        list.setOnItemClickListener { _, _, position, _ ->
            onSelected(options[position].height)
            dialog.dismiss()
        }
        dialog.setContentView(list)
        dialog.show()
        return dialog
    }
}
