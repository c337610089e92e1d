package com.norvatec.imchat.message;

/**
 * EventBus events by which the chat screen passes room notices on to the call room behind it
 * (the room reads IM messages only while it is on screen).
 */
public interface APICustomMessage {

    /** The consult is over (the doctor hung up): the room stops the call. */
    class RoomStopCall {
    }

    /** The service time was renewed: the room fetches a new channel key and joins again. */
    class RoomGetAgoraConfig {
    }
}
