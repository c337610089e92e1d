package com.norvatec.login;

/**
 * Login events.
 */
public interface EventLoginApi {

    /** Posted after a user has logged in; the user is BaseApplication's getUserData(). */
    class Login {
    }
}
