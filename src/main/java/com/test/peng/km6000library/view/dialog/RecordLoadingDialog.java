package com.test.peng.km6000library.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.test.peng.km6000library.R;

/**
 * The waiting dialog of the chair connection: a turning ring and one line of text
 * ("搜索设备中....", "设备连接中...."), changed while it is shown.
 */
public class RecordLoadingDialog extends Dialog {
    private final ImageView ring;
    private final TextView prompt;

    public RecordLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.km_record_loading_dialog);
        ring = (ImageView) findViewById(R.id.km_loading_ring);
        prompt = (TextView) findViewById(R.id.km_loading_prompt);
    }

    /** Sets the ring turning, once a second, until the dialog goes. */
    public void startAnimation() {
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(1000);
        turn.setRepeatCount(Animation.INFINITE);
        turn.setInterpolator(new LinearInterpolator());
        ring.startAnimation(turn);
    }

    public void setPromptMessage(String message) {
        prompt.setText(message);
    }
}
