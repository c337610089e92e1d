/*
 * Progress dialog that swaps ProgressDialog's own content for an inflated custom layout. The
 * constructors inflate it and find its views at once, so setMessageMsg works before showing;
 * onCreate, run on first show, installs that view and makes the window wrap its content, dim
 * lightly and stay unfocusable.
 */
package io.agora.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RoomCustomProgressDialog extends ProgressDialog {
    private TextView tvLoadDialog;
    private View mMenuView;
    private ProgressBar pb_load_progressBar;

    public RoomCustomProgressDialog(Context context) {
        super(context);
        initView(context);
    }

    public RoomCustomProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so setContentView replaces the content ProgressDialog builds
        // there.
        init(getContext());
    }

    private void init(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setContentView(mMenuView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.1F;// 变黑时候的透明度 0到1 0全亮 1全暗
        getWindow().setAttributes(lp);
        // The window does not take input focus, so key input stays with the window beneath it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void setMessageMsg(CharSequence charSequence) {
        tvLoadDialog.setText(charSequence);
    }

    private void initView(Context context) {
        // Inflating with a null root drops the layout root's own size parameters; the WRAP_CONTENT
        // window settings in init supply the size instead.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 获取自定义布局文件的视图
        mMenuView = inflater.inflate(R.layout.room_custom_progress_dialog, null);
        // 加载是的显示消息
        tvLoadDialog = (TextView) mMenuView.findViewById(R.id.tv_load_dialog);
        // 加载是的进度条
        pb_load_progressBar = (ProgressBar) mMenuView.findViewById(R.id.pb_load_progressBar);
    }
}
