/*
 * Loads the event list of one live-score match. invoke reads the match and sport ids from
 * MatchEventsParams, and buildEventsUrl turns them into a URL under the live-score base address
 * from the app init configuration in AppPreferences. SyncApi.getMatchEvents then receives that URL
 * and the continuation. MatchEventsParams is an immutable value compared by both ids, and the
 * private Companion has no members.
 */
package app.domain.usecase;

import kotlinx.coroutines.flow.Flow;
import state.Resource;
import com.drariza.anten.data.response.livescore.LiveScoreMatchEventDto;
import java.util.List;

import androidx.annotation.NonNull;

import com.drariza.anten.data.response.AppConfigModel;
import com.drariza.anten.data.response.AppInitConfiguration;

import kotlin.coroutines.Continuation;
import app.api.SyncApi;
import base.UseCase;
import app.image.AppPreferences;

public final class GetMatchEventsUseCase extends UseCase {

    private static final Companion Companion = new Companion();

    @NonNull
    private final SyncApi repository;

    public GetMatchEventsUseCase(@NonNull SyncApi repository) {
        this.repository = repository;
    }

    // Sport ids 2 and 3 map to futsal and volleyball; anything else is football.
    private String buildEventsUrl(int matchId, int sport) {
        // This default covers sport 1 and any id that has no case below.
        String sportName = "football";

        switch (sport) {
            case 1: {
                sportName = "football";
                break;
            }
            case 2: {
                sportName = "futsal";
                break;
            }
            case 3: {
                sportName = "volleyball";
                break;
            }
        }

        // The configuration is read on every call, so a refreshed configuration in AppPreferences
        // applies to the next request.
        AppInitConfiguration appInitConfiguration = AppPreferences.instance.getAppInitConfiguration();

        AppConfigModel appSetting = (appInitConfiguration != null ? appInitConfiguration.getAppSetting() : null);

        String baseUrl = (appSetting != null ? appSetting.getVarzesh3LiveScoreUrl() : null);

        // Example: matchId 42, sport 2 and base B give B/futsal/matches/42/events.
        return baseUrl + "/" + sportName + "/matches/" + matchId + "/events";
    }

    public Object invoke(@NonNull MatchEventsParams kickathlonEventsParams, Continuation<? super Flow<Resource<List<LiveScoreMatchEventDto>>>> $completion) {
        String url = buildEventsUrl(kickathlonEventsParams.getMatchId(), kickathlonEventsParams.getSportId());
        // The continuation is handed on, so getMatchEvents can suspend the calling coroutine.
        return repository.getMatchEvents(url, $completion);
    }


    /**
     * Holds the two ints for one events request; equal ids give equal params and equal hash codes.
     */
    public static final class MatchEventsParams {
        private final int matchId;
        private final int sportId;

        public MatchEventsParams(int matchId, int sportId) {
            this.matchId = matchId;
            this.sportId = sportId;
        }

        public final int getMatchId() {
            return matchId;
        }

        public final int getSportId() {
            return sportId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof MatchEventsParams)) {
                return false;
            }

            MatchEventsParams that = (MatchEventsParams) o;

            if (matchId != that.matchId) {
                return false;
            }

            return sportId == that.sportId;
        }

        @Override
        public int hashCode() {
            // Example: matchId 5 and sportId 2 hash to 5 * 31 + 2 = 157; for large ids the int
            // arithmetic wraps around without error.
            return matchId * 31 + sportId;
        }

        @Override
        public String toString() {
            return "Params(matchId=" + matchId
                    + ", sportId=" + sportId + ')';
        }
    }

    private static final class Companion {

        private Companion() {
        }
    }

}
