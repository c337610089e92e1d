// Stand-in for the NetEase NIM UIKit's MsgViewHolderFactory (an IM UI kit no registry serves).
package com.netease.nim.uikit.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/** Which view holder shows the custom messages of each attachment class. */
public class MsgViewHolderFactory {
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> HOLDERS = new HashMap<>();

    /** Custom messages whose attachment is an attach are shown by viewHolder. */
    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        HOLDERS.put(attach, viewHolder);
    }

    /** The holder registered for message's attachment; null for text or an unregistered kind. */
    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        return message.getAttachment() == null ? null : HOLDERS.get(message.getAttachment().getClass());
    }
}
