/*
 * Gson body pairing a program id with a program stream id, serialized as ProgramId and
 * ProgramStreamId; both are final and set together by the one constructor.
 */
package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

public class ReportProgramPlaybackBody {

    /**
     * فرمت داده : long
     */
    @SerializedName("ProgramId")
    private final long programId;
    /**
     * فرمت داده : long
     */
    @SerializedName("ProgramStreamId")
    private final long programStreamId;

    public ReportProgramPlaybackBody(long pProgramId, long pProgramStreamId) {
        programId = pProgramId;
        programStreamId = pProgramStreamId;

    }
}
