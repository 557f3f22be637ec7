package com.drariza.anten.ui.film.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.drariza.anten.R;
import com.drariza.anten.ui.ScreenHost;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The movie player, opened with the arguments the film detail screen's play action gives it. */
@RunWith(RobolectricTestRunner.class)
public class MoviePlayerPlaybackTest {

    @After
    public void finish() {
        ScreenHost.finish();
    }

    @Test
    public void streamThatFailsToLoadShowsTheErrorState() throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("movieUrl", "https://stream.example/film/master.m3u8");
        args.putString("movieCover", "https://img.example/film/cover.jpg");
        args.putString("trafficMessage", null);
        args.putString("vastUrl", null);
        args.putParcelableArray("subtitles", null);
        args.putParcelable("metaData", null);
        View root = ScreenHost.open(R.id.MoviePlayerFragment, args).getView();
        Player player = ((PlayerView) root.findViewById(R.id.playerView3)).getPlayer();
        assertNotNull(player);
        // The host does not resolve: the loader retries, then the player reports the source error.
        // The loads run on real threads: on a loaded machine their answers take real time to come back.
        for (int i = 0; i < 400 && player.getPlayerError() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        assertNotNull(player.getPlayerError());
        assertEquals(View.GONE, root.findViewById(R.id.group).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.playerView3).getVisibility());
    }
}
