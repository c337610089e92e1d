/*
 * Shows one member's physical-exam records as a list of exam date and doctor's conclusion.
 * onCreate binds the views and attaches the adapter to mRecords. For a member with an ID number it
 * then sends a single request. That request's callbacks replace mRecords and either hide the
 * no-data text or fill it in. The adapter reads mRecords directly, so each change to that shared
 * list is followed by notifyDataSetChanged.
 */
package com.norvatec.station.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.util.CommonUtils;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.report.bean.ReportRecordListBean;
import com.norvatec.station.report.event.HealthRecordReport;

import java.util.ArrayList;
import java.util.List;

/**
 * The doctor's interpretation (医生解读) of a member's check reports: the physical-exam records of
 * the member's ID number (HealthRecordReport.GetPhysicalExam), each with its date and the doctor's
 * conclusion. Started with the member under "CurrentMember"; a member without an ID number is
 * asked to complete it.
 */
public class ReportInterpretationActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind through ReportInterpretationActivity_ViewBinding, and null until
     * onCreate has bound the layout.
     */
    TextView tv_center;
    ImageView iv_left;
    ListView lv;
    TextView tv_no_data;

    private final List<ReportRecordListBean.DataBean> mRecords = new ArrayList<>();
    private InterpretationAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_interpretation);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. It must also come before any use of tv_center, lv or tv_no_data.
        ButterKnife.bind(this);
        tv_center.setText(R.string.report_interpretation_title);
        // The adapter holds this same mRecords list, so the callbacks change rows by editing
        // mRecords and notifying, not by making a new adapter.
        mAdapter = new InterpretationAdapter(this, mRecords);
        lv.setAdapter(mAdapter);
        UserMember member = (UserMember) getIntent().getSerializableExtra("CurrentMember");
        // Without a member, or with an empty ID number, no request is sent and the empty list
        // stays with the prompt text.
        if (member == null || TextUtils.isEmpty(member.mIDNumber)) {
            showNoData(R.string.report_interpretation_no_id);
            return;
        }
        new HttpClient(this, new HealthRecordReport.GetPhysicalExam(member.mIDNumber,
                new HttpListener<List<ReportRecordListBean.DataBean>>() {
                    @Override
                    public void onSuccess(List<ReportRecordListBean.DataBean> records) {
                        // Replaces rather than appends. A null result counts as no records, which
                        // then shows the no-data text.
                        mRecords.clear();
                        if (records != null) {
                            mRecords.addAll(records);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mRecords.isEmpty()) {
                            showNoData(R.string.report_interpretation_no_data);
                        } else {
                            tv_no_data.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // mRecords is not cleared here, but this is the only request, so the list
                        // is still empty.
                        ToastUtils.showShort(msg);
                        showNoData(R.string.report_interpretation_no_data);
                    }
                })).start();
    }

    private void showNoData(int text) {
        tv_no_data.setText(text);
        tv_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the debounced back-button listener set in
     * ReportInterpretationActivity_ViewBinding.
     */
    void goBack() {
        finish();
    }

    /** One row per exam: its date over the doctor's conclusion ("医生解读中" while there is none). */
    static class InterpretationAdapter extends ListItemAdapter<ReportRecordListBean.DataBean> {

        InterpretationAdapter(android.content.Context context, List<ReportRecordListBean.DataBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is, and both of its texts are overwritten below, so no
            // old values survive.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_report_interpretation, parent, false);
            }
            ReportRecordListBean.DataBean record = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_exam_time)).setText(CommonUtils.getDateForTime(record.getExamTime()));
            ((TextView) convertView.findViewById(R.id.tv_conclusion)).setText(TextUtils.isEmpty(record.getConclusion())
                    ? context.getString(R.string.report_interpretation_pending) : record.getConclusion());
            return convertView;
        }
    }
}
