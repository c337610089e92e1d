/*
 * Shows a fault alert for a numeric fault code and lets the user send a description and phone
 * number to the server. show() builds a dialog only when the code changed or the static
 * KMBleConstant.isShowedFault flag is still false. Before building, it closes this instance's
 * previous dialog and the one tracked by the static wfDialog, so one fault dialog is tracked
 * across all instances. Submitting validates the input, shows a progress dialog and runs
 * ErrorThread on a new thread. ErrorThread starts the HTTP request and posts each result back to
 * the UI thread through the Activity, where the progress dialog, and on success the fault dialog,
 * are closed.
 */
package com.norvatec.station.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.CommonUtils;
import com.norvatec.core.util.LogUtils;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.core.util.Validator;
import com.norvatec.station.R;
import com.norvatec.station.utils.Utils;
import com.test.peng.km6000library.bluetooth.KMBleConstant;
import com.test.peng.km6000library.event.MassageEvent;
import com.callevex.ui.widget.CustomProgressDialog;

import java.lang.ref.WeakReference;

public class FaultDialog {
    private AlertDialog dialog;
    private int width = 0;

    /**
     * Static, so it is shared by every instance: a weak handle to the last fault dialog shown,
     * cleared on close or after a successful submit.
     */
    private static WeakReference<AlertDialog> wfDialog;

    private CustomProgressDialog progressDialog;

    private Activity activity;

    /**
     * Screen width is read once here, and the dialog window is set to 90% of it.
     */
    public FaultDialog(Activity activity) {
        this.activity = activity;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
    }

    /**
     * For example, new 5 and old 3 always shows the dialog, while new 5 and old 5 shows it only if
     * the flag is false. Setting the flag keeps the same code from reappearing until the flag is
     * reset.
     */
    public void show(final int newFaultNum, final int oldFaultNum) {
        if (newFaultNum != oldFaultNum || (isOnActivity() && !KMBleConstant.isShowedFault)) {
            KMBleConstant.isShowedFault = true;
            String faultStrng = Utils.getFaultNumString(newFaultNum);
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            if (wfDialog != null && wfDialog.get() != null) {
                wfDialog.get().dismiss();
            }
            dialog = new AlertDialog.Builder(activity, R.style.faultdialog)
                    .create();
            dialog.show();
            wfDialog = new WeakReference<>(dialog);
            // The dialog has no view of its own when it is created, so this flag is cleared to let
            // the EditTexts in the layout set below bring up the soft keyboard.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            Window window = dialog.getWindow();
            // The content is set on the window after show(), so every view below is looked up
            // through the window.
            window.setContentView(R.layout.dialog_fault);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setLayout((int) (width * 0.9),
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
            final View lySimpleFault = window.findViewById(R.id.ly_simple_fault);
            final View lyDetailFault = window.findViewById(R.id.ly_detail_fault);
            final EditText text = (EditText) window.findViewById(R.id.et_fault_detail);
            final EditText text1 = (EditText) window.findViewById(R.id.et_fault_contact);
            TextView tvFaultNum = (TextView) window.findViewById(R.id.tv_fault_num);
            tvFaultNum.setText("您的设备出现故障：" + faultStrng);
            // Swaps the short fault summary for the detail form, which holds the two input fields.
            window.findViewById(R.id.btn_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lySimpleFault.setVisibility(View.GONE);
                    lyDetailFault.setVisibility(View.VISIBLE);
                }
            });
            window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (wfDialog != null) {
                        wfDialog.clear();
                        wfDialog = null;
                    }
                }
            });
            window.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both fields are read again at click time, so the text submitted is whatever
                    // was typed last.
                    String details = ((EditText)window.findViewById(R.id.et_fault_detail)).getText().toString();
                    String contact = ((EditText)window.findViewById(R.id.et_fault_contact)).getText().toString();
                    // Details must be non-empty, and the contact must be non-empty and pass
                    // Validator.isMobile; each failure shows its own toast.
                    if(TextUtils.isEmpty(details)){
                        Toast.makeText(BaseApplication.instance.getApplicationContext(), "请填写故障详情", Toast.LENGTH_SHORT).show();
                    }else if(TextUtils.isEmpty(contact) || !Validator.isMobile(contact)){
                        Toast.makeText(BaseApplication.instance.getApplicationContext(), "请填写正确的联系方式", Toast.LENGTH_SHORT).show();
                    }else {
                        showProgressDialog("正在提交……");
                        // The network call runs off the UI thread and carries the fault string
                        // computed when this dialog was built.
                        new Thread(new ErrorThread(activity,details,contact,faultStrng)).start();
                    }
                }
            });

        }
    }

    private boolean isOnActivity(){
        return activity != null;
    }

    /**
     * Any existing progress dialog is closed first, so at most one is tracked at a time.
     */
    private void showProgressDialog(String contant) {
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new CustomProgressDialog(activity, R.style.CustomDialog, contant);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Inner class, so its callbacks can reach the outer dialog, wfDialog and
     * dismissProgressDialog.
     */
    public class ErrorThread implements Runnable {

        private WeakReference<Activity> activity;
        private String msg;
        private String phone;
        private String faultNumString;

        public ErrorThread(Activity activity, String msg, String phone,String faultNumString) {
            this.activity = new WeakReference<>(activity);
            this.msg = msg;
            this.phone = phone;
            this.faultNumString = faultNumString;
        }

        @Override
        public void run() {
            // The request is made only while the Activity is alive, because its runOnUiThread is
            // the only route back to the UI.
            if(activity != null && activity.get() != null){
                LogUtils.i("ErrorThread","ErrorThread run start");
                String systemVersion = CommonUtils.getSystemVersion();
                // The device is described as brand and model joined by a colon.
                String equipment = CommonUtils.getDeviceBrand() + ":" + CommonUtils.getSystemModel();
                // Request signature: MD5 of the current date plus a shared salt
                String signature = CommonUtils.toMD5(CommonUtils.getCurrentDate("yyyy-MM-dd") + "&YOUR_SIGN_SALT").toLowerCase();
                // Sends the KMBleConstant.CHAIRID value, the fault string, the details, the phone,
                // the OS version, the device and the signature.
                HttpClient httpClient = new HttpClient(BaseApplication.instance.getApplicationContext(), new MassageEvent.AddMpErrorLog(KMBleConstant.CHAIRID, faultNumString, msg, phone, systemVersion, equipment, signature, new HttpListener() {
                    @Override
                    public void onSuccess(Object o) {

                        // Success is applied only when the Activity is alive and a dialog exists;
                        // the dismissals and the toast are posted to the UI thread.
                        if (activity != null && activity.get() != null && dialog != null) {

                            activity.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    Toast.makeText(BaseApplication.instance.getApplicationContext(), "提交成功", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                    if (wfDialog != null) {
                                        wfDialog.clear();
                                        wfDialog = null;
                                    }
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(int i, final String msg) {

                        if (activity != null && activity.get() != null) {

                            activity.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    ToastUtils.showShort(msg);
                                }
                            });
                        }

                    }
                }));
                httpClient.start();
            }
        }
    }

}
