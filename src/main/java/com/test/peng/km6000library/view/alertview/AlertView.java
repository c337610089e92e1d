package com.test.peng.km6000library.view.alertview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.test.peng.km6000library.R;

/**
 * An alert in the iOS manner: a title, a message, views the caller adds below them, and a row of
 * buttons: cancel, an extra button (e.g. refresh), then the destructive and the other buttons.
 * A click closes the alert and tells the listener the button: cancel -1, extra -2, the others
 * 0, 1, ... in order. Shown again with show(), it keeps its added views.
 */
public class AlertView extends Dialog {
    private static final int CANCEL_POSITION = -1;
    private static final int EXTRA_POSITION = -2;

    public enum Style {
        Alert
    }

    private final OnItemClickListener onItemClickListener;
    private final LinearLayout extViews;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others, Context context,
                     Style style, OnItemClickListener onItemClickListener) {
        this(title, msg, cancel, destructive, others, context, style, null, onItemClickListener);
    }

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others, Context context,
                     Style style, String extra, OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.km_alertview);
        showText((TextView) findViewById(R.id.km_alert_title), title);
        showText((TextView) findViewById(R.id.km_alert_msg), msg);
        extViews = (LinearLayout) findViewById(R.id.km_alert_ext);
        LinearLayout buttons = (LinearLayout) findViewById(R.id.km_alert_buttons);
        addButton(buttons, cancel, CANCEL_POSITION);
        addButton(buttons, extra, EXTRA_POSITION);
        int position = 0;
        for (String[] group : new String[][]{destructive, others}) {
            if (group != null) {
                for (String text : group) {
                    addButton(buttons, text, position++);
                }
            }
        }
    }

    /** Adds a view (e.g. a list) between the message and the buttons. */
    public void addExtView(View view) {
        extViews.addView(view);
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private void addButton(LinearLayout buttons, String text, final int position) {
        if (text == null) {
            return;
        }
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setMinHeight((int) (44 * getContext().getResources().getDisplayMetrics().density));
        button.setTextColor(getContext().getResources().getColor(R.color.blue));
        button.setOnClickListener(v -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(AlertView.this, position);
            }
        });
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }
}
