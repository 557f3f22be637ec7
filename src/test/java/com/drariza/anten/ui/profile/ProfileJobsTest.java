/*
 * End-to-end tests that start the whole app with ScreenHost.start against the running StandIn
 * server, usually signed in as the user PHONE. They drive the profile's jobs: editing the profile,
 * a crop dialog surviving a screen turn, adding and removing favourite sports, a removal refused
 * after a sign-in elsewhere, signing out other devices, TV activation, and the settings and
 * contact-us screens. Screens are found by the text they show, through SignIn's helpers and the
 * local row, all, dialogView, edit, button, shows and sports helpers. Results are checked on the
 * screen and in StandIn's user JSON and log, which show what the server actually received.
 */
package com.drariza.anten.ui.profile;

import static com.drariza.anten.ui.login.SignIn.code;
import static com.drariza.anten.ui.login.SignIn.field;
import static com.drariza.anten.ui.login.SignIn.signIn;
import static com.drariza.anten.ui.login.SignIn.tap;
import static com.drariza.anten.ui.login.SignIn.text;
import static com.drariza.anten.ui.login.SignIn.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.aboutus.AboutUsFragment;
import com.drariza.anten.ui.contactus.ContactUsFragment;
import com.drariza.anten.ui.crop.CropDialog;
import com.drariza.anten.ui.devices.DevicesFragment;
import com.drariza.anten.ui.editprofile.EditProfileFragment;
import com.drariza.anten.ui.favorite.FavoriteSearchFragment;
import com.drariza.anten.ui.favorite.FavoritesFragment;
import com.drariza.anten.ui.login.SignIn;
import com.drariza.anten.ui.notificationsettting.NotificationSettingFragment;
import com.drariza.anten.ui.programlist.ProgramsListFragment;
import com.drariza.anten.ui.setting.SettingFragment;
import com.drariza.anten.ui.tvactivation.TvActivationFragment;
import com.drariza.anten.ui.tvactivation.TvActivationSuccessFragment;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.DialogBinding;
import app.databinding.EditProfileBinding;
import app.databinding.TvActivationBinding;
import app.image.AppDialogs;
import app.image.ConfigFlags;
import app.image.NotificationPrefs;
import server.StandIn;

