package com.norvatec.core.setmeal;

import android.os.CountDownTimer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The countdown of a consult's paid service time, shared by the screens of one consult (the room
 * and its chat): each screen registers a listener and gets every tick and the end. start may be
 * called again when the time changes (a renewal); it restarts the countdown from the new time.
 */
public class MyCountDownTimer {
    private static final long TICK_MILLIS = 1000;

    /** Follows the countdown. */
    public interface MYCounTimeListen {
        void onTickListen(long millisUntilFinished);

        void onFinshListen();
    }

    private final List<MYCounTimeListen> mListeners = new CopyOnWriteArrayList<>();
    private Ticker mTicker;

    public void addListener(MYCounTimeListen listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(MYCounTimeListen listener) {
        mListeners.remove(listener);
    }

    /** (Re)starts the countdown with millis left. */
    public void start(long millis) {
        cancel();
        mTicker = new Ticker(Math.max(0, millis));
        mTicker.start();
    }

    /** Stops the countdown without calling onFinshListen. */
    public void cancel() {
        if (mTicker != null) {
            mTicker.cancel();
            mTicker = null;
        }
    }

    private class Ticker extends CountDownTimer {
        Ticker(long millis) {
            super(millis, TICK_MILLIS);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            for (MYCounTimeListen listener : mListeners) {
                listener.onTickListen(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            mTicker = null;
            for (MYCounTimeListen listener : mListeners) {
                listener.onFinshListen();
            }
        }
    }
}
