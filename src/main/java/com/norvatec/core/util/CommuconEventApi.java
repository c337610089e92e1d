package com.norvatec.core.util;

import android.content.Context;

/**
 * EventBus events of the video/voice consult room: the end of a consult and the renewal steps
 * taken when the room's paid time runs out (check the remaining count, ask, renew or pay).
 */
public interface CommuconEventApi {

    /** Posted when a video consult has ended. */
    class VideoFinsh {
    }

    /** Asks the room to check the package count left for a call of type mServiceTp. */
    class RoomACChekRmadNumEbApi {
        public int mServiceTp;

        public RoomACChekRmadNumEbApi(int callType) {
            mServiceTp = callType;
        }
    }

    /** The result of the count check: mHasNum when the package still has a count left. */
    class RoomACJudgeRmNumEbApi {
        public boolean mHasNum;

        public RoomACJudgeRmNumEbApi(boolean hasNum) {
            mHasNum = hasNum;
        }
    }

    /**
     * The user chose how to renew: isNum deducts a package count (privilege 3), otherwise the
     * renewal is bought once (privilege 0).
     */
    class RoomACRenewUpgradeEbApi {
        public int privilege;
        public boolean isNum;

        public RoomACRenewUpgradeEbApi(int privilege, boolean isNum) {
            this.privilege = privilege;
            this.isNum = isNum;
        }
    }

    /** The renewal order mOrderNo has to be paid, from mContext, with mPrivilege. */
    class RoomACNoNumJumpPay {
        public Context mContext;
        public String mOrderNo;
        public int mPrivilege;

        public RoomACNoNumJumpPay(Context context, String orderNo, int privilege) {
            mContext = context;
            mOrderNo = orderNo;
            mPrivilege = privilege;
        }

        @Override
        public String toString() {
            return "RoomACNoNumJumpPay{orderNo=" + mOrderNo + ", privilege=" + mPrivilege + "}";
        }
    }
}
