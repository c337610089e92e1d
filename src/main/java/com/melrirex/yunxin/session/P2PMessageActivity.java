/*
 * Keeps one list, mMessages, that MsgAdapter shows and that three paths add to: the history query,
 * the receive observer and a successful send, each followed by showLatest. onCreate registers the
 * observer before it starts the history query so nothing is lost in between, and the history
 * callback merges rather than overwrites. onDestroy unregisters the same observer object.
 */
package com.melrirex.yunxin.session;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-to-one IM chat with an account (SessionHelper.startP2PSession): the conversation so far,
 * the messages that come in while it is open, and a text box to send. Custom messages show in the
 * view holders SessionHelper registered (a recommended massage program with its save button).
 */
public class P2PMessageActivity extends BaseActivity {
    static final String EXTRA_ACCOUNT = "account";
    static final String EXTRA_CONSULT_TYPE = "consultType";
    /**
     * At most this many earlier messages are asked for when the chat opens.
     */
    private static final int HISTORY_LIMIT = 100;

    private String mAccount;
    private final List<IMMessage> mMessages = new ArrayList<>();
    private MsgAdapter mAdapter;
    private ListView mList;
    private EditText mInput;
    /**
     * Stored once so that the register call and the unregister call in onDestroy pass the same
     * object; a new method reference each time would be a different object.
     */
    private final Observer<List<IMMessage>> mIncoming = this::onIncoming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p2p_message);
        // Runs before any message is read so custom messages get their parser and holders; later
        // calls return at once.
        SessionHelper.init();
        mAccount = getIntent().getStringExtra(EXTRA_ACCOUNT);
        // A missing extra gives 0, which is not CONSULT_TECHNICIAN, so the title shows the
        // account.
        int consultType = getIntent().getIntExtra(EXTRA_CONSULT_TYPE, 0);
        ((TextView) findViewById(R.id.p2p_title)).setText(consultType == SessionHelper.CONSULT_TECHNICIAN
                ? getString(R.string.im_technician_title) : mAccount);
        findViewById(R.id.p2p_back).setOnClickListener(v -> finish());
        findViewById(R.id.p2p_send).setOnClickListener(v -> send());
        mInput = (EditText) findViewById(R.id.p2p_input);
        mList = (ListView) findViewById(R.id.p2p_list);
        mAdapter = new MsgAdapter(this, mMessages);
        mList.setAdapter(mAdapter);
        // Registered before loadHistory so messages arriving while the query runs are already in
        // mMessages when the history is merged in.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncoming, true);
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncoming, false);
        super.onDestroy();
    }

    private void loadHistory() {
        NIMClient.getService(MsgService.class).queryMessageList(mAccount, SessionTypeEnum.P2P, 0, HISTORY_LIMIT)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> history) {
                        // History replaces the list, then anything added before the callback and
                        // absent from history is appended. Example: the list holds [A] from the
                        // observer and history returns [X, A], so the result is [X, A]; if history
                        // returns [X], it is [X, A].
                        List<IMMessage> since = new ArrayList<>(mMessages);
                        mMessages.clear();
                        mMessages.addAll(history);
                        for (IMMessage message : since) {
                            if (!mMessages.contains(message)) {
                                mMessages.add(message);
                            }
                        }
                        showLatest();
                    }

                    @Override
                    public void onFailed(int code) {
                        // On failure the list keeps what it already has; only a toast is shown.
                        ToastUtils.showShort(R.string.im_not_connected);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showShort(R.string.im_not_connected);
                    }
                });
    }

    /** Messages that came in: those of this conversation join the list. */
    private void onIncoming(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            // Only messages of this conversation's account count, and contains stops one already
            // listed from being added twice.
            if (TextUtils.equals(mAccount, message.getSessionId()) && !mMessages.contains(message)) {
                mMessages.add(message);
                added = true;
            }
        }
        if (added) {
            showLatest();
        }
    }

    private void send() {
        // Trimmed, so an input of only spaces sends nothing; the box is cleared only on success,
        // so failed text stays for another try.
        final String text = mInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        final IMMessage message = MessageBuilder.createTextMessage(mAccount, SessionTypeEnum.P2P, text);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                mInput.setText("");
                // The message joins the list only after the send succeeds, so a failed send never
                // appears.
                mMessages.add(message);
                showLatest();
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showShort(R.string.im_send_failed);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.showShort(R.string.im_send_failed);
            }
        });
    }

    private void showLatest() {
        mAdapter.notifyDataSetChanged();
        // Scrolls to the newest message, which is last in the list.
        mList.setSelection(mMessages.size() - 1);
    }
}
