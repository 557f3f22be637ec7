/*
 * Turns a message model into text and shows it in a Snackbar anchored to a view. showSnackbar gets
 * the text from getDescriptionString, which prefers the model's own text and falls back to its
 * string resource. The $default helper fills in an omitted duration before delegating.
 */
package app.helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.google.android.material.snackbar.Snackbar;

public abstract class MessageSnackbar {
    public static final MessageSnackbarCompanion Companion = new MessageSnackbarCompanion(null);

    public static final class MessageSnackbarCompanion {
        private MessageSnackbarCompanion() {
        }

        public MessageSnackbarCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 4 of mask marks the duration argument as omitted, so it becomes 0; the marker object
         * is ignored.
         */
        public static void showSnackbarDefault$default(MessageSnackbarCompanion messageSnackbarCompanion, View view, MessageModel messageModel, int duration, int mask, Object marker) {
            if ((mask & 4) != 0) {
                duration = 0;
            }
            messageSnackbarCompanion.showSnackbar(view, messageModel, duration);
        }

        /**
         * Returns null when the model is null, reports no description, or has empty text while
         * context is null.
         */
        public final String getDescriptionString(Context context, MessageModel messageModel) {
            if (messageModel != null && messageModel.hasDescription()) {
                CharSequence descriptionText = messageModel.getDescriptionText();
                // Empty text counts as absent, so the resource id is used instead.
                if (descriptionText == null || descriptionText.length() == 0) {
                    if (context != null) {
                        return context.getString(messageModel.getDescriptionTextRes());
                    }
                } else {
                    return messageModel.getDescriptionText();
                }
            }
            return null;
        }

        public final void showSnackbar(View rootView, MessageModel errorMessage, int duration) {
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            String message = getDescriptionString(rootView.getContext(), errorMessage);
            // A model with no resolvable text still shows a Snackbar, only with empty text.
            if (message == null) {
                message = "";
            }
            Snackbar.make(rootView, message, duration).show();
        }
    }
}
