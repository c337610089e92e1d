package com.callevex.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * AlterDialogView for the package (set meal) prompts: its Builder also takes the button
 * orientation (side by side or stacked) and whether a button click leaves dismissing to the
 * listener (dismissManual) instead of closing the dialog itself.
 */
public class NewMealAlterDialogView extends AlterDialogView {
    public static final int ORIENTATION_HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = LinearLayout.VERTICAL;

    protected NewMealAlterDialogView(Context context) {
        super(context);
    }

    /**
     * Builder with side-by-side buttons that close the dialog unless told otherwise.
     */
    public static class Builder extends AlterDialogView.Builder {

        public Builder(Context context) {
            this(context, ORIENTATION_HORIZONTAL, false);
        }

        public Builder(Context context, boolean dismissManual) {
            this(context, ORIENTATION_HORIZONTAL, dismissManual);
        }

        public Builder(Context context, int orientation) {
            this(context, orientation, false);
        }

        public Builder(Context context, int orientation, boolean dismissManual) {
            super(context);
            this.orientation = orientation == ORIENTATION_VERTICAL ? ORIENTATION_VERTICAL : ORIENTATION_HORIZONTAL;
            this.dismissManual = dismissManual;
        }

        @Override
        public NewMealAlterDialogView create() {
            NewMealAlterDialogView dialog = new NewMealAlterDialogView(context);
            dialog.apply(this);
            return dialog;
        }
    }
}
