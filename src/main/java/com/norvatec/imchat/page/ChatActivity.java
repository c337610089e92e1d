/*
 * Loads the recent history of the one-to-one conversation with the doctor's account once. After
 * that it appends the messages the user sends and, while the screen is resumed, the text from that
 * doctor that MessageEvent delivers. mMessages backs the adapter and is kept oldest first; every
 * change goes through showMessages, which redraws and scrolls to the last row. When the screen is
 * opened from a call, notices for mRoomID become EventBus posts to the call room, and the service
 * timer drives the time label. A CallFinish event ends this in-call mode for the rest of the
 * screen's life.
 */
package com.norvatec.imchat.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.setmeal.MyCountDownTimer;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.imchat.message.APICustomMessage;
import com.norvatec.imchat.message.CustomMessage;
import com.norvatec.imchat.message.Message;
import com.norvatec.imchat.message.MessageFactory;
import com.norvatec.imchat.message.TextMessage;
import com.norvatec.imchat.model.MessageEvent;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMValueCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Text chat with a doctor over IM: the conversation with the doctor's account, its recent history
 * and a box to send. Opened from a call room (EXTRA_IN_CALL) it also follows the consult: the
 * service time left, a button back to the call, and the room notices that arrive while the room is
 * behind this screen (a renewal makes the room fetch a new key and join again, a hang-up stops
 * the call).
 */
public class ChatActivity extends BaseActivity implements Observer, MyCountDownTimer.MYCounTimeListen {
    /**
     * These keys are the ones TimApplication.enterTimchat fills; a missing string extra is read as
     * "".
     */
    public static final String EXTRA_USER_ID = "userID";
    public static final String EXTRA_ROOM_ID = "roomID";
    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_IN_CALL = "inCall";
    public static final String EXTRA_IS_VIDEO = "isVideo";

    private static final int HISTORY_COUNT = 50;

    /** Posted when the call room closes: the call is over. */
    public static class CallFinish {
    }

