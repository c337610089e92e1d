/*
 * Lists every evaluation of one doctor page by page: PageListViewHelper owns the paging and shares
 * mEvaluates with the row adapter. loadPage turns on the refresh indicator, asks for one page of
 * PAGE_SIZE, and passes the reply or the failure to the helper. After either outcome, showNoData
 * shows the notice while the shared list is empty. A pull, a tap on the notice and the first load
 * each start again from page 1, and reaching the end asks the helper for the next page.
 */
package com.norvatec.station.onlinediagnose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.ui.widget.listview.PageListView;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.onlinediagnose.net.DoctorEvaluate;
import com.norvatec.station.onlinediagnose.net.HttpOnlineDiagnose;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * All evaluations of a doctor (extra "doctor_id"), page by page (a pull reloads, the end loads
 * more). With none, a no-data notice shows; a tap on it loads again.
 */
public class EvaluateActivity extends BaseActivity implements PageListView.OnPageLoadListener {
    /**
     * Key for the doctor's ID; onCreate reads it without a null check and passes it straight into
     * each request.
     */
    public static final String EXTRA_DOCTOR_ID = "doctor_id";

    TextView mToolbarTitle;
    PageListView mEvaluateListView;
    TextView mDoctorEvaluateNoDataTv;
    RelativeLayout mDoctorEvaluateNoDataRl;

    private Unbinder mUnbinder;
    private String mDoctorID;
    private final List<DoctorEvaluate> mEvaluates = new ArrayList<>();
    private PageListViewHelper<DoctorEvaluate> mPageListViewHelper;

    public static void startEvaluateActivity(Context context, String doctorID) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra(EXTRA_DOCTOR_ID, doctorID);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        mUnbinder = ButterKnife.bind(this);
        mDoctorID = getIntent().getStringExtra(EXTRA_DOCTOR_ID);
        mToolbarTitle.setText(R.string.ds_evaluate);
        // The helper gets the list view, an adapter over mEvaluates and the same list, so the
        // pages it adds appear in the rows.
        mPageListViewHelper = new PageListViewHelper<>(mEvaluateListView, new DoctorEvaluateAdapter(this, mEvaluates), mEvaluates);
        mEvaluateListView.setOnPageLoadListener(this);
        loadPage(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    /**
     * Any tap other than the navigation button, which here is the no-data notice, reloads from
     * page 1.
     */
    void onViewClicked(View view) {
        if (view.getId() == R.id.navigation_btn) {
            finish();
        } else {
            loadPage(1);
        }
    }

    @Override
    public void onRefreshData() {
        loadPage(1);
    }

    @Override
    public void onLoadPageData() {
        // The helper gives a page number above zero only when there is more to load; otherwise the
        // end of the list asks for nothing.
        int page = mPageListViewHelper.nextPage();
        if (page > 0) {
            loadPage(page);
        }
    }

    private void loadPage(final int page) {
        // The indicator is switched on before the request; the helper's callbacks are relied on to
        // clear it.
        mEvaluateListView.setRefreshing(true);
        new HttpClient(this, new HttpOnlineDiagnose.GetEvaluates(mDoctorID, page, PageListViewHelper.PAGE_SIZE,
                new HttpListener<ArrayList<DoctorEvaluate>>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (!isFinishing()) {
                            // The helper is told of the failure first, so the empty check below
                            // sees the list as it is left.
                            mPageListViewHelper.onLoadFailed();
                            showNoData();
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<DoctorEvaluate> evaluates) {
                        if (!isFinishing()) {
                            // The page number captured when the request started tells the helper
                            // whether to replace the list (page 1) or append to it.
                            mPageListViewHelper.onPageLoaded(page, evaluates);
                            showNoData();
                        }
                    }
                })).start();
    }

    /**
     * Runs after each reply, so the notice follows the list's state after the helper has updated
     * it.
     */
    private void showNoData() {
        mDoctorEvaluateNoDataRl.setVisibility(mEvaluates.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
