package com.norvatec.station.personalcenter.buildrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

/**
 * Medical record (病历建档): how a check report gets into the member's record; "手动录入"
 * opens HandReportActivity to enter one by hand.
 */
public class MedicalRecordActivity extends BaseActivity {
    TextView tv_center;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_record);
        ButterKnife.bind(this);
        tv_center.setText(R.string.personal_medical_record);
    }

    void toGO(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.bt_hand_record:
                startActivity(new Intent(this, HandReportActivity.class));
                break;
        }
    }
}
