package com.norvatec.station.helper.base;

import android.support.v4.app.Fragment;

import com.callevex.ui.widget.CustomProgressDialog;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;

/**
 * Base of the station's fragments: a support fragment, hosted by the station's support activities.
 * It keeps one waiting dialog that its subclasses show while a request runs and close when it ends.
 */
public class BaseFragment extends Fragment {
    private CustomProgressDialog mProgressDialog;

    /** Shows the waiting dialog with message, replacing one still showing. */
    public void showDialog(String message) {
        closeDialog();
        if (getActivity() == null) {
            return;
        }
        mProgressDialog = new CustomProgressDialog(getActivity(), R.style.CustomDialog, message);
        mProgressDialog.show();
    }

    /** A request failed: closes the waiting dialog and shows the message. */
    public void loadFailed(String message) {
        closeDialog();
        ToastUtils.showShort(message);
    }

    /** Closes the waiting dialog; does nothing when none is showing. */
    public void closeDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
    }
}
