/*
 * Builds each chat row from the message at that position: it picks the view holder class for the
 * message, reuses the recycled row only when the holder stored in its tag is of exactly that
 * class, and otherwise makes a new holder, inflates its view and tags the view with it. The holder
 * then binds the message through refresh.
 */
package com.melrirex.yunxin.session;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * The chat's message list: each message in the view holder registered for its attachment (e.g.
 * MassageMsgViewHolder for a recommended program), text and unknown kinds in MsgViewHolderText.
 */
class MsgAdapter extends ListItemAdapter<IMMessage> {
    private final LayoutInflater mInflater;

    MsgAdapter(Context context, List<IMMessage> messages) {
        super(context, messages);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IMMessage message = getItem(position);
        Class<? extends MsgViewHolderBase> holderClass = MsgViewHolderFactory.getViewHolderByType(message);
        // No holder class for this message falls back to the text holder, which shows a notice for
        // anything that is not text.
        if (holderClass == null) {
            holderClass = MsgViewHolderText.class;
        }
        MsgViewHolderBase holder = convertView == null ? null : (MsgViewHolderBase) convertView.getTag();
        // A recycled row of another kind, such as a text row offered for a massage message, cannot
        // take this message, so a new holder and view replace it.
        if (holder == null || holder.getClass() != holderClass) {
            holder = newHolder(holderClass);
            convertView = holder.getView(mInflater);
            convertView.setTag(holder);
        }
        holder.refresh(message);
        return convertView;
    }

    private static MsgViewHolderBase newHolder(Class<? extends MsgViewHolderBase> holderClass) {
        // Reflection needs a public no-argument constructor; if it fails, the text holder still
        // gives the row something to show.
        try {
            return holderClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            return new MsgViewHolderText();
        }
    }
}
