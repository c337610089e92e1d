/*
 * Binds one message into the text layout: the message content when it is a text message, otherwise
 * the unsupported-message string, and supplies the left and right bubble drawables.
 */
package com.melrirex.yunxin.session;

import android.widget.TextView;

import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.norvatec.station.R;

/**
 * A text message in the chat, and any custom message the app cannot show (as a short notice).
 */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView mText;

    @Override
    protected int getContentResId() {
        return R.layout.item_p2p_text;
    }

    @Override
    protected void inflateContentView() {
        mText = (TextView) view.findViewById(R.id.p2p_text);
    }

    @Override
    protected void bindContentView() {
        // Non-text messages reach this holder when MsgAdapter found no holder class registered for
        // them, so they show the notice instead of their content.
        if (message.getMsgType() == MsgTypeEnum.text) {
            mText.setText(message.getContent());
        } else {
            mText.setText(R.string.im_unsupported_message);
        }
    }

    @Override
    protected int leftBackground() {
        return R.drawable.nim_message_left_white_bg;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_message_right_blue_bg;
    }
}
