/*
 * Keeps the builder's settings and, on success, error or warning, makes a Snackbar on
 * android.R.id.content. The set background overrides the kind's fixed colour, and the Snackbar is
 * returned without being shown.
 */
package de.mateware.snacky;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Stand-in for Snacky (de.mateware.snacky:snacky), which no registry serves: the builder chain the
 * app calls, handing on to the design library's Snackbar on the activity's content view.
 */
public final class Snacky {

    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;
    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;

    private Snacky() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Activity activity;
        private Integer backgroundColor;
        private CharSequence text = "";
        private CharSequence actionText;
        private View.OnClickListener actionClickListener;
        private int duration = LENGTH_SHORT;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setActionText(CharSequence actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder setActionClickListener(View.OnClickListener listener) {
            this.actionClickListener = listener;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Snackbar success() {
            return build(0xFF4CAF50);
        }

        public Snackbar error() {
            return build(0xFFF44336);
        }

        public Snackbar warning() {
            return build(0xFFFF9800);
        }

        /** The set colour wins over the kind's own; an action without a listener just dismisses. */
        private Snackbar build(int kindColor) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
            snackbar.getView().setBackgroundColor(backgroundColor != null ? backgroundColor : kindColor);
            if (actionText != null && actionText.length() > 0) {
                snackbar.setAction(actionText, actionClickListener != null ? actionClickListener : v -> { });
            }
            return snackbar;
        }
    }
}
