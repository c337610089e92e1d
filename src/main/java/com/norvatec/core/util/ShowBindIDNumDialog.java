/*
 * Shows a modal dialog that binds an ID card number to a family member: the user enters the ID and
 * name, presses a check button to look up the phone number on file for that ID, requests an SMS
 * code to that number, then submits. showBindDialog must run first, because it assigns the views
 * that the lookup, SMS and binding methods read and write. mPhoneNum is set by the lookup and read
 * by both the SMS request and the binding request. mTimer and mRepeatGetIndetifyCode throttle SMS
 * requests. A successful bind sets a preference flag, runs the refresh callback and posts a
 * MemberBindID event on EventBus.
 */
package com.norvatec.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norvatec.core.R;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.JKDAPhoneBean;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.net.event.HttpUser;
import com.norvatec.core.net.event.HttpUserMember;

import org.greenrobot.eventbus.EventBus;

public class ShowBindIDNumDialog {
    public static final String TAG = "ShowBindIDNumDialog";
    /**
     * Format string loaded once in the constructor and filled with the remaining seconds for the
     * countdown label.
     */
    private String mIndentifyCodeStr;
    /**
     * True while a countdown runs; getSMSVerifyCode returns at once while it is set, and the
     * timer's onFinish clears it.
     */
    private boolean mRepeatGetIndetifyCode;
    /**
     * Full unmasked number from the latest successful lookup; it is null after a new lookup
     * starts, fails or returns too short a number.
     */
    private String mPhoneNum;
    private EditText et_IDName;
    private EditText et;
    /**
     * Last text seen by the watcher on the ID field, read in afterTextChanged.
     */
    private CharSequence temp;
    /**
     * Created on the first successful SMS send and reused for later sends.
     */
    private CountDownTimer mTimer;
    private TextView mSMSVerifyCodeBtn;
    private EditText mSMSVerifyCode;
    private TextView et_phone;
    private Dialog mDialog;
    private Activity mActivity;
    /**
     * May be null; after a successful bind it is invoked with et_phone as the view argument.
     */
    private View.OnClickListener mRefreshData;

    public ShowBindIDNumDialog(Activity activity, View.OnClickListener refreshData) {
        mActivity = activity;
        mRefreshData = refreshData;
        mIndentifyCodeStr = BaseApplication.instance.getResources().getString(R.string.new_repeat_get_identify_code);

    }

