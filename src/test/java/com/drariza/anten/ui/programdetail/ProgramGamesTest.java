/*
 * Drives the app under Robolectric from ScreenHost.start() into a program's detail screen and
 * plays its games. A prediction is entered with the plus counters and compared with what StandIn's
 * GameRoutes recorded. A guest is sent to LoginFragment instead. Cards taken on
 * DalmefenUserCardFragment are marked on the Daberna tab until GameRoutes records a win, and a
 * program's player must run the preroll before its stream. The helpers program and tab walk from
 * the home list to a detail and then to a tab by its title, each waiting with ScreenHost.await
 * until the fragment is resumed. Setup turns push topics off and teardown clears the session,
 * finishes the host and turns them back on.
 */
package com.drariza.anten.ui.programdetail;

import static com.drariza.anten.ui.programdetail.ProgramDetailScreensTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.login.LoginFragment;
import com.drariza.anten.ui.login.SignIn;
import com.drariza.anten.ui.programdetail.dalmefen.usercard.DalmefenUserCardFragment;
import com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenFragment;
import com.drariza.anten.ui.programlist.ProgramsListFragment;
import com.drariza.anten.widget.AnimatedToggleButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.DalmefenTabBinding;
import app.databinding.DalmefenUserCardBinding;
import app.databinding.PredictionBinding;
import app.databinding.ProgramDetailBinding8;
import app.image.ConfigFlags;
import app.image.DynamicTextProvider;
import app.image.NotificationPrefs;
import server.GameRoutes;
import server.StandIn;

/** The games of a program's detail from the start: predictions, daberna, and the ad before the program. */
@RunWith(RobolectricTestRunner.class)
public class ProgramGamesTest {

    /**
     * Number passed to SignIn.signIn. GameRoutes keys its predictions by it, and the won card's
     * key is built from it, as the last assertions of the prediction and daberna tests read.
     */
    private static final String PHONE = "09120000001";

    /**
     * Runs before each test, so the flag is already off when the test body calls
     * ScreenHost.start().
     */
    @Before
    public void noFirebaseTopics() {
        // Firebase can't subscribe push topics on this host (no Google services): the user's topics are only asked.
        NotificationPrefs.INSTANCE.setSpkFeatureEnabled(false);
    }

    /** The tests after these start the app signed out, without the stand-in's setting, with push topics synced. */
    @After
    public void leaveTheSetting() {
        // The session set by SignIn.signIn lives in the ConfigFlags singleton, which outlives the
        // activity, so it is cleared apart from ScreenHost.finish().
        ConfigFlags.INSTANCE.clearSession();
        ScreenHost.finish();
        // Puts back the flag that noFirebaseTopics turned off, for test classes run later in the
        // same JVM.
        NotificationPrefs.INSTANCE.setSpkFeatureEnabled(true);
    }

    @Test
    public void aSignedInUsersPredictionIsSentWithTheTokenTheyFetchAndShownAfterwards() {
        BaseMainActivity activity = ScreenHost.start();
        SignIn.signIn(activity, PHONE);
        // The Predict tab's root view was inflated through data binding, so getBinding returns its
        // existing PredictionBinding.
        PredictionBinding predict = DataBindingUtil.getBinding(tab(program(activity, "Reds v Blues"), "Predict").requireView());
        // The label is only read once the button shows; with nothing sent yet it reads
        // button_predict.
        ScreenHost.await(() -> predict.actionButton.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.button_predict), predict.actionButton.getText().toString());
        // Two taps on the right counter and one on the left give 2 to 1, which GameRoutes must
        // hold as hostGoalCount 2 and guestGoalCount 1. The right counter is the host's and the
        // left the guest's.
        predict.plusMinusRight.findViewById(R.id.ibPlus).performClick();
        predict.plusMinusRight.findViewById(R.id.ibPlus).performClick();
        predict.plusMinusLeft.findViewById(R.id.ibPlus).performClick();
        predict.actionButton.performClick();
        GameRoutes games = StandIn.running().routes(GameRoutes.class);
        // getOrDefault lets the check run while nothing has been stored for PHONE yet; the wait
        // ends once match 9101's prediction is there.
        ScreenHost.await(() -> games.predictions.getOrDefault(PHONE, Map.of()).containsKey("9101"));
        JsonObject sent = games.predictions.get(PHONE).get("9101");
        assertEquals(2, sent.get("hostGoalCount").getAsInt());
        assertEquals(1, sent.get("guestGoalCount").getAsInt());
        // ConfigFlags holds the token with its "Bearer " prefix while the sent body carries it
        // bare, so the prefix is added back before comparing.
        assertEquals(ConfigFlags.INSTANCE.getPredictionToken(), "Bearer " + sent.get("token").getAsString());

