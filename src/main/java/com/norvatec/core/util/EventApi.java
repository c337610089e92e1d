package com.norvatec.core.util;

import io.agora.core.ConsultBean;

/**
 * EventBus events shared by the app's screens.
 */
public interface EventApi {

    /** Asks the main screen to show the tab at position (and that tab's page secondPosition). */
    class MainTabSelect {
        public int position;
        public int secondPosition;
    }

    /** Posted after the current family member has changed. */
    class SwitchMember {
    }

    /** Posted after the user has logged out. */
    class Logout {
    }

    /** Posted when a doctor's duty (on-call) information has changed. */
    class Duty {
    }

    /** Posted when the list of doctors on duty has changed. */
    class DutyList {
    }

    /** Asks the consult screen to open a chat with a massage technician. */
    class EventEnterTechnician {
    }

    /** Whether the current member has a constitution (体质) assessment result. */
    class IsTiZhiCheck {
        public boolean isCheck;
    }

    /** A doctor is calling: the call's room, shown on the home screen as "go to room". */
    class EventReceiveCallHome {
        public ConsultBean mConsultBean;

        public EventReceiveCallHome(ConsultBean consultBean) {
            mConsultBean = consultBean;
        }
    }

    /**
     * Enter the room of a call (callHome, null when none has come). mShowPrompt asks the user
     * first; false when the user has already chosen to go in.
     */
    class EventReceiveCall {
        public EventReceiveCallHome mCallHome;
        public boolean mShowPrompt;

        public EventReceiveCall(EventReceiveCallHome callHome, boolean showPrompt) {
            mCallHome = callHome;
            mShowPrompt = showPrompt;
        }
    }
}
