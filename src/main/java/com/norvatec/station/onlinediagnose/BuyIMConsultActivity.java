/*
 * Collects an image-text consult for the doctor named in the intent and sends it. The member
 * starts as MainActivity's current member; if that is null, the first member from loadMembers is
 * used, and the popup lets the user switch. The question is capped at MAX_LENGTH characters by
 * LengthWatcher, and each gallery pick is copied into a cache file kept in mPictures, which
 * PictureAdapter shows followed by a "+" cell. submit sends the member, doctor, type, privilege,
 * text and picture files through HttpOnlineDiagnose.AddIMConsult; success opens the chat with the
 * doctor and closes the screen.
 */
package com.norvatec.station.onlinediagnose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.ui.widget.RateLayout;
import com.melrirex.yunxin.session.SessionHelper;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.net.event.HttpUserMember;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.helper.net.bean.UserOPDRegisters;
import com.norvatec.station.helper.net.event.HttpUserOPDRegisters;
import com.norvatec.station.onlinediagnose.net.HttpOnlineDiagnose;
import com.norvatec.station.widget.SelectMemberPopupWindow;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Image-text consult with a doctor: who it is for (the current family member; the member row
 * switches), the question (with its length counter) and up to three pictures (the "+" cell adds
 * one from the gallery, a tap on a picture takes it out). Submit books the consult with the
 * question and pictures, then opens the chat with the doctor, where the answer comes.
 */
public class BuyIMConsultActivity extends BaseActivity implements SelectMemberPopupWindow.MemberOnClickListener {
    /**
     * These three extras are read in onCreate; without them the type falls back to OPDTYPE_IM and
     * the privilege to 0.
     */
    public static final String EXTRA_DOCTOR_ID = "doctor_id";
    public static final String EXTRA_OPD_TYPE = "opd_type";
    public static final String EXTRA_PRIVILEGE = "privilege";
    /**
     * Enforced by LengthWatcher, which cuts longer text, and shown by the counter.
     */
    static final int MAX_LENGTH = 500;
    /**
     * Once this many pictures are chosen the adapter drops the "+" cell, so no further pick can
     * start.
     */
    static final int MAX_PICTURES = 3;
    private static final int REQUEST_PICTURE = 1;
    /** The chat's consult type: not the technician's, so the chat is titled by the doctor. */
    private static final int CONSULT_DOCTOR = 1;

    TextView mUserMemberInfo;
    LinearLayout mSelectUser;
    Button mSubmit;
    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mToolbarTitle;
    EditText mConsultContent;
    GridView mGridView;
    LinearLayout mRoot;
    TextView mEdtLength;

    private Unbinder mUnbinder;
    private String mDoctorID;
    private int mOpdType;
    private int mPrivilege;
    /**
     * Members from the server, replaced on each load; itemClick positions index this list, which
     * is also what the popup is given.
     */
    private final List<UserMember> mMembers = new ArrayList<>();
    /**
     * The member the consult is for; submit refuses to send while it is null.
     */
    private UserMember mMember;
    /**
     * Cache files of the chosen pictures in grid order; grid positions below its size are
     * pictures, and the next position is the "+" cell.
     */
    private final List<File> mPictures = new ArrayList<>();
    private final PictureAdapter mPictureAdapter = new PictureAdapter();
    private SelectMemberPopupWindow mMemberWindow;

