package com.melrirex.yunxin.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Reads the custom IM messages that come in ({"type", "data"}) into the app's attachments: type
 * CustomAttachmentType.MASSAGE is a recommended massage program (MassageAttachment); other kinds
 * and unreadable text give null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String attach) {
        JSONObject json;
        try {
            json = JSON.parseObject(attach);
        } catch (JSONException e) {
            return null;
        }
        if (json == null) {
            return null;
        }
        CustomAttachment attachment;
        switch (json.getIntValue("type")) {
            case CustomAttachmentType.MASSAGE:
                attachment = new MassageAttachment();
                break;
            default:
                return null;
        }
        attachment.fromJson(json.getJSONObject("data"));
        return attachment;
    }
}