    /**
     * Returns null and shows nothing when both mUserId and mMemberID are empty; otherwise it
     * builds and returns a new dialog, replacing mDialog and every view field on each call.
     */
    public Dialog showBindDialog(final UserMember userMember) {
        LogUtils.i(TAG, "userMember:" + userMember);
        if (!TextUtils.isEmpty(userMember.mUserId) || !TextUtils.isEmpty(userMember.mMemberID)) {
            WindowManager wm = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
            // The dialog is sized to 80% of this width, e.g. 1080 px gives 864 px.
            int width = wm.getDefaultDisplay().getWidth();
            mDialog = new AlertDialog.Builder(mActivity).create();
            // The window is configured after show(); clearing FLAG_ALT_FOCUSABLE_IM lets the soft
            // keyboard open for the EditTexts in this custom AlertDialog content.
            mDialog.show();
            mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Back and outside touches are ignored, so only the ignore button or a bind result
            // closes the dialog.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            Window window = mDialog.getWindow();
            window.setContentView(R.layout.dialog_binding_identity_card);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setLayout((int) (width * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
            et = (EditText) window.findViewById(R.id.et);
            et_IDName = (EditText) window.findViewById(R.id.et_idName);
            Button btn_ignore = (Button) window.findViewById(R.id.btn_ignore);
            final TextView btn_go = (TextView) window.findViewById(R.id.btn_go);
            if (!TextUtils.isEmpty(userMember.mMemberName)) {
                et_IDName.setText(userMember.mMemberName);
            }
            mSMSVerifyCode = (EditText) window.findViewById(R.id.dialog_bing_id_SMSVerifyCode_et);
            mSMSVerifyCodeBtn = (TextView) window.findViewById(R.id.dialog_bing_id_SMSVerifyCode_tv);
            et_phone = (TextView) window.findViewById(R.id.et_phone);
            // The check button starts the phone lookup with the untrimmed ID text.
            window.findViewById(R.id.dialog_bing_id_idNum_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getJKDAPhone(et.getText().toString());
                }
            });
            mSMSVerifyCodeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSMSVerifyCode(et.getText().toString());
                }
            });
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    temp = s;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The go button is highlighted from 15 characters up: 14 characters leaves it
                    // unselected, 18 selects it.
                    if (temp.length() >= 15) {
                        btn_go.setSelected(true);
                        btn_go.setPressed(true);
                    } else {
                        btn_go.setSelected(false);
                    }
                }
            });
            btn_ignore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            // Checks run in order (ID present and valid, name present, phone shown, SMS code
            // present), and the first failure shows a toast and stops; the ID and name are
            // trimmed, the code is not.
            btn_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String Id = et.getText().toString().trim();
                    if (TextUtils.isEmpty(Id)) {
                        ToastUtils.showShort("请输入身份证号");
                        return;
                    } else if (!Validator.checkCardId(Id)) {
                        ToastUtils.showShort("请输入正确的身份证号");
                        return;
                    }
                    String IdName = et_IDName.getText().toString().trim();
                    if (TextUtils.isEmpty(IdName)) {
                        ToastUtils.showShort("姓名不能为空");
                        return;
                    }
                    // et_phone holds text only after a successful lookup has written the masked
                    // number.
                    if (TextUtils.isEmpty(et_phone.getText().toString())) {
                        ToastUtils.show("请点击校验获取手机号码", 0);
                        return;
                    }
                    String smsVerifyCode = mSMSVerifyCode.getText().toString();
                    if (TextUtils.isEmpty(smsVerifyCode)) {
                        ToastUtils.showShort("验证码不能为空");
                        return;
                    }
                    //调用绑定接口
                    bindingIdentityCard(smsVerifyCode, IdName, userMember.mRelation, Id,
                            userMember.mMemberID);

                }
            });
        } else {
            return null;
        }
        return mDialog;
    }


    private void getSMSVerifyCode(String IDNum) {
        if (mRepeatGetIndetifyCode) {
            return;
        }
        if (TextUtils.isEmpty(IDNum)) {
            ToastUtils.showShort("身份证号码不能为空");
            return;
        } else if (!Validator.checkCardId(IDNum)) {
            ToastUtils.showShort("请输入正确的身份证号");
            return;
        }
        // Moves the cursor to the code field so the user can type the code as soon as it arrives.
        if (mSMSVerifyCode != null) {
            mSMSVerifyCode.requestFocus();
        }

        // The code goes to mPhoneNum, the number found by the latest phone lookup, not
        // to the masked text on screen.
        HttpClient mVerifyPhoneIDClient = new HttpClient(mActivity, new HttpUser.SendSmsCodeLogin(mPhoneNum, IDNum, 6,
                new HttpListener<String>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(String mString) {

                        ToastUtils.showShort("验证码发送成功");
                        if (mTimer == null) {
                            // Runs for 60 s and ticks every 300 ms; the label shows whole seconds
                            // left, e.g. 59,700 ms shows 59.
                            mTimer = new CountDownTimer(60 * 1000, 300) {
                                public void onTick(long mm) {
                                    mSMSVerifyCodeBtn.setText(String.format(mIndentifyCodeStr, mm / 1000));
                                }

                                public void onFinish() {
                                    mSMSVerifyCodeBtn.setEnabled(true);
                                    mSMSVerifyCodeBtn.setText(R.string.get_identify_code);
                                    mRepeatGetIndetifyCode = false;
                                }
                            };
                        }
                        // Cancelling first makes a running countdown restart from 60 s instead of
                        // overlapping.
                        mTimer.cancel();
                        mTimer.start();
                        // The flag and the disabled state are set only on success, so a failed
                        // send leaves the button usable.
                        mRepeatGetIndetifyCode = true;
                        mSMSVerifyCodeBtn.setEnabled(false);
                        // Shows 60 straight away rather than waiting for the first tick.
                        mSMSVerifyCodeBtn.setText(String.format(mIndentifyCodeStr, 60));


                    }
                }));
        mVerifyPhoneIDClient.start();

    }

    private void getJKDAPhone(String IDNum) {
        // The old number and its display are cleared before validation, so an invalid or failed
        // lookup leaves no stale phone for the SMS and bind steps.
        mPhoneNum = null;
        et_phone.setText("");
        if (TextUtils.isEmpty(IDNum)) {
            ToastUtils.showShort("身份证号码不能为空");
            return;
        } else if (!Validator.checkCardId(IDNum)) {
            ToastUtils.showShort("请输入正确的身份证号");
            return;
        }
        HttpClient getPhoneClient = new HttpClient(mActivity, new HttpUser.GetJKDAPhoneReasonIDNum(IDNum,
                0, new HttpListener<JKDAPhoneBean.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                // Server codes get fixed messages: 521 means the ID is already bound to this
                // account, 523 means the health record has no phone, and 522 means a record must
                // first be created at the kiosk; other codes show the server message.
                if (code == 521) {
                    ToastUtils.showShort("该身份证号已在此账号绑定");
                } else if (code == 523) {
                    ToastUtils.showShort("请在健康档案中添加手机号码");
                } else if (code == 522) {
                    ToastUtils.showShort("请先用此身份证到一体机建档");
                } else {
                    ToastUtils.showShort(msg);
                }

            }

            @Override
            public void onSuccess(JKDAPhoneBean.DataBean mobile) {

                // Only numbers longer than 10 characters are kept; the mask keeps the first 3 and
                // everything from index 7 on, so 13812345678 shows as 138****5678.
                if (!TextUtils.isEmpty(mobile.getPhone()) && mobile.getPhone().length() > 10) {
                    mPhoneNum = mobile.getPhone();
                    et_phone.setText(mPhoneNum.substring(0, 3) + "****" + mPhoneNum.substring(7, mPhoneNum.length()));
                }
            }
        }));
        getPhoneClient.start();
    }

    /**
     * Null-safe, since the bind callbacks may fire when no dialog was created.
     */
    private void dimissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * 绑定身份证
     *
     * @param IDName     身份证姓名
     * @param IDNumber   身份证号码
     * @param relation   成员关系（0本人）
     * @param id         成员id
     * @param smsCode    短信验证码
     */
    private void bindingIdentityCard(String smsCode, String IDName,
                                     final int relation, final String IDNumber, String id) {
        // Gender is parsed from the ID number ("男" maps to 0, anything else to 1), and the
        // birthday also comes from the ID; the string flag is "true" only when relation is 0.
        UserMember userMember = new UserMember(IDName, relation,
                CommonUtils.parseGender(IDNumber).equals("男") ? 0 : 1, 2,
                CommonUtils.parseBirthday(IDNumber), mPhoneNum, 0, IDNumber,
                relation == 0 ? "true" : "false", id);
        // The request is sent with the "edit" action and the SMS code alongside the built member.
        HttpUserMember.BindIDNumber addUserMember = new HttpUserMember
                .BindIDNumber(smsCode, "edit", userMember, new HttpListener() {
            @Override
            public void onError(int code, String msg) {
                // Both outcomes dismiss the dialog and stop the countdown.
                dimissDialog();
                LogUtils.i(TAG, "绑定身份证失败 error , code : " + code + " , msg : " + msg);
                ToastUtils.showShort(msg);
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }

            @Override
            public void onSuccess(Object o) {
                dimissDialog();
                // Stores a persistent isBinding flag for other screens.
                SPUtils.put(mActivity, "isBinding", true);
                if (mRefreshData != null) {
                    mRefreshData.onClick(et_phone);
                }
                if (mTimer != null) {
                    mTimer.cancel();
                }

                // When the member is the user, the in-memory user name is updated to the entered
                // name.
                if (relation == 0) {//本人绑定成功,修改全局变量
                    UserData userData = BaseApplication.instance.getUserData();
                    userData.mUserCNName = et_IDName.getText().toString();
                }
                SuanTongEventApi.MemberBindID memberBindID = new SuanTongEventApi.MemberBindID();
                // The event's memberID field carries the ID card number, not the member id.
                memberBindID.memberID = IDNumber;
                EventBus.getDefault().post(memberBindID);
                ToastUtils.showShort("当前成员绑定身份证成功");
            }
        });
        HttpClient mAddUserMemberClient = new HttpClient(mActivity, addUserMember);
        mAddUserMemberClient.start();

    }
}
