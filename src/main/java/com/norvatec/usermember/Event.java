/*
 * Groups UserMemberUpdated, an empty class with no fields, so only its type can carry meaning.
 */
package com.norvatec.usermember;

public interface Event {
    class UserMemberUpdated
    {
        
    }
}
