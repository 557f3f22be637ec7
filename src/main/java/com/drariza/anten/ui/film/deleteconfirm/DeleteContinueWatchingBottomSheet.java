/*
 * Shows a two-button bottom sheet that asks the user to confirm a removal and reports a
 * confirmation through a callback. Companion.newInstance packs the titles and the episode flag
 * into the arguments, onCreate reads them into fields, onCreateView inflates the binding, and
 * onViewCreated builds the message and wires the buttons. The binding exists only between
 * onCreateView and onDestroyView, so every getBinding call must fall inside that window.
 */
package com.drariza.anten.ui.film.deleteconfirm;

import app.databinding.TwoButtonDialogBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.text.StringsKt;

public final class DeleteContinueWatchingBottomSheet extends BottomSheetDialogFragment {
    private TwoButtonDialogBinding binding;
    private Function0 onConfirm;
    private String movieTitle;
    private String episodeTitle;
    private boolean isEpisode;

    public static final Companion companion = new Companion(null);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        showMessage();
        setupClickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a fixed style resource on top of STYLE_NORMAL; setStyle has to run before the
        // dialog is created, which is why it sits in onCreate.
        setStyle(
                STYLE_NORMAL,
                2132083721
        );
        Bundle arguments = getArguments();
        // With no arguments the fields keep their defaults, null titles and isEpisode false, and
        // buildMessage then yields the text with no title and no emphasis.
        if (arguments != null) {
            movieTitle = arguments.getString("movie_title");
            episodeTitle = arguments.getString("episode_title");
            isEpisode = arguments.getBoolean("episode_type");
        }

    }

    /**
     * The listener lives only in this field and not in the arguments, so an instance recreated by
     * the system has none until this is called again.
     */
    public final void setOnConfirmListener(Function0 listener) {
        onConfirm = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = TwoButtonDialogBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old views be freed; getBinding fails from here until the
        // next onCreateView.
        binding = null;
    }

    /**
     * Concatenates a fixed prefix, a word picked by isEpisode, the movie title, an optional
     * episode part and a fixed suffix, then emphasizes the first match of the title with a style
     * span and a 1.15x size span. Example: title Dune with isEpisode false lands at characters 16
     * to 20, because the prefix is 11 characters and the picked word plus its space is 5.
     */
    private final CharSequence buildMessage() {
        StringBuilder message = new StringBuilder();
        message.append("آیا از حذف ");
        message.append(isEpisode ? "سریال " : "فیلم ");

        String safeMovieTitle = movieTitle;
        if (safeMovieTitle != null) {
            message.append(safeMovieTitle);
        }

        if (isEpisode) {
            final String episodeTitleTrimmed = episodeTitle;
            if (episodeTitleTrimmed != null) {

                String trimmedEpisodeTitle = StringsKt.trim((CharSequence) episodeTitleTrimmed).toString();
                // A title that is empty after trimming is dropped, so neither the separator nor
                // the label is appended for it.
                String et = (!(trimmedEpisodeTitle.length() > 0) ? null : trimmedEpisodeTitle);
                if (et != null) {
                    String safeEpisodeTitle = et;
                    // Example: an episode title of "  3 " becomes "3" and is appended as the
                    // separator, the label and "3"; a title that already contains the label is
                    // appended as is, and the check is case-sensitive.
                    message.append(" - ");
                    // Prefix the episode label only when the title does not already contain it
                    if (!StringsKt.contains((CharSequence) safeEpisodeTitle, (CharSequence) "قسمت", false)) {
                        message.append("قسمت ");
                    }

                    message.append(safeEpisodeTitle);
                }
            }
        }

        message.append(" از فهرست ادامه تماشا مطمئن هستید؟");
        String messageStr = message.toString();
        Intrinsics.checkNotNullExpressionValue(messageStr, "toString(...)");

        String title = movieTitle;
        // Without a movie title there is nothing to emphasize, so plain text is returned.
        if (title == null) {
            return messageStr;
        } else {
            String boldPart = title;
            SpannableString spannable = new SpannableString((CharSequence) messageStr);
            int start = StringsKt.indexOf((CharSequence) messageStr, boldPart, 0, false);
            if (start != -1) {
                int end = start + boldPart.length();
                spannable.setSpan(new StyleSpan(1), start, end, 33);
                spannable.setSpan(new RelativeSizeSpan(1.15F), start, end, 33);
            }
            return spannable;
        }
    }

    /**
     * Throws when binding is null, that is before onCreateView or after onDestroyView.
     */
    private final TwoButtonDialogBinding getBinding() {
        TwoButtonDialogBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    private final void setupClickListeners() {
        final DeleteContinueWatchingBottomSheet binding = this;

        // The positive button only closes the sheet; the negative button is the one that runs the
        // confirm callback.
        getBinding().positiveButton.setOnClickListener(v -> {
            DeleteContinueWatchingBottomSheet.onNegativeClick(binding, v);
        });

        getBinding().negativeButton.setOnClickListener(v -> {
            DeleteContinueWatchingBottomSheet.onConfirmClick(binding, v);
        });
    }

    private static final void onNegativeClick(DeleteContinueWatchingBottomSheet sheet, View it) {
        sheet.dismiss();
    }

    /**
     * Runs the callback, when one was set, before dismissing the sheet.
     */
    private static final void onConfirmClick(DeleteContinueWatchingBottomSheet sheet, View it) {
        Function0 listener = sheet.onConfirm;
        if (listener != null) {
            listener.invoke();
        }

        sheet.dismiss();
    }

    private final void showMessage() {
        CharSequence message = buildMessage();
        getBinding().titleText.setText(message);
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * movieTitle must be non-null or the check throws; episodeTitle may be null and is then
         * left out of the message. The keys written here are the ones onCreate reads back.
         */
        public final DeleteContinueWatchingBottomSheet newInstance(String movieTitle, String episodeTitle, boolean isEpisode) {
            Intrinsics.checkNotNullParameter(movieTitle, "movieTitle");
            DeleteContinueWatchingBottomSheet fragment = new DeleteContinueWatchingBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putString("movie_title", movieTitle);
            bundle.putString("episode_title", episodeTitle);
            bundle.putBoolean("episode_type", isEpisode);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
