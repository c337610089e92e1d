/*
 * Shows the signed-in user's cached UserData and a paged list of bought packages fetched through
 * GetUserPackages. Page 1 replaces mSetMeals, later pages are appended, and mHasMore decides
 * whether the next page is asked for. A new head photo goes openPictureDialog, then
 * onActivityResult, which writes the result to a new file in the cache directory, then
 * setHeadPhoto, which shows that file and uploads it; HeadUploadListener stores the returned
 * address in UserData. The activity stays registered with EventBus for its whole life, so a name
 * saved in ModificationInfoActivity updates mNameTxt, and the back listener posts the head photo
 * and the name as the screen is left.
 */
package com.norvatec.personinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.callevex.ui.widget.RateLayout;
import com.callevex.ui.widget.listview.PageListView;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UploadImageResp;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.personalcenter.buildrecord.MedicalRecordActivity;
import com.norvatec.station.utils.ThumbnailImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Personal data: head photo (a tap picks a new one from the camera or the gallery and uploads
 * it), name (a tap edits it in ModificationInfoActivity), phone, the packages the user bought (a
 * row opens SetMealDetailActivity) and the medical-record row. Back ($1) announces a saved head
 * photo to the home tab.
 */
public class PersonInfoActivity extends BaseActivity {
    /**
     * Also the test for a last page: a reply with fewer than 10 packages clears mHasMore.
     */
    static final int PAGE_SIZE = 10;
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    RelativeLayout buySetMealNoData;
    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mToolbarTitle;
    ImageView mHeadPortraitImage;
    TextView mNameTxt;
    TextView mPhoneNumberTxt;
    PageListView buySetMealListview;
    ImageView setMealNoDataIv;
    TextView setMealNoDataTv;

    /** The picked head photo's file path (one at most). */
    List<String> mSelectPath = new ArrayList<>();
    /** The picked head photo has been uploaded. */
    boolean saveHeadSucces;
    /** This app is the patient's side: the name edited here is the user's own. */
    boolean is_patient = true;

    private final List<SetMealBean> mSetMeals = new ArrayList<>();
    private SetMealAdapter mAdapter;
    private ThumbnailImageLoader mImageLoader;
    /**
     * The last page that loaded; a failure leaves it unchanged, so the next scroll asks for the
     * same page again.
     */
    private int mPage = 1;
    private boolean mHasMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onNickName gets events only while this
        // screen exists.
        EventBus.getDefault().register(this);
        mToolbarTitle.setText(R.string.personal_info_title);
        mNavigationIcon.setOnClickListener(new BackClickListener(this));
        mHeadPortraitImage.setOnClickListener(new HeadPhotoClickListener(this));
        // The name as it is shown now is passed on, including one already updated by onNickName.
        mNameTxt.setOnClickListener(v -> ModificationInfoActivity.startActivity(this, mNameTxt.getText().toString()));

        UserData user = BaseApplication.instance.getUserData();
        mNameTxt.setText(user.mUserCNName);
        mPhoneNumberTxt.setText(user.mMobile);
        mImageLoader = new ThumbnailImageLoader(this, R.drawable.touxiang, -1);
        mImageLoader.displayImage(user.mUrl, mHeadPortraitImage);

        mAdapter = new SetMealAdapter();
        buySetMealListview.getListView().setAdapter(mAdapter);
        buySetMealListview.getListView().setOnItemClickListener((parent, view, position, id) ->
                SetMealDetailActivity.startActivity(this, mSetMeals.get(position)));
        buySetMealListview.setOnPageLoadListener(new SetMealPageLoader());
        // A failure here leaves the empty block shown; onViewClicked sends the same first-page
        // request again.
        loadSetMeals(1);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void loadSetMeals(int page) {
        new HttpClient(this, new HttpPersonInfo.GetUserPackages(page, PAGE_SIZE, new SetMealsListener(page))).start();
    }

