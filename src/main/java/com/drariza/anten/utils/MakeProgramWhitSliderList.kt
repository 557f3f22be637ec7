/*
 * Builds the rows for one page of a program list, in this order: a slider carousel, promotion
 * rows, then a section header and item rows for each calendar day. A load-more row is added when a
 * next page URL exists. When loadMore is set, day headers already in currentList are skipped, and
 * the previous rows and the new ones are passed together to prependRows. It returns the rows
 * paired with the raw next page URL.
 */
package com.drariza.anten.utils

import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.Response

suspend fun makeProgramWhitSliderListState(
    response: Response.ProgramWhitPromotionListResponse,
    loadMore: Boolean,
    currentList: List<AppListRowModel>?,
): Pair<ArrayList<AppListRowModel>, String?> {
    val appRowModelList = ArrayList<AppListRowModel>()

    // Each slide keeps its path as the image and the whole slide object as its click target.
    val sliderItemList = ArrayList<AppListRowModel.ProgramsItemFeature>()

    response.sliders?.forEachIndexed { slideIndex, sliderItem ->
        sliderItemList.add(
            AppListRowModel.ProgramsItemFeature(
                imageUrl = sliderItem.path,
                clickLandedUrl = sliderItem,
            )
        )
    }

    // The carousel row exists only when at least one slide is present. The list is still empty
    // here, so index 0 is the start.
    if (sliderItemList.isNotEmpty()) {
        appRowModelList.add(0, AppListRowModel.ProgramsFeature(sliderItemList))
    }

    response.promotions?.let {
        // A promotions object with no items adds no rows.
        if (it.items.isNotEmpty()) {
            DataProviderUtils.run {
                addPromotionRows(
                    promotions = it,
                    destinationList = appRowModelList,
                    rowPosition = 0
                )
            }
        }
    }

    response.calendar?.forEachIndexed { index, calendarModel ->
        if (loadMore) {
            // A header is skipped when a current header has the same dayDate as this day's second
            // title part. A day split across pages therefore gets one header, but its items are
            // still added.
            val isCalenderSourceExits = currentList?.filterIsInstance<AppListRowModel.ProgramSectionHeader>()
                ?.any { (it.dayDate == calendarModel.persianTitle.second) }
            if (isCalenderSourceExits != true) {
                appRowModelList.add(
                    AppListRowModel.ProgramSectionHeader(
                        calendarModel.persianTitle.first,
                        calendarModel.persianTitle.second,
                        calendarModel.date,
                    )
                )
            }
        } else {
            appRowModelList.add(
                AppListRowModel.ProgramSectionHeader(
                    calendarModel.persianTitle.first,
                    calendarModel.persianTitle.second,
                    calendarModel.date
                )
            )
        }

        // A program takes priority over a promotion. An item with neither adds nothing.
        // rowPosition is the item's index within its day, not its index in the whole list.
        calendarModel.items.forEachIndexed { innerIndex, items ->
            items.program?.let {
                DataProviderUtils.run {
                    addProgramRow(it, appRowModelList, rowPosition = innerIndex)
                }
            } ?: run {
                items.promotion?.let {
                    DataProviderUtils.run {
                        addPromotionRows(it, appRowModelList, rowPosition = innerIndex)
                    }
                }
            }

        }
    }

    // This runs after all page rows are built and before the load-more row, so the load-more row
    // is added afterwards.
    if (loadMore) {
        DataProviderUtils.run {
            prependRows(
                currentList,
                appRowModelList
            )
        }
    }
    val nextPageUrl = response.nextPageUrl
    // An empty URL is treated like null and adds no load-more row, but it is still returned
    // unchanged.
    if (nextPageUrl != null && nextPageUrl.isNotEmpty()) {
        appRowModelList.add(
            DataProviderUtils.run {
                createLoadMoreRow(1, -1)
            }
        )
    }
    return appRowModelList to nextPageUrl

}
