package com.callevex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ui.R;

/**
 * App-styled alert with a title, a message and up to two buttons (negative first), built with
 * Builder. A button click calls its listener with the dialog and DialogInterface.BUTTON_NEGATIVE
 * or BUTTON_POSITIVE, then dismisses the dialog like an AlertDialog does. A button without text
 * is hidden.
 */
public class AlterDialogView extends Dialog {

    protected AlterDialogView(Context context) {
        super(context, R.style.WidgetAlterDialog);
        setContentView(R.layout.widget_alter_dialog);
    }

    /**
     * Fills the views from the builder and wires the buttons.
     */
    protected void apply(Builder builder) {
        TextView title = (TextView) findViewById(R.id.alter_dialog_title);
        TextView message = (TextView) findViewById(R.id.alter_dialog_message);
        title.setText(builder.title);
        title.setVisibility(TextUtils.isEmpty(builder.title) ? View.GONE : View.VISIBLE);
        message.setText(builder.message);
        message.setVisibility(TextUtils.isEmpty(builder.message) ? View.GONE : View.VISIBLE);

        LinearLayout buttons = (LinearLayout) findViewById(R.id.alter_dialog_buttons);
        buttons.setOrientation(builder.orientation);
        setUpButton((TextView) findViewById(R.id.alter_dialog_negative), builder.negativeText,
                builder.negativeListener, DialogInterface.BUTTON_NEGATIVE, builder);
        setUpButton((TextView) findViewById(R.id.alter_dialog_positive), builder.positiveText,
                builder.positiveListener, DialogInterface.BUTTON_POSITIVE, builder);
    }

    private void setUpButton(TextView button, String text, final DialogInterface.OnClickListener listener,
                             final int which, final Builder builder) {
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // Side by side the buttons share the row; stacked each takes the full width.
        LinearLayout.LayoutParams lp = builder.orientation == LinearLayout.VERTICAL
                ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        button.setLayoutParams(lp);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(AlterDialogView.this, which);
            }
            // With manual dismissal the listener decides; a button without a listener still closes.
            if (!builder.dismissManual || listener == null) {
                dismiss();
            }
        });
    }

    /**
     * Collects the texts and listeners; create() returns the dialog without showing it.
     */
    public static class Builder {
        protected final Context context;
        protected String title;
        protected String message;
        protected String negativeText;
        protected String positiveText;
        protected DialogInterface.OnClickListener negativeListener;
        protected DialogInterface.OnClickListener positiveListener;
        protected int orientation = LinearLayout.HORIZONTAL;
        protected boolean dismissManual;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public AlterDialogView create() {
            AlterDialogView dialog = new AlterDialogView(context);
            dialog.apply(this);
            return dialog;
        }
    }
}
