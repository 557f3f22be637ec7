/*
 * Stand-in for the tooltip library (package tooltip) that the movie detail screen calls, which no
 * registry here serves: a PopupWindow beside an anchor view showing a title, a description and the
 * given text, in the builder's colours, with its arrow; only the members the screen calls.
 */
package tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class Tooltip {
    private static final long AUTO_HIDE_MS = 3000L;

    /** Sides for Builder.setGravity: above or below the anchor. */
    public static final int TOP = 1;
    public static final int BOTTOM = 4;
    /** Arrow positions for Builder.setGravity, along the bubble's edge. */
    public static final int ARROW_START = 0;
    public static final int ARROW_CENTER = 1;
    public static final int ARROW_END = 2;

    private final Builder builder;
    @Nullable
    private PopupWindow window;

    private Tooltip(Builder builder) {
        this.builder = builder;
    }

    /**
     * Shows the tooltip below the anchor (above it for the side TOP); a null anchor,
     * or one not attached to a window, shows nothing. A focusable tooltip takes the key events.
     */
    public void show(@Nullable View anchor, @Nullable String text, boolean focusable) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        dismiss();
        Context context = anchor.getContext();
        boolean above = builder.gravity == TOP;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = dp(context, 12);
        bubble.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(dp(context, 8));
        bubble.setBackground(background);
        addText(bubble, builder.title, true);
        addText(bubble, builder.description, false);
        addText(bubble, text, false);
        View arrow = new ArrowView(context, builder.arrowColor, above);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(dp(context, 16), dp(context, 8));
        arrowParams.gravity = builder.arrowGravity == ARROW_START ? Gravity.START
                : builder.arrowGravity == ARROW_END ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        if (above) {
            root.addView(bubble);
            root.addView(arrow, arrowParams);
        } else {
            root.addView(arrow, arrowParams);
            root.addView(bubble);
        }
        PopupWindow popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(builder.cancelable);
        popup.setAnimationStyle(builder.animateIn || builder.animateOut ? android.R.style.Animation_Dialog : 0);
        if (builder.dismissOnClick) {
            root.setOnClickListener(v -> dismiss());
        }
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int yOffset = above ? -(anchor.getHeight() + root.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, 0, yOffset);
        window = popup;
        if (builder.showOverlay) {
            dimBehind(popup);
        }
        if (builder.autoHide) {
            root.postDelayed(this::dismiss, AUTO_HIDE_MS);
        }
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    private static void addText(LinearLayout parent, @Nullable String text, boolean bold) {
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        parent.addView(view);
    }

    private static void dimBehind(PopupWindow popup) {
        View container = popup.getContentView().getRootView();
        if (!(container.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        WindowManager manager = (WindowManager) container.getContext().getSystemService(Context.WINDOW_SERVICE);
        manager.updateViewLayout(container, params);
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** The small triangle that points from the bubble at the anchor. */
    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsDown;

        ArrowView(Context context, int color, boolean pointsDown) {
            super(context);
            this.pointsDown = pointsDown;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            Path path = new Path();
            if (pointsDown) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2, h);
            } else {
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static final class Builder {
        private int gravity = BOTTOM;
        private int arrowGravity = ARROW_CENTER;
        @Nullable
        private String title;
        @Nullable
        private String description;
        private int backgroundColor = 0xFF333333;
        private int arrowColor = 0xFF333333;
        private boolean cancelable = true;
        private boolean showOverlay;
        private boolean dismissOnClick = true;
        private boolean autoHide = true;
        private boolean animateIn;
        private boolean animateOut;

        /** The side of the anchor the tooltip shows on, and where its arrow sits along it. */
        public Builder setGravity(int gravity, int arrowGravity) {
            this.gravity = gravity;
            this.arrowGravity = arrowGravity;
            return this;
        }

        public Builder setTitle(@Nullable String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(@Nullable String description) {
            this.description = description;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setArrowColor(int color) {
            this.arrowColor = color;
            return this;
        }

        /** A cancelable tooltip closes on a touch outside it. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Dims the screen behind the tooltip. */
        public Builder setShowOverlay(boolean showOverlay) {
            this.showOverlay = showOverlay;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        /** Closes the tooltip by itself after a few seconds. */
        public Builder setAutoHide(boolean autoHide) {
            this.autoHide = autoHide;
            return this;
        }

        public Builder setAnimated(boolean animateIn, boolean animateOut) {
            this.animateIn = animateIn;
            this.animateOut = animateOut;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