        // Back to the list and into the same program again. The new tab's counters must come up as
        // 2 and 1, and its button must read activ_prediction, for the prediction already sent.
        activity.getOnBackPressedDispatcher().onBackPressed();
        PredictionBinding again = DataBindingUtil.getBinding(tab(program(activity, "Reds v Blues"), "Predict").requireView());
        ScreenHost.await(() -> again.plusMinusRight.getResultNumber() == 2 && again.plusMinusLeft.getResultNumber() == 1);
        assertEquals(activity.getString(R.string.activ_prediction), again.actionButton.getText().toString());
    }

    @Test
    public void aSignedInUsersTapOnTheirScoreOpensTheScoreTableWithTheirToken() {
        BaseMainActivity activity = ScreenHost.start();
        SignIn.signIn(activity, PHONE);
        tab(program(activity, "Reds v Blues"), "Predict");
        // The score title is found and tapped by the text DynamicTextProvider gives it.
        SignIn.tap(activity, DynamicTextProvider.predictionUserScoreTitle());
        // The tap starts an outside activity, not a fragment. Robolectric records it, and its data
        // URL must carry the access token with "Bearer " stripped.
        ScreenHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(StandIn.running().url("games/predict/table?token=" + ConfigFlags.INSTANCE.getAccessToken().replace("Bearer ", "")),
                shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aGuestsPredictionIsNotSentButAsksThemToSignIn() {
        BaseMainActivity activity = ScreenHost.start();
        PredictionBinding predict = DataBindingUtil.getBinding(tab(program(activity, "Reds v Blues"), "Predict").requireView());
        ScreenHost.await(() -> predict.actionButton.getVisibility() == View.VISIBLE);
        // A guest's tap opens LoginFragment on top. GameRoutes' predictions must stay an empty
        // map, so nothing was sent.
        predict.actionButton.performClick();
        ScreenHost.await(() -> SignIn.top(activity) instanceof LoginFragment);
        assertEquals(Map.of(), StandIn.running().routes(GameRoutes.class).predictions);
    }

    @Test
    public void aGuestWhoTapsACounterAndGoesBackAtOnceStaysOnTheListAndIsNotSentToSignIn() {
        BaseMainActivity activity = ScreenHost.start();
        PredictionBinding predict = DataBindingUtil.getBinding(tab(program(activity, "Reds v Blues"), "Predict").requireView());
        View plus = predict.plusMinusRight.findViewById(R.id.ibPlus);
        // The plus button is clicked only once it is enabled, so the click is not dropped.
        ScreenHost.await(plus::isEnabled);
        plus.performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof ProgramsListFragment);
        // The sign-in that the tap asks for two seconds later is not opened over the list the guest went back to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of looper time cover the two-second delay, yet the list must still be the
        // screen shown.
        assertEquals(ProgramsListFragment.class, ScreenHost.shown(activity).getClass());
    }

    @Test
    public void dabernaCardsTakenOnTheUserCardScreenAreMarkedAnInvalidOneRefusedAndAFullOneWins() {
        BaseMainActivity activity = ScreenHost.start();
        SignIn.signIn(activity, PHONE);
        // The cast reaches DalmefenFragment's view model, whose setting flow the wait below reads.
        DalmefenFragment dabernaTab = (DalmefenFragment) tab(program(activity, "Reds v Blues"), "Daberna");
        DalmefenTabBinding daberna = DataBindingUtil.getBinding(dabernaTab.requireView());
        // The button starts the game the tab's setting asks for, once that setting has loaded.
        ScreenHost.await(() -> dabernaTab.getViewModel().getSettingFlow().getValue() != null
                && daberna.primaryButton.getVisibility() == View.VISIBLE);
        // With no cards yet, labelText shows. It must be INVISIBLE once the cards are dealt.
        assertEquals(View.VISIBLE, daberna.labelText.getVisibility());
        daberna.primaryButton.performClick();
        // The card screen must be both on top and resumed, because its binding and buttons are
        // read at once.
        ScreenHost.await(() -> SignIn.top(activity) instanceof DalmefenUserCardFragment && SignIn.top(activity).isResumed());
        DalmefenUserCardBinding userCard = DataBindingUtil.getBinding(SignIn.top(activity).requireView());
        // A score of "0" shows the screen has loaded. The two plus taps then ask for two cards,
        // which the tab must list as two rows.
        ScreenHost.await(() -> "0".contentEquals(userCard.scoreText.getText()));
        userCard.plusMinusView.getBinding().ibPlus.performClick();
        userCard.plusMinusView.getBinding().ibPlus.performClick();
        ScreenHost.await(() -> userCard.submitButton.isEnabled());
        userCard.submitButton.performClick();

        // Back on the program's detail, its daberna tab shows the cards taken.
        ScreenHost.await(() -> SignIn.top(activity) instanceof ProgramDetailFragment);
        DalmefenTabBinding game = DataBindingUtil.getBinding(tab((ProgramDetailFragment) SignIn.top(activity), "Daberna").requireView());
        RecyclerView cards = game.rvDalmefen;
        // Waits for two card rows and for a word from the data's cards ("Bison"), so the rows hold
        // words before they are marked.
        ScreenHost.await(() -> cards.getChildCount() == 2 && ScreenHost.texts(cards, new ArrayList<>()).contains("Bison"));
        // "Get cards" and "No cards yet." go once the cards are dealt, and stay gone after the win.
        assertEquals(List.of(View.INVISIBLE, View.INVISIBLE), List.of(game.primaryButton.getVisibility(), game.labelText.getVisibility()));
        // The card at position 1 is marked in full but refused: a toast shows
        // dalmefenAnswerFailedMessage and no win is stored.
        mark(cards.getChildAt(1));
        game.btnCompleted.performClick();
        ScreenHost.await(() -> ShadowToast.getLatestToast() != null && ScreenHost.texts(ShadowToast.getLatestToast().getView(),
                new ArrayList<>()).contains(DynamicTextProvider.dalmefenAnswerFailedMessage()));
        // Lets the tab buttons' one-tap-per-interval limit pass before the second claim.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        mark(cards.getChildAt(0));
        game.btnCompleted.performClick();
        ScreenHost.await(() -> game.txtResultMessage.getVisibility() == View.VISIBLE);
        assertEquals(DynamicTextProvider.dalmefenWinnerMessage(), game.txtResultMessage.getText().toString());
        assertEquals(List.of(View.INVISIBLE, View.INVISIBLE), List.of(game.primaryButton.getVisibility(), game.labelText.getVisibility()));
        // Map equality proves that exactly one win is stored: card PHONE + "-1" mapped to PHONE.
        // The refused card added nothing.
        assertEquals(Map.of(PHONE + "-1", PHONE), StandIn.running().routes(GameRoutes.class).won);
    }

    @Test
    public void aProgramWhoseStreamCarriesAnAdPlaysTheAdFirstAndTheStandInCountsItsImpression() {
        BaseMainActivity activity = ScreenHost.start();
        ProgramDetailFragment detail = program(activity, "Volleyball Cup Final");
        // find, imported from ProgramDetailScreensTest, fetches the PlayerView inside the
        // player_container fragment's view.
        PlayerView view = find(detail.getChildFragmentManager().findFragmentById(R.id.player_container).requireView(), PlayerView.class, null);
        // The ad is requested and played to its end (its impression and tracking URLs fired), then the program's stream plays.
        ScreenHost.await(() -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null
                && view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().equals(StandIn.running().url("media/program-103.wav")));
        GameRoutes games = StandIn.running().routes(GameRoutes.class);
        // Each tracking URL is fired on its own, in no set order.
        ScreenHost.await(() -> games.tracked.containsKey("preroll complete") && games.tracked.containsKey("preroll impression")
                && games.tracked.containsKey("preroll start"));
        // Impression and start must each be counted exactly once; complete only has to be present.
        assertEquals(1, (int) games.tracked.get("preroll impression"));
        assertEquals(1, (int) games.tracked.get("preroll start"));
    }

    @Test
    public void aDabernaWordUnpickedWhileItsFillRunsIsNotReportedPicked() {
        // Built straight on a themed application context with no activity, since only its
        // completion callback is checked.
        AnimatedToggleButton word = new AnimatedToggleButton(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App), null);
        // A one-element array lets the lambda set the flag, because Java lambdas capture only
        // effectively final locals.
        boolean[] completed = {false};
        word.setOnAnimationComplete(() -> {
            completed[0] = true;
            // The Kotlin callback returns Unit, so the Java lambda returns Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        word.startAnimation();
        // Unselected right after the fill starts; the completion callback must not have fired.
        word.setUnselectedState();
        assertFalse(completed[0]);
    }

    /** Taps each word of the card. */
    private static void mark(View card) {
        RecyclerView words = find(card, RecyclerView.class, null);
        for (int i = 0; i < words.getChildCount(); i++) {
            find(words.getChildAt(i), AnimatedToggleButton.class, null).performClick();
            // Idles the main looper after each tap, so the work that tap posts runs before the
            // next word is tapped.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** From the home list: taps the program's row and returns its detail screen. */
    private static ProgramDetailFragment program(BaseMainActivity activity, String program) {
        // Selecting the bottom navigation item brings the list back from whatever screen is shown.
        if (!(ScreenHost.shown(activity) instanceof ProgramsListFragment)) {
            activity.binding.bottomNavigation.setSelectedItemId(R.id.programListFragment);
        }
        RecyclerView rows = ScreenHost.shown(activity).requireView().findViewById(R.id.recyclerView);
        // The row may be off screen, so each wait pass scrolls a quarter of the list's height
        // until the title shows. A 1200 px list, for example, moves 300 px per pass.
        ScreenHost.await(() -> {
            if (SignIn.text(activity, program) == null) {
                rows.scrollBy(0, rows.getHeight() / 4);
            }
            return SignIn.text(activity, program) != null;
        });
        SignIn.tap(activity, program);
        ScreenHost.await(() -> ScreenHost.shown(activity) instanceof ProgramDetailFragment);
        return (ProgramDetailFragment) ScreenHost.shown(activity);
    }

    /** Taps the detail's tab of the title and returns the tab's screen. */
    private static Fragment tab(ProgramDetailFragment detail, String title) {
        // The tab strip lives in the child fragment in fragment_container. That fragment's own
        // child manager holds the tab pages.
        Fragment tabs = detail.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        // More than two tabs must exist, so a title after Info and Predict, such as Daberna, can
        // be found.
        ScreenHost.await(() -> tabs.getView() != null && DataBindingUtil.<ProgramDetailBinding8>getBinding(tabs.requireView()).tabLayout.getTabCount() > 2);
        TabLayout strip = DataBindingUtil.<ProgramDetailBinding8>getBinding(tabs.requireView()).tabLayout;
        assertEquals(View.VISIBLE, strip.getVisibility());
        int index = 0;
        // There is no bound on the search. A title not among the tabs makes getTabAt return null
        // and getText throw, which fails the test.
        while (!title.contentEquals(strip.getTabAt(index).getText())) {
            index++;
        }
        strip.getTabAt(index).view.performClick();
        // Pages are found by "f" plus the selected position, the tag FragmentStateAdapter gives
        // each page from its item id. The third tab, for example, is "f2".
        ScreenHost.await(() -> tabs.getChildFragmentManager().findFragmentByTag("f" + strip.getSelectedTabPosition()) != null
                && tabs.getChildFragmentManager().findFragmentByTag("f" + strip.getSelectedTabPosition()).isResumed());
        // The tab's buttons let one tap through every 1 to 3 s of uptime, counted from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return tabs.getChildFragmentManager().findFragmentByTag("f" + strip.getSelectedTabPosition());
    }
}
