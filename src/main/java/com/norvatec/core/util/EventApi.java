package com.norvatec.core.util;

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
}
