package com.melrirex.yunxin.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melrirex.yunxin.parser.CustomAttachParser;
import com.melrirex.yunxin.parser.MassageAttachment;
import com.melrirex.yunxin.parser.MassageMsgViewHolder;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Opens the app's IM (NIM) chats. It also registers how the app's custom messages are read and
 * shown: a MASSAGE message (a program a technician recommends) through CustomAttachParser and
 * MassageMsgViewHolder.
 */
public class SessionHelper {
    /** startP2PSession's consultType for the chat with a massage technician. */
    public static final int CONSULT_TECHNICIAN = 2;

    private static boolean sInited;

    /** Registers the custom messages' parser and view holders (once). */
    public static synchronized void init() {
        if (sInited) {
            return;
        }
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        MsgViewHolderFactory.register(MassageAttachment.class, MassageMsgViewHolder.class);
        sInited = true;
    }

    /**
     * Opens the one-to-one chat with account. consultType CONSULT_TECHNICIAN titles it as the
     * technician consult; any other shows the account.
     */
    public static void startP2PSession(Context context, String account, int consultType) {
        init();
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        intent.putExtra(P2PMessageActivity.EXTRA_CONSULT_TYPE, consultType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
