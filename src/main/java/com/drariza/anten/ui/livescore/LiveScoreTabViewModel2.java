/*
 * Holds the state for a live-score tab: it keeps the page URL taken from saved state and exposes
 * loading, refreshing, selected-match, favorite and score values as read-only LiveData over
 * private MutableLiveData fields. The constructor null-checks its four dependencies, stores the
 * two use cases, the socket manager and the SavedStateHandle, and uses an empty URL when none was
 * saved. Insertion-ordered sets and maps named pendingMatchIds, matchesById, eventsCache,
 * subscribedMatchIds and matchScores start empty.
 */
package com.drariza.anten.ui.livescore;

import viewmodel.BaseViewModel2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.domain.usecase.GetByStringUseCase;
import app.domain.usecase.GetMatchEventsUseCase;

import com.drariza.anten.data.socket.LiveScoreSocketManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LiveScoreTabViewModel2 extends BaseViewModel2 {

    private final GetByStringUseCase liveScoreUseCase;
    private final GetMatchEventsUseCase matchEventsUseCase;
    private final LiveScoreSocketManager socketManager;
    private final SavedStateHandle savedStateHandle;
    private final String url;

    private final MutableLiveData mutableLoading = new MutableLiveData(Boolean.FALSE);
    /**
     * Each LiveData field is the same object as its MutableLiveData, typed so outside code can
     * observe but not set it; loading, refreshing and favorite start FALSE, selectedMatch starts
     * null and scores starts as an empty list.
     */
    private final LiveData loading = mutableLoading;

    private final MutableLiveData mutableRefreshing = new MutableLiveData(Boolean.FALSE);
    private final LiveData refreshing = mutableRefreshing;

    private final MutableLiveData mutableSelectedMatch = new MutableLiveData(null);
    private final LiveData selectedMatch = mutableSelectedMatch;

    private final MutableLiveData mutableFavorite = new MutableLiveData(Boolean.FALSE);
    private final LiveData favorite = mutableFavorite;

    /**
     * Starts empty, the same value the scores LiveData starts with.
     */
    private List latestScores = CollectionsKt.emptyList();

    private final MutableLiveData mutableScores = new MutableLiveData(CollectionsKt.emptyList());
    private final LiveData scores = mutableScores;

    private static final LiveScoreTabViewModel2.Companion companion = new LiveScoreTabViewModel2.Companion(null);

    /**
     * LinkedHashSet keeps insertion order and ignores duplicates, so adding an id twice leaves one
     * entry in its first position.
     */
    private final Set pendingMatchIds = new LinkedHashSet();

    private final Map matchesById = new LinkedHashMap();
    /**
     * Declared as LinkedHashMap but built as a MatchEventsCache instance.
     */
    private final LinkedHashMap eventsCache = new MatchEventsCache();
    private final Set subscribedMatchIds = new LinkedHashSet();
    private final Map matchScores = new LinkedHashMap();

    public LiveScoreTabViewModel2(
          GetByStringUseCase getLiveScoreUseCase,
          GetMatchEventsUseCase getMatchEventsUseCase,
          LiveScoreSocketManager liveScoreSocketManager,
          SavedStateHandle savedStateHandle
      ) {
          super();
          // The null checks run right after super(), so a null dependency fails at once.
          Intrinsics.checkNotNullParameter(getLiveScoreUseCase, "getLiveScoreUseCase");
          Intrinsics.checkNotNullParameter(getMatchEventsUseCase, "getMatchEventsUseCase");
          Intrinsics.checkNotNullParameter(liveScoreSocketManager, "liveScoreSocketManager");
          Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
          this.liveScoreUseCase = getLiveScoreUseCase;
          this.matchEventsUseCase = getMatchEventsUseCase;
          this.socketManager = liveScoreSocketManager;
          this.savedStateHandle = savedStateHandle;
          String storedUrl = (String) savedStateHandle.get("arg_url");
          // A missing "arg_url" key falls back to the empty string, so url is never null.
          this.url = storedUrl == null ? "" : storedUrl;
      }

    private static final class Companion {
        private Companion() {
        }

        /**
         * Takes a DefaultConstructorMarker only to reach the private constructor; the static
         * companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