    public static void startBuyIMConsultActivity(Context context, String doctorID, int opdType, int privilege) {
        Intent intent = new Intent(context, BuyIMConsultActivity.class);
        intent.putExtra(EXTRA_DOCTOR_ID, doctorID);
        intent.putExtra(EXTRA_OPD_TYPE, opdType);
        intent.putExtra(EXTRA_PRIVILEGE, privilege);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_im_consult);
        mUnbinder = ButterKnife.bind(this);
        mDoctorID = getIntent().getStringExtra(EXTRA_DOCTOR_ID);
        mOpdType = getIntent().getIntExtra(EXTRA_OPD_TYPE, HttpUserOPDRegisters.OPDTYPE_IM);
        mPrivilege = getIntent().getIntExtra(EXTRA_PRIVILEGE, 0);
        mToolbarTitle.setText(R.string.bi_title);
        mNavigationBtn.setOnClickListener(v -> finish());
        mRoot.setOnClickListener(v -> hideKeyboard());
        mSelectUser.setOnClickListener(v -> selectMember());
        mSubmit.setOnClickListener(v -> submit());
        mConsultContent.addTextChangedListener(new LengthWatcher());
        // Sets the counter before any typing, so it shows a length of 0.
        showLength();
        mGridView.setAdapter(mPictureAdapter);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Example: with 2 pictures the grid has 3 cells, so a tap on 0 or 1 removes that
            // picture and a tap on 2 opens the gallery; with 3 pictures every cell is a picture.
            if (position < mPictures.size()) {
                mPictures.remove(position);
                mPictureAdapter.notifyDataSetChanged();
            } else {
                pickPicture();
            }
        });
        // Shown at once, even when null (the pick prompt); loadMembers replaces it only if it is
        // still null.
        showMember(MainActivity.getmCurrentMember());
        loadMembers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed so it does not stay shown after the activity is destroyed.
        if (mMemberWindow != null) {
            mMemberWindow.dismiss();
        }
        mUnbinder.unbind();
    }

    private void showMember(UserMember member) {
        mMember = member;
        mUserMemberInfo.setText(member == null ? getString(R.string.bi_pick_member) : member.mMemberName);
    }

    private void loadMembers() {
        new HttpClient(this, new HttpUserMember.GetList(new HttpListener<List<UserMember>>() {
            @Override
            public void onSuccess(List<UserMember> members) {
                // The list is replaced; a null reply leaves it empty, and selectMember then does
                // nothing.
                mMembers.clear();
                if (members != null) {
                    mMembers.addAll(members);
                }
                // The first member is taken only when none is set, so a current member or the
                // user's choice is kept.
                if (mMember == null && !mMembers.isEmpty()) {
                    showMember(mMembers.get(0));
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        })).start();
    }

    private void selectMember() {
        if (mMembers.isEmpty()) {
            return;
        }
        hideKeyboard();
        if (mMemberWindow == null) {
            mMemberWindow = new SelectMemberPopupWindow(this);
            mMemberWindow.setMemberOnClickListener(this);
        }
        // Given the list again on each open, so a reload since the last open is reflected.
        mMemberWindow.setList(mMembers);
        mMemberWindow.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void itemClick(int pos) {
        mMemberWindow.dismiss();
        showMember(mMembers.get(pos));
    }

    private void showLength() {
        // The string gets the current length and MAX_LENGTH as its two arguments.
        mEdtLength.setText(getString(R.string.bi_length, mConsultContent.length(), MAX_LENGTH));
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mConsultContent.getWindowToken(), 0);
    }

    private void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picked content comes back to onActivityResult under REQUEST_PICTURE.
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    /** A picked picture is copied into the cache, so it can be sent as a file. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or a reply without a URI adds nothing.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The current time in milliseconds names the copy, so successive picks get their own
        // files.
        File file = new File(getCacheDir(), "consult_" + System.currentTimeMillis() + ".jpg");
        // Only a complete copy is added; otherwise the user sees a toast and the grid is
        // unchanged.
        if (copy(data.getData(), file)) {
            mPictures.add(file);
            mPictureAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort(R.string.bi_picture_failed);
        }
    }

    private boolean copy(Uri uri, File file) {
        // try-with-resources closes both streams whether the copy ends normally or by an
        // exception.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void submit() {
        // The text is trimmed, so a question of only spaces counts as empty.
        final String content = mConsultContent.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort(R.string.bi_need_content);
            return;
        }
        if (mMember == null) {
            ToastUtils.showShort(R.string.bi_pick_member);
            return;
        }
        // Disabled so a second tap cannot send again while the request runs; only onError enables
        // it again, since success closes the screen.
        mSubmit.setEnabled(false);
        new HttpClient(this, new HttpOnlineDiagnose.AddIMConsult(mMember.mMemberID, mDoctorID, mOpdType, mPrivilege,
                content, mPictures, new HttpListener<UserOPDRegisters.AddResp>() {
            @Override
            public void onError(int code, String msg) {
                mSubmit.setEnabled(true);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(UserOPDRegisters.AddResp resp) {
                ToastUtils.showShort(R.string.bi_sent);
                // The chat opens with mDoctorID as the other side and CONSULT_DOCTOR as its
                // consult type.
                SessionHelper.startP2PSession(BuyIMConsultActivity.this, mDoctorID, CONSULT_DOCTOR);
                finish();
            }
        })).start();
    }

    private class LengthWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: a paste bringing the text to 520 characters is cut back to 500; the delete
            // triggers this method again, which then finds 500 and only updates the counter.
            if (s.length() > MAX_LENGTH) {
                s.delete(MAX_LENGTH, s.length());
            }
            showLength();
        }
    }

    /** The pictures, then a "+" cell while fewer than MAX_PICTURES are chosen. */
    private class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Example: 0 pictures give 1 cell (the "+"), 2 give 3, and 3 give 3 with no "+".
            return mPictures.size() < MAX_PICTURES ? mPictures.size() + 1 : mPictures.size();
        }

        @Override
        public Object getItem(int position) {
            // The "+" cell has no item, so it returns null.
            return position < mPictures.size() ? mPictures.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_picture, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.bi_picture);
            if (position < mPictures.size()) {
                ImageLoader.getInstance().displayImage(Uri.fromFile(mPictures.get(position)).toString(), image);
            } else {
                // Cancels any load still pending for a reused view, so an earlier picture cannot
                // replace the "+" image.
                ImageLoader.getInstance().cancelDisplayTask(image);
                image.setImageResource(R.drawable.bi_add_picture);
            }
            return convertView;
        }
    }
}
