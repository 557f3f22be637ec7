/*
 * Builds the ordered list of rows for a program detail screen. An optional header row comes first,
 * and its shape depends on the layout. Then come the description, a date row, a time row and an
 * actions row. Promotion rows are added last, and only when promotions are given.
 */
package com.drariza.anten.utils

import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.response.ProgramModel
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Promotions
import app.image.ConfigFlags
import app.image.DynamicTextProvider
import app.image.TimeUtils

suspend fun makeProgramDetailState(
    programDetail: ProgramResponseModel.Detail,
    promotions: Promotions?,
) = mutableListOf<AppListRowModel>().apply {
    // A null matchDetailEnabled counts as not enabled, so the header is still built. Only an
    // explicit true skips it, and the list then starts with the description row.
    if (programDetail.matchDetailEnabled != true) {
        // Any layout value other than 1 or 2 adds no header row.
        when (programDetail.layout) {
            1 -> {
                add(
                    AppListRowModel.ProgramDetailSingleModel(
                        leagueName = programDetail.upperTitle,
                        titleProgram = programDetail.title
                    )
                )
            }

            // The team names and logos are read through layoutData, so they are all null when
            // layoutData is null.
            2 -> {
                add(
                    AppListRowModel.ProgramInfo.ProgramDetailInfo(
                        ProgramModel.ProgramDetailInfoModel(
                            programDetail.layoutData?.hostName,
                            programDetail.layoutData?.guestName,
                            programDetail.layoutData?.hostLogo,
                            programDetail.layoutData?.guestLogo,
                            programDetail.sportName,
                            programDetail.streamStartAt,
                            programDetail.title,
                            programDetail.upperTitle,
                            programDetail.creationDate,
                            programDetail.startAt,
                            programDetail.packageInfo?.title
                        )
                    )
                )
            }
        }
    }

    add(AppListRowModel.ProgramDescription(programDetail.description))

    // The date row shows the server-provided displayDate as is. The time row below is instead
    // formatted from startAt.
    add(
        AppListRowModel.ProgramDetailDateTime(
            titleRes = R.string.program_detail_calender_date,
            description = programDetail.displayDate,
            icon = R.drawable.ic_calendar_white
        )
    )
    add(
        AppListRowModel.ProgramDetailDateTime(
            titleRes = R.string.program_detail_clock_time,
            description = TimeUtils.formatTime(programDetail.startAt),
            icon = R.drawable.ic_clock,
        )
    )

    // The login state and both button texts are read at the moment the list is built.
    add(
        AppListRowModel.ProgramDetailActions(
            programDetail.isLive,
            ConfigFlags.isLoggedIn(),
            DynamicTextProvider.programDetailShareButton(),
            DynamicTextProvider.programDetailFeedbackButton()
        )
    )

    // When promotions is null the list ends with the actions row. Otherwise the list being built
    // is handed to addPromotionRows as its destination.
    promotions?.let {
        DataProviderUtils.run {
            addPromotionRows(
                promotions = it,
                destinationList = this@apply,
                rowPosition = -1
            )
        }
    }
}
