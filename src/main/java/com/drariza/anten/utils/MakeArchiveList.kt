/*
 * Turns a paged program calendar response into archive list rows: a day header for each calendar
 * day, then program or promotion rows for that day's items. On a load-more call, headers already
 * present in oldItems are skipped, and the old rows are handed to DataProviderUtils.prependRows
 * together with the new list. A trailing load-more row is added when the page looks full, and the
 * Boolean in the result reports that choice.
 */
package com.drariza.anten.utils

import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response

internal suspend fun makeArchiveListState(
    response: Response.ProgramWhitPromotionListResponse,
    isLoadMore: Boolean,
    oldItems: List<AppListRowModel> ?= null
): Pair<ArrayList<AppListRowModel>, Boolean> {
    val list = arrayListOf<AppListRowModel>()
    response.calendar?.forEachIndexed { _ , calendarModel ->
        if (isLoadMore) {
            // Skip the day header when the previous page already shows it
            val headerExists = oldItems?.filterIsInstance<AppListRowModel.ProgramSectionHeader>()?.any {
                calendarModel.persianTitle.second == it.dayDate
            }

            // A null result, which comes from a null oldItems, counts as no match, so the header
            // is still added.
            if (headerExists != true) {
                list.add(
                    AppListRowModel.ProgramSectionHeader(
                        calendarModel.persianTitle.first,
                        calendarModel.persianTitle.second,
                        calendarModel.date
                    )
                )
            }
        } else {
            list.add(
                AppListRowModel.ProgramSectionHeader(
                    calendarModel.persianTitle.first,
                    calendarModel.persianTitle.second,
                    calendarModel.date
                )
            )
        }

        calendarModel.items.forEachIndexed {itemIndex , item ->
            item.program?.let {
                DataProviderUtils.addProgramRow(it, list, itemIndex)
            } ?: run {
                item.promotion?.let {
                    DataProviderUtils.addPromotionRows(it, list, false, itemIndex)
                }
            }
        }
    }
    // Adding a 'load more' row when necessary

    val loadMoreRowCount = response.calendar?.sumOf { it.items.size } ?: 0
    // Example: three days with 8, 8 and 4 items sum to 20, so the load-more row is added; a total
    // of 19 items leaves it out.
    val shouldAddLoadMoreRow = loadMoreRowCount >= 20
    if (isLoadMore) {
        DataProviderUtils.prependRows(oldItems, list)
    }
    if (shouldAddLoadMoreRow) {
        list.add(
            DataProviderUtils.createLoadMoreRow(1, -1)
        )
    }

    return Pair(list, shouldAddLoadMoreRow)
}
