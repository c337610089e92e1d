// Stand-in for the NetEase NIM UIKit's MsgViewHolderBase (an IM UI kit no registry serves).
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * The row of one message in a chat's message list: the subclass's content (getContentResId) in a
 * bubble, on the left with leftBackground() for a message that came in, on the right with
 * rightBackground() for one the user sent. The list makes a holder with the no-argument
 * constructor, calls getView once and refresh for each message the row shows.
 */
public abstract class MsgViewHolderBase {
    /** The whole row. */
    protected View view;
    protected Context context;
    /** The message the row shows. */
    protected IMMessage message;

    private LinearLayout mRow;
    private FrameLayout mBubble;

    public MsgViewHolderBase() {
    }

    /** The layout of the content. */
    protected abstract int getContentResId();

    /** Finds the content's views (view holds them). */
    protected abstract void inflateContentView();

    /** Shows message in the content's views. */
    protected abstract void bindContentView();

    /** The bubble's background for a message that came in; 0 for none. */
    protected int leftBackground() {
        return 0;
    }

    /** The bubble's background for a message the user sent; 0 for none. */
    protected int rightBackground() {
        return 0;
    }

    /** Makes the row. */
    public View getView(LayoutInflater inflater) {
        context = inflater.getContext();
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        mRow = new LinearLayout(context);
        mRow.setPadding(padding, padding / 2, padding, padding / 2);
        mBubble = new FrameLayout(context);
        inflater.inflate(getContentResId(), mBubble, true);
        mRow.addView(mBubble, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        view = mRow;
        inflateContentView();
        return view;
    }

    /** Shows item (an IMMessage) in the row. */
    public void refresh(Object item) {
        message = (IMMessage) item;
        boolean in = message.getDirect() == MsgDirectionEnum.In;
        mRow.setGravity(in ? Gravity.START : Gravity.END);
        int background = in ? leftBackground() : rightBackground();
        if (background != 0) {
            mBubble.setBackgroundResource(background);
        }
        bindContentView();
    }
}
