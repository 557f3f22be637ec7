/*
 * Helpers used by several screen tests to sign in through the UI as a user does, plus view lookups
 * over the top screen. sendCode goes to the profile tab, taps the devices row, types the phone
 * into the login sheet, sends it and waits until the verification sheet and a logged code both
 * exist. signIn then types that code, waits for the login to be stored and presses back to the
 * profile. Codes come from StandIn's log, read newest first. Every lookup goes through top, so it
 * searches only the dialog or screen that ScreenHost reports as shown.
 */
package com.drariza.anten.ui.login;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.login.verification.VerificationFragment;
import com.drariza.anten.ui.profile.ProfileFragment;

import java.util.List;

import app.image.ConfigFlags;
import server.StandIn;

/** Signing in as a user does it, and the few look-ups on screen that it takes (also for other screens' tests). */
public final class SignIn {

    private SignIn() {
    }

    /**
     * From the main tabs: the profile's devices ask a guest to sign in; the phone gets the code the stand-in logs in
     * place of the SMS, the code is typed, and back on the profile it shows the signed-in user. A user whose favorites
     * give push topics (the data file's) needs NotificationPrefs.INSTANCE.setSpkFeatureEnabled(false) first: Firebase
     * can't subscribe topics on this host.
     */
    public static void signIn(BaseMainActivity activity, String phone) {
        sendCode(activity, phone);
        // No button is pressed here; the wait below passes only if filling the field is what
        // starts the check.
        field(top(activity).getView()).setText(code(phone));
        // Waits both for the stored login and for the sheet to leave, so that the back press below
        // reaches the profile and not the sheet.
        ScreenHost.await(() -> ConfigFlags.INSTANCE.isLoggedIn() && !(top(activity) instanceof VerificationFragment));
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The profile is checked for the phone's text, so it is the signed-in state that shows,
        // not the guest one.
        ScreenHost.await(() -> top(activity) instanceof ProfileFragment && text(activity, phone) != null);
    }

    /**
     * From the main tabs: the profile's devices ask a guest to sign in and the phone is sent a code; returns when the
     * verification sheet shows and the stand-in has logged the code.
     */
    public static void sendCode(BaseMainActivity activity, String phone) {
        activity.binding.bottomNavigation.setSelectedItemId(R.id.profileFragment);
        tap(activity, "Signed-in devices");
        // Waits for the login fragment to have a field, not just for the fragment itself, since
        // setText on a null field would throw.
        ScreenHost.await(() -> top(activity) instanceof LoginFragment && field(top(activity).getView()) != null);
        field(top(activity).getView()).setText(phone);
        top(activity).requireView().findViewById(R.id.otp_send_code).performClick();
        // The code must also be in the log, so that code(phone) called right after this returns
        // it.
        ScreenHost.await(() -> top(activity) instanceof VerificationFragment && field(top(activity).getView()) != null
                && code(phone) != null);
    }

    /** The code the stand-in sent to the phone last (its log line "SMS to <phone>: your code is <code>"), or null. */
    public static String code(String phone) {
        List<String> log = StandIn.running().log();
        // Walks from the end, so after a resend the newest line for the phone wins.
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("SMS to " + phone + ":")) {
                // The code is the text after the last space: "SMS to P: your code is 48213" gives
                // "48213".
                return log.get(i).substring(log.get(i).lastIndexOf(' ') + 1);
            }
        }
        return null;
    }

    /** The screen on top: the dialog or sheet the graph shows last, else the current screen. */
    public static Fragment top(BaseMainActivity activity) {
        return ScreenHost.shown(activity);
    }

    /** Back, as the user presses it: a sheet on top takes it in its own window, else the activity. */
    public static void back(BaseMainActivity activity) {
        Fragment top = top(activity);
        // A DialogFragment that has a Dialog receives the back key in its own window; one with no
        // Dialog, or any other fragment, falls to the activity's dispatcher.
        if (top instanceof DialogFragment && ((DialogFragment) top).getDialog() != null) {
            Dialog sheet = ((DialogFragment) top).getDialog();
            // Down then up, the pair a real key press makes; a dialog acts on back at the up
            // event.
            sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /** The first text field under the view, or null. */
    public static EditText field(View view) {
        // Depth-first, with the view itself included. Unlike the text lookups, visibility is not
        // checked, so hidden fields are returned too.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view of the top screen that holds the text, or null. */
    public static TextView text(BaseMainActivity activity, String text) {
        Fragment top = top(activity);
        // Null when nothing is on top or the top fragment has no view yet, so it is safe to poll
        // from await.
        return top == null || top.getView() == null ? null : text(top.getView(), text);
    }

    /** The shown text view under the view that holds the text, or null. */
    public static TextView text(View view, String text) {
        // Each step checks only this view's own visibility; a hidden parent stops the walk, so
        // everything nested in it is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contains rather than equals, so a phone number is found inside a longer label.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row (or button) of the top screen that shows the text, once it shows. */
    public static void tap(BaseMainActivity activity, String text) {
        // Found and tapped with no idling between: an answer that comes between may rebind the rows.
        View[] found = new View[1];
        // The lambda stores its result in the one-slot array, since a Java lambda can't assign a
        // local; await re-runs it until a match shows.
        ScreenHost.await(() -> top(activity) != null && top(activity).getView() != null
                && (found[0] = tappable(top(activity).getView(), text)) != null);
        found[0].performClick();
    }

    /** The first view that takes taps and shows the text (itself or in its children), or null. */
    private static View tappable(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The outermost clickable view that shows the text wins, so a row's own listener is used
        // rather than the label inside it.
        if (view.hasOnClickListeners() && text(view, text) != null) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