    /** The no-data text: loads the packages again. */
    void onViewClicked() {
        loadSetMeals(1);
    }

    void toMedicalRecord() {
        startActivity(new Intent(this, MedicalRecordActivity.class));
    }

    /** Asks where the new head photo comes from: the camera or the gallery. */
    void openPictureDialog() {
        new AlertDialog.Builder(this)
                .setItems(R.array.personal_picture_sources, (dialog, which) -> {
                    // which is the index chosen in personal_picture_sources: 0 starts the camera,
                    // and any other index the gallery.
                    if (which == 0) {
                        // With no output URI in the intent, the camera app returns only a small
                        // bitmap in the "data" extra, which is what onActivityResult reads.
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    } else {
                        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                        pick.setType("image/*");
                        startActivityForResult(pick, REQUEST_GALLERY);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without an intent ends here, so the current photo and
        // selection are left as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The time in the name gives each pick its own file, so a new photo does not overwrite the
        // previous one.
        File photo = new File(getCacheDir(), "head_" + System.currentTimeMillis() + ".jpg");
        boolean saved = false;
        // Each branch checks its own request code and payload; if none matches, saved stays false
        // and nothing is shown or uploaded.
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            saved = saveBitmap((Bitmap) data.getExtras().get("data"), photo);
        } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            saved = copy(data.getData(), photo);
        }
        // Only a file that was actually written is shown and uploaded.
        if (saved) {
            setHeadPhoto(photo.getAbsolutePath());
        }
    }

    /** Shows the picked photo and uploads it. */
    void setHeadPhoto(String path) {
        // Replaces any earlier pick, so the list holds one path, and resets the flag so the back
        // button posts no photo until this upload succeeds.
        mSelectPath.clear();
        mSelectPath.add(path);
        saveHeadSucces = false;
        // The local file is shown at once, before the upload has finished.
        mImageLoader.displayImage("file://" + path, mHeadPortraitImage);
        new HttpClient(this, new HttpPersonInfo.UploadHeadImage(new File(path), new HeadUploadListener())).start();
    }

    private static boolean saveBitmap(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; if compress returns false or the stream throws, the result is
            // false and no upload starts.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }

    private boolean copy(Uri uri, File file) {
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies up to 8192 bytes per pass until read reports the end; a null stream from the
            // resolver skips the loop and makes the result false.
            for (int n; in != null && (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return in != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** The name was changed (ModificationInfoActivity). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNickName(EventApi.NickName event) {
        // Delivered on the main thread (ThreadMode.MAIN), so the view can be set directly.
        mNameTxt.setText(event.nickname);
    }

    private void showSetMeals() {
        mAdapter.notifyDataSetChanged();
        boolean empty = mSetMeals.isEmpty();
        // Shows either the empty block or the list, based only on whether mSetMeals is empty.
        buySetMealNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        buySetMealListview.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** A page of packages: page 1 replaces the list, later pages are appended. */
    private class SetMealsListener implements HttpListener<List<SetMealBean>> {
        private final int page;

        SetMealsListener(int page) {
            this.page = page;
        }

        @Override
        public void onSuccess(List<SetMealBean> setMeals) {
            buySetMealListview.setRefreshing(false);
            // Page 1 comes from onCreate, refresh or the no-data tap and replaces the list: after
            // pages 1 and 2 (20 rows), a refresh leaves only the new first page.
            if (page == 1) {
                mSetMeals.clear();
            }
            if (setMeals != null) {
                mSetMeals.addAll(setMeals);
            }
            mPage = page;
            // 10 rows set mHasMore and 7 clear it; when the total is an exact multiple of 10, the
            // next request returns an empty page and clears it then.
            mHasMore = setMeals != null && setMeals.size() >= PAGE_SIZE;
            showSetMeals();
        }

        @Override
        public void onError(int code, String msg) {
            buySetMealListview.setRefreshing(false);
            ToastUtils.showShort(msg);
            // The rows are kept on error, and showSetMeals still runs so the empty block matches
            // them.
            showSetMeals();
        }
    }

    private class SetMealPageLoader implements PageListView.OnPageLoadListener {
        @Override
        public void onRefreshData() {
            loadSetMeals(1);
        }

        @Override
        public void onLoadPageData() {
            if (mHasMore) {
                // Asks for the page after the last loaded one: with mPage = 2 this requests page
                // 3.
                loadSetMeals(mPage + 1);
            }
        }
    }

    /** The upload's reply: the photo's address becomes the user's head photo. */
    private class HeadUploadListener implements HttpListener<UploadImageResp> {
        @Override
        public void onSuccess(UploadImageResp resp) {
            // Set for any successful reply, including one that carries no file name and so leaves
            // UserData unchanged.
            saveHeadSucces = true;
            UserData user = BaseApplication.instance.getUserData();
            if (resp != null && !TextUtils.isEmpty(resp.mFileName)) {
                // The address is the prefix plus the file name, with a null prefix taken as empty:
                // prefix null and name "a.jpg" give "a.jpg".
                user.mUrl = (resp.mUrlPrefix == null ? "" : resp.mUrlPrefix) + resp.mFileName;
                BaseApplication.instance.setUserData(user);
            }
            ToastUtils.showShort(getString(R.string.personal_head_saved));
        }

        @Override
        public void onError(int code, String msg) {
            ToastUtils.showShort(msg);
        }
    }

    /** Rows of the bought packages: name, expiry date and whether it has expired. */
    private class SetMealAdapter extends ListItemAdapter<SetMealBean> {
        SetMealAdapter() {
            super(PersonInfoActivity.this, mSetMeals);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(PersonInfoActivity.this).inflate(R.layout.item_buy_set_meal, parent, false);
            }
            SetMealBean setMeal = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_set_meal_name)).setText(setMeal.getPackageName());
            ((TextView) convertView.findViewById(R.id.tv_set_meal_expire)).setText(
                    getString(R.string.personal_set_meal_expire, setMeal.getExpireDate()));
            ((TextView) convertView.findViewById(R.id.tv_set_meal_state)).setText(
                    setMeal.isOverdue() ? R.string.personal_set_meal_overdue : R.string.personal_set_meal_valid);
            return convertView;
        }
    }

    /**
     * Back button: posts the first selected head photo, then leaves the screen.
     */
    static class BackClickListener implements View.OnClickListener {
        /**
         * A static nested class has no outer instance, so it keeps the activity in this field.
         */
        final PersonInfoActivity activity;

        BackClickListener(PersonInfoActivity activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            // The enter and exit calls bracket the handler's work for click tracing; the exit
            // comes after the work is done.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // An empty selection sends no event. Only index 0 is used even when several paths are
            // selected.
            if (this.activity.mSelectPath.size() >= 1) {
                EventApi.HeadPhoto event = new EventApi.HeadPhoto();
                event.photoUrl = this.activity.mSelectPath.get(0);
                // The photo is announced only after the save has succeeded.
                if (this.activity.saveHeadSucces) {
                    EventBus.getDefault().post(event);
                }
            }
            // is_patient starts true and is not changed here, so the shown name is posted on each
            // back press, whether or not it was edited.
            if (this.activity.is_patient) {
                EventApi.NickName namee = new EventApi.NickName();
                namee.nickname = this.activity.mNameTxt.getText().toString();
                EventBus.getDefault().post(namee);
            }
            // Goes through onBackPressed, so the activity's own back handling runs.
            this.activity.onBackPressed();
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Head portrait click that opens the picture choice dialog inside the click trace.
     */
    static class HeadPhotoClickListener implements View.OnClickListener {
        final PersonInfoActivity activity;

        HeadPhotoClickListener(PersonInfoActivity activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            this.activity.openPictureDialog();
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
