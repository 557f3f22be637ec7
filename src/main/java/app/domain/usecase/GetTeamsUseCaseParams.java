/*
 * Holds the competition and sport ids for the archive teams request as plain ints, with value
 * equality, hashing and printing over both.
 */
package app.domain.usecase;

public final class GetTeamsUseCaseParams {
    /**
     * Both ids are primitive ints, so unlike the archive list params neither can be absent, and 0
     * is an ordinary value.
     */
    private final int competitionId;
    private final int sportId;

    public GetTeamsUseCaseParams(int competitionId, int sportId) {
        this.competitionId = competitionId;
        this.sportId = sportId;
    }

    public final int getCompetitionId() {
        return this.competitionId;
    }

    public final int getSportId() {
        return this.sportId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetTeamsUseCaseParams)) {
            return false;
        } else {
            GetTeamsUseCaseParams that = (GetTeamsUseCaseParams) other;
            if (this.competitionId != that.competitionId) {
                return false;
            } else {
                return this.sportId == that.sportId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: competitionId 3 and sportId 5 give 3*31 + 5 = 98, while swapping them gives
        // 5*31 + 3 = 158, so order matters.
        return this.competitionId * 31 + this.sportId;
    }

    @Override
    public String toString() {
        int competitionId = this.competitionId;
        int sportId = this.sportId;
        StringBuilder builder = new StringBuilder();
        builder.append("GetTeamsUseCaseParams(competitionId=");
        builder.append(competitionId);
        builder.append(", sportId=");
        builder.append(sportId);
        builder.append(")");
        return builder.toString();
    }
}