    /**
     * The doctor's account; update drops messages from any other sender.
     */
    private String mUserID;
    private String mRoomID;
    private String mUserName;
    /**
     * Starts from EXTRA_IN_CALL and turns false for good on CallFinish; after that, room notices
     * are ignored.
     */
    private boolean mInCall;
    private TIMConversation mConversation;
    /**
     * Handed to ChatAdapter and kept oldest first; showMessages redraws after each change.
     */
    private final List<Message> mMessages = new ArrayList<>();
    private ChatAdapter mAdapter;
    private ListView mListView;
    private EditText mInput;
    private TextView mTimeText;
    private TextView mBackToCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tim_chat);
        // stringExtra gives "" for a missing extra, so the isEmpty and equals calls below cannot
        // hit null.
        mUserID = stringExtra(EXTRA_USER_ID);
        mRoomID = stringExtra(EXTRA_ROOM_ID);
        mUserName = stringExtra(EXTRA_USER_NAME);
        mInCall = getIntent().getBooleanExtra(EXTRA_IN_CALL, false);

        ((TextView) findViewById(R.id.tv_center)).setText(mUserName.isEmpty() ? getString(R.string.chat_title) : mUserName);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        mTimeText = (TextView) findViewById(R.id.chat_time);
        mBackToCall = (TextView) findViewById(R.id.chat_back_call);
        mBackToCall.setText(getIntent().getBooleanExtra(EXTRA_IS_VIDEO, false) ? R.string.chat_back_video : R.string.chat_back_voice);
        // Going back to the call only closes this screen, which uncovers the call room beneath it.
        mBackToCall.setOnClickListener(v -> finish());
        mBackToCall.setVisibility(mInCall ? View.VISIBLE : View.GONE);
        mTimeText.setVisibility(mInCall ? View.VISIBLE : View.GONE);
        mInput = (EditText) findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(v -> send());
        mListView = (ListView) findViewById(R.id.chat_list);
        mAdapter = new ChatAdapter();
        mListView.setAdapter(mAdapter);

        mConversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, mUserID);
        mConversation.getMessage(HISTORY_COUNT, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> history) {
                // The history comes newest first; the list shows it oldest first.
                List<Message> older = new ArrayList<>();
                for (TIMMessage timMessage : history) {
                    Message message = MessageFactory.getMessage(timMessage);
                    if (message instanceof TextMessage) {
                        // Inserting each message at the front reverses the order: a history of [c,
                        // b, a] becomes [a, b, c].
                        older.add(0, message);
                    }
                }
                // Prepending puts the history before any message that was sent or received while
                // it loaded.
                mMessages.addAll(0, older);
                showMessages();
            }
        });

        EventBus.getDefault().register(this);
        if (mInCall) {
            // Only a screen opened from a call is handed to the application's service timer;
            // onDestroy and onCallFinish remove it again.
            BaseApplication.instance.setmBsVideoTimer(this);
        }
    }

    private String stringExtra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The room behind this screen reads messages only while it is on screen; here they are read
        // while this screen is.
        MessageEvent.getInstance().addObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Messages that arrive while the screen is paused are not added, and resuming does not
        // fetch them again.
        MessageEvent.getInstance().deleteObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BaseApplication.instance.removeBsVideoTimer(this);
    }

    private void send() {
        String text = mInput.getText().toString().trim();
        // Blank or whitespace-only input sends nothing.
        if (text.isEmpty()) {
            return;
        }
        final TextMessage message = new TextMessage(text);
        mConversation.sendMessage(message.getMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort(R.string.chat_send_failed);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                // The input is cleared and the message listed only once the server accepts it; on
                // failure the text stays in the box to send again.
                mInput.setText("");
                mMessages.add(message);
                showMessages();
            }
        });
    }

    @Override
    public void update(Observable observable, Object data) {
        // Room notices go to onRoomNotice whatever their sender; other messages are listed only
        // when they come from mUserID.
        Message message = MessageFactory.getMessage((TIMMessage) data);
        if (message instanceof CustomMessage) {
            onRoomNotice((CustomMessage) message);
        } else if (message != null && mUserID.equals(message.getSender())) {
            mMessages.add(message);
            showMessages();
        }
    }

    /** A notice of this chat's call room, read here while the room is behind this screen. */
    private void onRoomNotice(CustomMessage notice) {
        // Notices about other rooms change nothing, and neither does any notice once the screen is
        // no longer in a call.
        if (!mInCall || !mRoomID.equals(notice.getmChannelID())) {
            return;
        }
        String ext = notice.getmExtStr();
        if (ext.equals("Room.DurationChanged")) {
            ToastUtils.show(notice.getmDesc(), 0);
            if (notice.getmDuration() > 0) {
                // The timer restarts with the time left, Duration minus TotalTime: 1800 bought and
                // 600 used gives 1200 seconds. A Duration of 0 leaves the timer as it is. The
                // toast above passes 0, which is Toast.LENGTH_SHORT.
                BaseApplication.instance.setmBsVideoTimer(this, notice.getmDuration() - notice.getmTotalTime());
            }
            // This is posted on every renewal notice, even when the timer is left as it is, so the
            // room fetches a new key.
            EventBus.getDefault().post(new APICustomMessage.RoomGetAgoraConfig());
        } else if (ext.equals("Room.Hangup") || notice.getType() == CustomMessage.Type.DONE) {
            // Reached for a Room.Hangup notice or for any notice with State 3, unless it is a
            // Room.DurationChanged notice, which is checked first.
            EventBus.getDefault().post(new APICustomMessage.RoomStopCall());
        } else if (ext.equals("Room.Expire")) {
            // 1 is Toast.LENGTH_LONG; an expiry notice only shows its text, and the call goes on.
            ToastUtils.show(notice.getmDesc(), 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallFinish(CallFinish event) {
        // The back-to-call button hides, the timer is detached and the label shows that the call
        // has finished.
        mInCall = false;
        mBackToCall.setVisibility(View.GONE);
        BaseApplication.instance.removeBsVideoTimer(this);
        mTimeText.setText(R.string.chat_call_finished);
    }

    @Override
    public void onTickListen(long millisUntilFinished) {
        // Whole seconds, rounded down: 65400 ms shows as 65.
        mTimeText.setText(getString(R.string.chat_time_left, millisUntilFinished / 1000L));
    }

    @Override
    public void onFinshListen() {
        mTimeText.setText(getString(R.string.chat_time_left, 0L));
    }

    private void showMessages() {
        mAdapter.notifyDataSetChanged();
        if (!mMessages.isEmpty()) {
            // Scrolls to the newest message, which is the last row; this step is skipped on an
            // empty list.
            mListView.setSelection(mMessages.size() - 1);
        }
    }

    /** One row a message: the sender and the text, the user's own on the right. */
    private class ChatAdapter extends ListItemAdapter<Message> {
        ChatAdapter() {
            super(ChatActivity.this, mMessages);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tim_chat, parent, false);
            }
            Message message = getItem(position);
            TextView text = (TextView) convertView.findViewById(R.id.chat_text);
            // The user's own rows say chat_me; the doctor's show mUserName, or the raw sender
            // account when no name was given.
            String sender = message.isSelf() ? getString(R.string.chat_me) : (mUserName.isEmpty() ? message.getSender() : mUserName);
            text.setText(sender + "：" + message.getSummary());
            // The user's own messages align to the end of the row, and the doctor's to the start.
            text.setGravity(message.isSelf() ? android.view.Gravity.END : android.view.Gravity.START);
            return convertView;
        }
    }
}