/** The profile's jobs from the program's start, signed in as the data file's user, and the settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * The key of the user in StandIn's users; that user's profile row shows "Sara Ahmadi".
     */
    private static final String PHONE = "09120000001";

    /** The tests after these start the app without the stand-in's setting, with push topics synced. */
    @After
    public void leaveTheSetting() {
        ScreenHost.finish();
        NotificationPrefs.INSTANCE.setSpkFeatureEnabled(true);
    }

    @Before
    public void noFirebaseTopics() {
        // Firebase can't subscribe push topics on this host (no Google services): the user's topics are only asked.
        NotificationPrefs.INSTANCE.setSpkFeatureEnabled(false);
    }

    private static JsonObject user() {
        // Looked up again on each call, so waits and assertions see the server's latest state of
        // the user.
        return StandIn.running().users.get(PHONE);
    }

    /** The list row of the top screen (or of the dialog's list) that shows the text. */
    private static View row(View root, String text) {
        // Callers pass only text they have already waited for; the loop climbs to the view whose
        // parent is a RecyclerView, which is the row.
        View view = text(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Pre-order depth-first collection, so list order follows layout order; for example,
     * fields.get(0) is the first EditText in the tree. It returns the list passed in.
     */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        // The ViewGroup check inside the loop condition lets leaf views end the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), type, into);
        }
        return into;
    }

    /** The dialog shown last that still shows. */
    private static View dialogView() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest shown dialog back, skipping dismissed ones, and returns null when
        // none is still showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    @Test
    public void editedNameBirthDateAndGenderComeBackInTheirOwnFieldsAndTheProfileShowsThem() {
        BaseMainActivity activity = ScreenHost.start();
        signIn(activity, PHONE);

        // The edit link on the user's profile row opens the profile editor.
        row(top(activity).requireView(), "Sara Ahmadi").findViewById(R.id.tv_edit_info).performClick();
        // The editor is ready when both of its EditTexts exist: the name first, then the birth
        // date.
        ScreenHost.await(() -> top(activity) instanceof EditProfileFragment && all(top(activity).requireView(), EditText.class, new ArrayList<>()).size() == 2);
        List<EditText> fields = all(top(activity).requireView(), EditText.class, new ArrayList<>());
        fields.get(0).setText("Reza Karimi");
        top(activity).requireView().findViewById(R.id.profileGenderMaleSelectedTV).performClick();
        // Clicking the birth-date field opens a dialog with three NumberPickers.
        fields.get(1).performClick();
        ScreenHost.await(() -> dialogView() != null && all(dialogView(), NumberPicker.class, new ArrayList<>()).size() == 3);
        List<NumberPicker> wheels = all(dialogView(), NumberPicker.class, new ArrayList<>());
        // Wheel 2 is the year, wheel 1 the month and wheel 0 the day; 1380/6/15 is expected to
        // reach the server as 2001-10-07.
        wheels.get(2).setValue(1380);
        wheels.get(1).setValue(6);
        wheels.get(0).setValue(15);
        // android.R.id.button1 is the dialog's positive button.
        dialogView().findViewById(android.R.id.button1).performClick();
        EditProfileBinding binding = DataBindingUtil.getBinding(top(activity).requireView());
        binding.saveButton.performClick();

        // Saving returns to the profile, which then shows the new name.
        ScreenHost.await(() -> top(activity) instanceof ProfileFragment && text(activity, "Reza Karimi") != null);
        assertEquals("Reza Karimi", user().get("fullName").getAsString());
        assertEquals("Male", user().get("gender").getAsString());
        assertEquals("2001-10-07T00:00:00", user().get("birthDate").getAsString());
        // The signed-in user's gender kept in ConfigFlags is updated as well as the server's copy.
        assertEquals("Male", ConfigFlags.INSTANCE.getUserInfo().getGender());
    }

    @Test
    public void aPictureBeingCroppedWhenTheScreenTurnsClosesItsCropAndTheProfileEditStays() {
        BaseMainActivity activity = ScreenHost.start();
        signIn(activity, PHONE);
        row(top(activity).requireView(), "Sara Ahmadi").findViewById(R.id.tv_edit_info).performClick();
        ScreenHost.await(() -> top(activity) instanceof EditProfileFragment
                && top(activity).requireView().findViewById(R.id.inputUserLayoutID) != null);
        // The picture field opens a chooser dialog, and its gallery entry starts an activity for a
        // result.
        top(activity).requireView().findViewById(R.id.inputUserLayoutID).performClick();
        ScreenHost.await(() -> dialogView() != null && dialogView().findViewById(R.id.imgGallery) != null);
        dialogView().findViewById(R.id.imgGallery).performClick();
        ScreenHost.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // A RESULT_OK with a content URI is handed back as the picked picture, which opens the
        // CropDialog.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/picker/0/1")));
        ScreenHost.await(() -> top(activity) instanceof CropDialog);

        // The screen turns: the activity is made anew, and the sheets the user had open with it.
        List<Activity> turned = new ArrayList<>();
        // Records any activity other than the old one that reaches RESUMED, which is the recreated
        // one.
        ActivityLifecycleCallback made = (shown, stage) -> {
            if (stage == Stage.RESUMED && shown != activity) {
                turned.add(shown);
            }
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(made);
        activity.recreate();
        ScreenHost.await(() -> !turned.isEmpty());
        // Removed once the new activity is seen, so the callback does not carry into later tests.
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(made);
        // On the new activity the crop is gone and the profile editor is back on top.
        ScreenHost.await(() -> top((BaseMainActivity) turned.get(0)) instanceof EditProfileFragment);
    }

    @Test
    public void aSportAddedInTheFavoritesShowsOnTheListAndGoesWhenRemoved() {
        BaseMainActivity activity = ScreenHost.start();
        signIn(activity, PHONE);
        tap(activity, "My favorites");
        // The sports row starts with a single sport, Volleyball; the user's teams row shows Blue
        // City and the leagues row is empty.
        ScreenHost.await(() -> top(activity) instanceof FavoritesFragment && sports(activity) == 1);
        ScreenHost.await(() -> shows(activity, "My sports", "Volleyball") && shows(activity, "My teams", "Blue City")
                && shows(activity, "My leagues", "Nothing chosen yet"));
        assertFalse(shows(activity, "My sports", "Nothing chosen yet") || shows(activity, "My teams", "Nothing chosen yet"));

        edit(activity, "Football");
        // The same button adds a sport that is not chosen and removes one that is; its text reads
        // "Add" or "Remove" to match.
        row(top(activity).requireView(), "Football").findViewById(R.id.favoriteRecommendedAddIV).performClick();
        // Adding Football makes the server's favorites array grow from 2 entries to 3.
        ScreenHost.await(() -> user().getAsJsonArray("favorites").size() == 3);
        ScreenHost.await(() -> button(activity, "Football").equals("Remove"));
        SignIn.back(activity);
        // Going back, the favorites list now counts two sports.
        ScreenHost.await(() -> top(activity) instanceof FavoritesFragment && sports(activity) == 2);

        edit(activity, "Volleyball");
        row(top(activity).requireView(), "Volleyball").findViewById(R.id.favoriteRecommendedAddIV).performClick();
        // Tapping Volleyball's button again removes it and flips its text back to "Add".
        ScreenHost.await(() -> user().getAsJsonArray("favorites").size() == 2 && button(activity, "Volleyball").equals("Add"));
        SignIn.back(activity);
        ScreenHost.await(() -> top(activity) instanceof FavoritesFragment && sports(activity) == 1);
        // What is left is 11 and 1, in that order.
        assertEquals("[11,1]", user().get("favorites").toString());
    }

    @Test
    public void aRemovalRefusedAfterSigningInOnAnotherDeviceSaysSoAndTheSportStays() throws IOException {
        BaseMainActivity activity = ScreenHost.start();
        signIn(activity, PHONE);
        tap(activity, "My favorites");
        ScreenHost.await(() -> top(activity) instanceof FavoritesFragment && sports(activity) == 1);
        // Signing in on another device ends this device's session and its refresh token.
        FormBody form = new FormBody.Builder().add("grant_type", "Password").add("username", PHONE)
                .add("password", "secret12").add("deviceInfo", "{\"udid\":\"tablet\"}").build();
        // A password sign-in for the same user from a second device, made straight to StandIn;
        // closing the response releases its body.
        new OkHttpClient().newCall(new Request.Builder().url(StandIn.running().url("auth/connect/token")).post(form).build())
                .execute().close();

        row(top(activity).requireView(), "Volleyball").findViewById(R.id.favoriteItemRemoveIV).performClick();
        // The removal fails, and a toast shows the generic error message.
        ScreenHost.await(() -> ShadowToast.getLatestToast() != null
                && ScreenHost.texts(ShadowToast.getLatestToast().getView(), new ArrayList<>()).contains("Something went wrong. Try again."));
        // The removed sport is still listed.
        assertEquals(1, sports(activity));
    }

    /** Opens the search of the favorites' sports row, once it shows the text. */
    private static void edit(BaseMainActivity activity, String text) {
        row(top(activity).requireView(), "My sports").findViewById(R.id.rowFavoriteEditTV).performClick();
        // Waits until the search screen is on top and shows the text, so the caller can find its
        // row.
        ScreenHost.await(() -> top(activity) instanceof FavoriteSearchFragment && text(top(activity).requireView(), text) != null);
    }

    /** The text of the add or remove button on the search's row that shows the text. */
    private static String button(BaseMainActivity activity, String text) {
        View found = text(top(activity).requireView(), text);
        // Returns an empty string while the text is not shown, so the callers' waits keep polling
        // instead of throwing.
        return found == null ? "" : ((android.widget.TextView) row(found, text).findViewById(R.id.favoriteRecommendedAddIV)).getText().toString();
    }

    /** Whether the favorites list's group row with the title shows the text. */
    private static boolean shows(BaseMainActivity activity, String group, String text) {
        View title = text(top(activity).requireView(), group);
        return title != null && text(row(title, group), text) != null;
    }

    /** The sports the favorites list's sports row shows. */
    private static int sports(BaseMainActivity activity) {
        View title = text(top(activity).requireView(), "My sports");
        // -1 while the row's title is not shown; otherwise the item count of the row's first
        // RecyclerView's adapter, not the number of child views laid out.
        return title == null ? -1 : all(row(title, "My sports"), RecyclerView.class, new ArrayList<>()).get(0).getAdapter().getItemCount();
    }

    @Test
    public void theDevicesListAndCutAllWithTheLoggedCodeAWrongCodeRefused() {
        BaseMainActivity activity = ScreenHost.start();
        signIn(activity, PHONE);
        tap(activity, "Signed-in devices");
        ScreenHost.await(() -> top(activity) instanceof DevicesFragment && text(activity, "Smart TV") != null);

        top(activity).requireView().findViewById(R.id.btnDisconnectAllDevices).performClick();
        // code(PHONE) is the code StandIn sent for this user, and the wait lasts until one exists.
        ScreenHost.await(() -> dialogView() != null && field(dialogView()) != null && code(PHONE) != null);
        String sent = code(PHONE);
        // The wrong code is whichever of 12345 and 54321 differs from the code sent.
        field(dialogView()).setText(sent.equals("12345") ? "54321" : "12345");
        ScreenHost.await(() -> text(dialogView(), "The code is not right.") != null);
        // After the wrong code, the user still has two devices on the server.
        assertEquals(2, user().getAsJsonArray("devices").size());

        field(dialogView()).setText(sent);
        ScreenHost.await(() -> dialogView() != null && text(dialogView(), "The other devices were signed out.") != null);
        // The right code leaves only this device signed in.
        assertEquals(1, user().getAsJsonArray("devices").size());
    }

    @Test
    public void aListedTvCodeIsSentOnceAndTheSuccessScreensDoneReturnsToTheProfileAnUnknownOneIsRefused() {
        BaseMainActivity activity = ScreenHost.start();
        signIn(activity, PHONE);
        tap(activity, "Sign in on TV");
        ScreenHost.await(() -> top(activity) instanceof TvActivationFragment && field(top(activity).getView()) != null);
        assertEquals("Connect TV", DataBindingUtil.<TvActivationBinding>getBinding(top(activity).requireView()).submitButton.getText().toString());

        // AB999 is not a known TV code, so the screen shows the invalid-code message and stays
        // put.
        field(top(activity).requireView()).setText("AB999");
        ScreenHost.await(() -> text(activity, "The TV code is not valid.") != null);
        // TV123 is accepted and leads to the success screen.
        field(top(activity).requireView()).setText("TV123");

        ScreenHost.await(() -> top(activity) instanceof TvActivationSuccessFragment);
        DialogBinding success = DataBindingUtil.getBinding(top(activity).requireView());
        assertEquals("Done", success.btnDone.getText().toString());
        success.btnDone.performClick();

        ScreenHost.await(() -> top(activity) instanceof ProfileFragment && text(activity, "Sign in on TV") != null);
        // Exactly one matching log line means the code was sent once, not once per attempt.
        assertEquals(1, StandIn.running().log().stream().filter(("TV signed in with code TV123 for " + PHONE)::equals).count());
    }

    @Test
    public void settingsOpenFromTheMenuAndLeadToContactUsAboutUsAndNotificationSettings() {
        BaseMainActivity activity = ScreenHost.start();
        // Each pair is a menu row's text and the simple class name of the screen it should open.
        String[][] rows = {{"Contact us", "ContactUsFragment"}, {"About us", "AboutUsFragment"}, {"Settings", "NotificationSettingFragment"}};
        for (String[] row : rows) {
            activity.binding.menuIcon.performClick();
            ScreenHost.await(() -> top(activity) instanceof SettingFragment);
            tap(activity, row[0]);
            ScreenHost.await(() -> top(activity).getClass().getSimpleName().equals(row[1]));
            // Two backs return from the opened screen to the settings and then to the program
            // list, so each pass starts from the same place.
            SignIn.back(activity);
            ScreenHost.await(() -> top(activity) instanceof SettingFragment);
            SignIn.back(activity);
            ScreenHost.await(() -> top(activity) instanceof ProgramsListFragment);
        }
    }

    @Test
    public void contactUsSendsTheMessageAndRefusesAnEmptyOne() {
        BaseMainActivity activity = ScreenHost.start();
        activity.binding.menuIcon.performClick();
        tap(activity, "Contact us");
        ScreenHost.await(() -> top(activity) instanceof ContactUsFragment
                && all(top(activity).requireView(), EditText.class, new ArrayList<>()).size() == 4);
        List<EditText> fields = all(top(activity).requireView(), EditText.class, new ArrayList<>());
        fields.get(0).setText("Ali Rezaei");
        fields.get(1).setText("09123334444");
        fields.get(2).performClick();
        // Clicking the department field opens a popup that AppDialogs holds; item 1 is expected to
        // be sent as "sales".
        ScreenHost.await(() -> AppDialogs.INSTANCE.getCurrentDepartmentPopup() != null);
        AppDialogs.INSTANCE.getCurrentDepartmentPopup().performItemClick(1);

        top(activity).requireView().findViewById(R.id.fab).performClick();
        ScreenHost.shown(activity);
        // With the message body still empty, the send is refused and no feedback line reaches the
        // server's log.
        assertFalse(StandIn.running().log().stream().anyMatch(line -> line.startsWith("feedback")));
        fields.get(3).setText("The player stops.");
        top(activity).requireView().findViewById(R.id.fab).performClick();

        // The server gets all four values as one JSON line.
        ScreenHost.await(() -> StandIn.running().log().contains(
                "feedback: {\"department\":\"sales\",\"name\":\"Ali Rezaei\",\"mobile\":\"09123334444\",\"body\":\"The player stops.\"}"));
    }
}
