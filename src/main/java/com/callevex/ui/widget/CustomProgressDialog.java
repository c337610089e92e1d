package com.callevex.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Indeterminate waiting dialog with a message, drawn in the given theme (R.style.CustomDialog
 * at its callers). Back cancels it; a touch outside does not unless the caller allows it.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        setIndeterminate(true);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setMessage(message);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
