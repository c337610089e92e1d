/*
 * Completes or adds one member's archive in three steps that share this activity's fields. First
 * the relation, sex and ID type pickers write their choices into multiLineRelation, sex and
 * idType. Then the ID number looks up the archive phone, which is kept in mPhoneNum, and an SMS
 * code is sent to that phone. Last, save reads all of this back and binds the number. The code can
 * be asked for only once a phone has been found, and mTimer blocks a new code until its countdown
 * ends. Once the server accepts the member, SaveListener updates the shared current member and the
 * user name before closing.
 */
package com.norvatec.station.personalcenter.setting;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callevex.ui.widget.RateLayout;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.JKDAPhoneBean;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.net.event.HttpUser;
import com.norvatec.core.net.event.HttpUserMember;
import com.norvatec.core.util.CommonUtils;
import com.norvatec.core.util.SPUtils;
import com.norvatec.core.util.SuanTongEventApi;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.core.util.Validator;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.widget.MultiLineRadioGroup;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import com.norvatec.core.util.LogUtils;

/**
 * A member's archive: adds a family member, or completes the archive (ID number) of the member
 * in the extra "relation_member" before a report. Extra "relation" is SimpleActivity.RELATIONINDEX
 * for the account holder (relation fixed to 本人) or RELATIONINDEX_NOMINE for a family member
 * (relation picked from 配偶 on). The ID number is checked against the health archive, which
 * gives the phone the SMS code goes to; saving binds the number with that code
 * (HttpUserMember.BindIDNumber) and returns RESULT_OK.
 */
public class NewlyIncreasedActivity extends BaseActivity {
    /** Stored ID type code by position in idTypeRadioGroup (see NewlyIncreasedActivity$3). */
    private static final int[] ID_TYPE_CODES = {0, 6, 2};

    ImageView navigationIcon;
    RateLayout navigationBtn;
    TextView toolbarTitle;
    FrameLayout save;
    EditText newIyMemberNameEt;
    EditText newIyMemberIdnumberEt;
    EditText newIyMemberSexEt;
    LinearLayout newIySelectSexLL;
    EditText newIyMemberRelationEt;
    LinearLayout newIySelectRelationLL;
    ImageView imvSelectSex;
    ImageView imvSelectRelation;
    MultiLineRadioGroup multiLineRadioGroup;
    MultiLineRadioGroup idTypeRadioGroup;
    RadioGroup newIyMemberRelationSex;
    RadioButton radiobutton1;
    RadioButton radiobutton2;
    TextView onlySelf;
    TextView tv_binding;
    TextView et_phone;
    EditText et_verification_code;
    TextView tv_get_code;
    TextView tv_birthday;
    LinearLayout ll_birthday;

    /** The chosen relation label, sex label ("男"/"女") and ID type code. */
    String multiLineRelation;
    String sex;
    int idType;

