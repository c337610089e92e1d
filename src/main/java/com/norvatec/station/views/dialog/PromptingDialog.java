package com.norvatec.station.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.norvatec.core.util.LogUtils;
import com.norvatec.station.MassageCenter.UserPromptingActivity;
import com.norvatec.station.MassageCenter.event.MassagePromptingEvent;
import com.norvatec.station.R;

public class PromptingDialog  extends Dialog {

    @BindView(R.id.message)
    TextView mPromptingTextView;
    /**
     * The context passed to the constructor, kept so doDialog can start UserPromptingActivity.
     */
    private Context mContext;
    public PromptingDialog(@NonNull Context context) {
            super(context, R.style.buttonDialog);
            mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompting);
        ButterKnife.bind(this);
        // Together with setCancelable(false), leaves the dialog's own buttons as the only way to
        // close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
    }


    @OnClick({R.id.prompting_dialog_dismiss, R.id.dottipsButton, R.id.konwButton})
    public void doDialog(View v) {
        switch (v.getId()){
            case R.id.prompting_dialog_dismiss://x
                dismiss();
                LogUtils.e("zqp","x" );
                break;
            case R.id.dottipsButton://不再提示
                LogUtils.e("zqp","不再提示" );
                // Posted before dismiss, so subscribers receive the event while the dialog is
                // still showing.
                EventBus.getDefault().post(new MassagePromptingEvent.Prompting());
                dismiss();
                break;
            case R.id.konwButton://我知道了
                LogUtils.e("zqp","我知道了" );
                Intent intt = new Intent(mContext, UserPromptingActivity.class);
                mContext.startActivity(intt);
                break;
        }
    }

}
