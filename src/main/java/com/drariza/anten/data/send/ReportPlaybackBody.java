/*
 * Holds a program id and a program stream id as two longs and gives them value semantics. Two
 * instances are equal only when both ids match, and hashCode and toString are built from the same
 * pair.
 */
package com.drariza.anten.data.send;

public final class ReportPlaybackBody {
      private long ProgramId;
      private long ProgramStreamId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportPlaybackBody)) {
            return false;
        }
        ReportPlaybackBody reportPlaybackBody = (ReportPlaybackBody) obj;
        if (this.ProgramId != reportPlaybackBody.ProgramId || this.ProgramStreamId != reportPlaybackBody.ProgramStreamId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so small non-negative ids hash to
        // themselves: ids 1 and 2 give 1 * 31 + 2 = 33.
        return (Long.hashCode(this.ProgramId) * 31) + Long.hashCode(this.ProgramStreamId);
    }

    @Override
    public String toString() {
        long programId = this.ProgramId;
        long programStreamId = this.ProgramStreamId;
        return "ReportPlaybackBody(ProgramId=" + programId + ", ProgramStreamId=" + programStreamId + ")";
    }
}