    private String[] mRelations;
    private UserMember mMember;
    /**
     * SimpleActivity.RELATIONINDEX for the account holder and anything else for a family member;
     * it decides whether the relation picker can be opened at all.
     */
    private int mRelationIndex;
    /** The archive phone found for the ID number; the SMS code goes to it. */
    private String mPhoneNum;
    /**
     * Non-null only while the 60-second resend countdown runs; getCode returns early while it is
     * set, and CodeTimer.onFinish clears it.
     */
    private CodeTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newly_increased);
        ButterKnife.bind(this);
        mMember = (UserMember) getIntent().getSerializableExtra("relation_member");
        mRelationIndex = getIntent().getIntExtra("relation", SimpleActivity.RELATIONINDEX_NOMINE);
        mRelations = getResources().getStringArray(R.array.newly_relations);
        toolbarTitle.setText(mMember != null ? R.string.newly_title_complete : R.string.newly_title_add);
        navigationBtn.setOnClickListener(v -> finish());

        // The listeners are attached before showMember so the checks it makes programmatically can
        // reach them; for the sex group, a checked radio button sets sex through
        // SexCheckedListener.
        multiLineRadioGroup.setOnCheckChangedListener(new RelationCheckedListener(this));
        newIyMemberRelationSex.setOnCheckedChangeListener(new SexCheckedListener(this));
        idTypeRadioGroup.setOnCheckChangedListener(new IdTypeCheckedListener(this));
        radiobutton1.setOnClickListener(v -> closePickers());
        radiobutton2.setOnClickListener(v -> closePickers());
        // The holder's relation is fixed to the first label, so that label's index is 0, which
        // save later sends as the holder flag "true".
        if (mRelationIndex == SimpleActivity.RELATIONINDEX) {
            multiLineRelation = mRelations[0];
            onlySelf.setVisibility(View.VISIBLE);
            newIyMemberRelationEt.setVisibility(View.GONE);
            imvSelectRelation.setVisibility(View.GONE);
        } else {
            // Group position p holds mRelations[p + RELATIONINDEX_NOMINE], so the labels before
            // RELATIONINDEX_NOMINE never appear in the picker; showMember subtracts the same
            // offset.
            for (int i = SimpleActivity.RELATIONINDEX_NOMINE; i < mRelations.length; i++) {
                RadioButton button = new RadioButton(this);
                button.setText(mRelations[i]);
                button.setOnClickListener(v -> closePickers());
                multiLineRadioGroup.addView(button);
            }
        }
        // closePickers runs after showMember so the relation and sex text fields show the values
        // the form was just filled with.
        showMember();
        closePickers();
    }

    /** Fills the form from the member being completed; a new member starts with an ID card. */
    private void showMember() {
        int idTypePosition = 0;
        if (mMember != null) {
            newIyMemberNameEt.setText(mMember.mMemberName);
            newIyMemberIdnumberEt.setText(mMember.mIDNumber);
            tv_birthday.setText(mMember.mBirthday);
            (mMember.mGender == 0 ? radiobutton1 : radiobutton2).setChecked(true);
            // Skipped for the holder, whose picker has no buttons, and for a stored relation
            // outside the picker's range; otherwise, for example, a stored relation equal to
            // RELATIONINDEX_NOMINE checks group position 0.
            if (mRelationIndex != SimpleActivity.RELATIONINDEX && mMember.mRelation >= SimpleActivity.RELATIONINDEX_NOMINE
                    && mMember.mRelation < mRelations.length) {
                multiLineRadioGroup.setItemChecked(mMember.mRelation - SimpleActivity.RELATIONINDEX_NOMINE);
            }
            // Maps the stored ID type code back to its radio position; an unknown code keeps
            // position 0 (ID card), and a code 2 gives position 2.
            for (int i = 0; i < ID_TYPE_CODES.length; i++) {
                if (ID_TYPE_CODES[i] == mMember.mIDType) {
                    idTypePosition = i;
                }
            }
        }
        idTypeRadioGroup.setItemChecked(idTypePosition);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                save();
                break;
            case R.id.newIy_select_sex_LL:
            case R.id.imv_select_sex:
                togglePicker(newIyMemberRelationSex);
                break;
            case R.id.newIy_select_relation_LL:
            case R.id.imv_select_relation:
                // The holder's relation is fixed, so taps on the relation row do nothing for the
                // holder.
                if (mRelationIndex != SimpleActivity.RELATIONINDEX) {
                    togglePicker(multiLineRadioGroup);
                }
                break;
            case R.id.tv_binding:
                lookUpPhone();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_birthday:
                // An ID card's birthday comes from its number.
                if (idType != 0) {
                    pickBirthday();
                }
                break;
        }
    }

    /** A tap outside the fields hides the keyboard and the open picker. */
    public void onViewClicked() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        closePickers();
    }

    /**
     * Reads the visibility before closePickers hides everything: an open picker ends up closed,
     * and a closed one opens as the only one showing.
     */
    private void togglePicker(View picker) {
        boolean open = picker.getVisibility() != View.VISIBLE;
        closePickers();
        picker.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** Closes the relation and sex pickers and shows what they hold. */
    private void closePickers() {
        multiLineRadioGroup.setVisibility(View.GONE);
        newIyMemberRelationSex.setVisibility(View.GONE);
        newIyMemberRelationEt.setText(multiLineRelation);
        newIyMemberSexEt.setText(sex);
    }

    private void pickBirthday() {
        Calendar c = Calendar.getInstance();
        // DatePickerDialog months start at 0, hence month + 1; picking 1990, month 4, day 3 writes
        // "1990-05-03". The dialog opens on today's date.
        new DatePickerDialog(this, (picker, year, month, day) ->
                tv_birthday.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private String idNumber() {
        return newIyMemberIdnumberEt.getText().toString().trim();
    }

    /** False, with a toast, for an empty number or an ID card number that is not valid. */
    private boolean validIdNumber(String id) {
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort(R.string.newly_id_empty);
            return false;
        }
        // Only an ID card number goes through Validator; the other ID types are accepted as long
        // as they are not empty.
        if (idType == 0 && !Validator.checkCardId(id)) {
            ToastUtils.showShort(R.string.newly_id_wrong);
            return false;
        }
        return true;
    }

    /**
     * Looks up the archive phone of the ID number. An ID card also gives the sex and birthday,
     * which are shown at once.
     */
    private void lookUpPhone() {
        // The old phone is cleared first, so a failed or refused lookup for a new number leaves no
        // phone for getCode or save to use.
        mPhoneNum = null;
        et_phone.setText("");
        String id = idNumber();
        if (!validIdNumber(id)) {
            return;
        }
        // For an ID card, the sex and birthday are read from the number itself; checking the radio
        // button sets sex through SexCheckedListener, and closePickers then copies it into the sex
        // field.
        if (idType == 0) {
            ("男".equals(CommonUtils.parseGender(id)) ? radiobutton1 : radiobutton2).setChecked(true);
            tv_birthday.setText(CommonUtils.parseBirthday(id));
            closePickers();
        }
        new HttpClient(this, new HttpUser.GetJKDAPhoneReasonIDNum(id, idType, new PhoneListener())).start();
    }

    /** Sends the SMS code to the archive phone; ignored while the resend countdown runs. */
    private void getCode() {
        if (mTimer != null) {
            return;
        }
        String id = idNumber();
        if (!validIdNumber(id)) {
            return;
        }
        // The code can be sent only to the phone that lookUpPhone found, so the binding step must
        // come first.
        if (TextUtils.isEmpty(mPhoneNum)) {
            ToastUtils.showShort(R.string.newly_phone_empty);
            return;
        }
        et_verification_code.requestFocus();
        // The request carries the ID number alongside the phone; the countdown starts only when
        // the request succeeds, in CodeListener.
        new HttpClient(this, new HttpUser.SendSmsCodeLogin(mPhoneNum, id, 6, new CodeListener())).start();
    }

    /**
     * Checks the form (name, relation, number, sex and birthday, archive phone, code) and binds
     * the number: "edit" for the member being completed, "add" for a new one. An ID card's sex
     * and birthday come from its number.
     */
    private void save() {
        String name = newIyMemberNameEt.getText().toString().trim();
        String id = idNumber();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.newly_name_empty);
            return;
        }
        if (TextUtils.isEmpty(multiLineRelation)) {
            ToastUtils.showShort(R.string.newly_relation_hint);
            return;
        }
        if (!validIdNumber(id)) {
            return;
        }
        // For an ID card, the number decides the sex and birthday and overrides the pickers; for
        // other types, the picked sex and the birthday text are used.
        String gender = idType == 0 ? CommonUtils.parseGender(id) : sex;
        String birthday = idType == 0 ? CommonUtils.parseBirthday(id) : tv_birthday.getText().toString();
        if (TextUtils.isEmpty(gender)) {
            ToastUtils.showShort(R.string.newly_sex_hint);
            return;
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showShort(R.string.newly_birthday_hint);
            return;
        }
        if (TextUtils.isEmpty(mPhoneNum)) {
            ToastUtils.showShort(R.string.newly_phone_empty);
            return;
        }
        String code = et_verification_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(R.string.newly_code_empty);
            return;
        }
        // The relation sent is the label's index in the full mRelations array, not its picker
        // position, so the holder's label gives 0.
        int relation = Arrays.asList(mRelations).indexOf(multiLineRelation);
        // A new member gets marriage 2 and a null member ID, while a completed member keeps its
        // own marriage and member ID. Gender is sent as 0 for "男" and as 1 otherwise.
        UserMember member = new UserMember(name, relation, "男".equals(gender) ? 0 : 1,
                mMember != null ? mMember.mMarriage : 2, birthday, mPhoneNum, idType, id,
                relation == 0 ? "true" : "false", mMember != null ? mMember.mMemberID : null);
        new HttpClient(this, new HttpUserMember.BindIDNumber(code, mMember != null ? "edit" : "add", member,
                new SaveListener(member))).start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to tv_get_code after the screen is
        // gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /** Shows the archive phone masked (138****5678); the codes say why there is none. */
    private class PhoneListener implements HttpListener<JKDAPhoneBean.DataBean> {
        @Override
        public void onSuccess(JKDAPhoneBean.DataBean data) {
            String phone = data == null ? null : data.getPhone();
            // Only a phone longer than 10 characters is kept and masked: "13812345678" keeps
            // "138", hides four digits and keeps substring(7), "5678". A shorter phone leaves
            // mPhoneNum null, so getCode and save refuse.
            if (!TextUtils.isEmpty(phone) && phone.length() > 10) {
                mPhoneNum = phone;
                et_phone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
            }
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            // Codes 521, 523 and 522 each get their own message (already bound, no phone, no
            // archive); any other code shows the server's text.
            if (errorCode == 521) {
                ToastUtils.showShort(R.string.newly_id_bound);
            } else if (errorCode == 523) {
                ToastUtils.showShort(R.string.newly_no_phone);
            } else if (errorCode == 522) {
                ToastUtils.showShort(R.string.newly_no_archive);
            } else {
                ToastUtils.showShort(errorInfo);
            }
        }
    }

    private class CodeListener implements HttpListener<String> {
        @Override
        public void onSuccess(String s) {
            ToastUtils.showShort(R.string.newly_code_sent);
            // The countdown starts only after the server confirms the code was sent, so a failed
            // send can be retried at once.
            mTimer = new CodeTimer();
            mTimer.start();
            tv_get_code.setEnabled(false);
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            ToastUtils.showShort(errorInfo);
        }
    }

    /** Counts the 60 seconds before a new code may be asked for on tv_get_code. */
    private class CodeTimer extends CountDownTimer {
        CodeTimer() {
            // Runs for 60 seconds and ticks once a second. The label shows 60 right away because
            // the first onTick only arrives a tick later.
            super(60 * 1000, 1000);
            tv_get_code.setText(getString(R.string.new_repeat_get_identify_code, 60));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down: 59,400 ms left shows 59.
            tv_get_code.setText(getString(R.string.new_repeat_get_identify_code, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Clearing mTimer lets getCode send again and re-enables the button with its normal
            // label.
            mTimer = null;
            tv_get_code.setEnabled(true);
            tv_get_code.setText(R.string.get_identify_code);
        }
    }

    /**
     * The member is saved: the main screen's current member (the same record) takes the new
     * archive, the account name follows the holder's, and the caller gets RESULT_OK.
     */
    private class SaveListener implements HttpListener<Object> {
        private final UserMember mSaved;

        SaveListener(UserMember saved) {
            mSaved = saved;
        }

        @Override
        public void onSuccess(Object o) {
            UserMember current = MainActivity.getmCurrentMember();
            // Only a member with a member ID equal to the current member's is copied over field by
            // field; a new member has a null ID, so the current member is left alone.
            if (current != null && mSaved.mMemberID != null && mSaved.mMemberID.equals(current.mMemberID)) {
                current.mMemberName = mSaved.mMemberName;
                current.mIDType = mSaved.mIDType;
                current.mIDNumber = mSaved.mIDNumber;
                current.mGender = mSaved.mGender;
                current.mBirthday = mSaved.mBirthday;
            }
            // Relation 0 is the holder, whose name is also the account's user name.
            if (mSaved.mRelation == 0) {
                BaseApplication.instance.getUserData().mUserCNName = mSaved.mMemberName;
            }
            SPUtils.put(NewlyIncreasedActivity.this, "isBinding", true);
            // Posts the bind event with the bound ID number in its memberID field, after the
            // isBinding flag is stored.
            SuanTongEventApi.MemberBindID bound = new SuanTongEventApi.MemberBindID();
            bound.memberID = mSaved.mIDNumber;
            EventBus.getDefault().post(bound);
            ToastUtils.showShort(R.string.newly_saved);
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(int errorCode, String errorInfo) {
            ToastUtils.showShort(errorInfo);
        }
    }

    static class RelationCheckedListener implements MultiLineRadioGroup.OnCheckedChangedListener {
        final NewlyIncreasedActivity activity;

        RelationCheckedListener(NewlyIncreasedActivity activity) {
            this.activity =activity;
        }

        @Override
        public void onItemChecked(MultiLineRadioGroup parent, int position, boolean isChecked) {
            LogUtils.i("NewlyIncreasedActivity", "onItemChecked: "+parent.getCheckedValues().toString()+
                    "/"+parent.getCheckedValues().get(0)+"/"+position+"/"+isChecked);
            // Only the first checked value is stored as the relation.
            this.activity.multiLineRelation= parent.getCheckedValues().get(0);
        }

    }

    static class SexCheckedListener implements RadioGroup.OnCheckedChangeListener {
        final NewlyIncreasedActivity activity;

        SexCheckedListener(NewlyIncreasedActivity activity) {
            this.activity =activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            LogUtils.i("NewlyIncreasedActivity", "onCheckedChanged: "+group+"/"+checkedId);
            // Every id other than radiobutton1 counts as "女", so the group holds exactly two
            // choices.
            if(checkedId== R.id.radiobutton1){
                this.activity.sex ="男";
            }else{
                this.activity.sex ="女";
            }
            LogUtils.i("NewlyIncreasedActivity", "onCheckedChanged: "+this.activity.sex);
        }

    }

    static class IdTypeCheckedListener implements MultiLineRadioGroup.OnCheckedChangedListener {
        final NewlyIncreasedActivity activity;

        IdTypeCheckedListener(NewlyIncreasedActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemChecked(MultiLineRadioGroup parent, int position, boolean isChecked) {
            LogUtils.i("NewlyIncreasedActivity", "idType=" + position);

            // Mirrors ID_TYPE_CODES: position 1 stores code 6, not 1. A position past 2 leaves
            // idType as it was, and before any check idType is 0, the ID card.
            switch (position) {
                case 0:
                    this.activity.idType = 0;
                    break;
                case 1:
                    this.activity.idType = 6;
                    break;
                case 2:
                    this.activity.idType = 2;
            }

        }
    }
}
