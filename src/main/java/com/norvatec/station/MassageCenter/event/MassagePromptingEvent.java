/*
 * Event interface whose only member is the empty nested Prompting class.
 */
package com.norvatec.station.MassageCenter.event;

public interface MassagePromptingEvent {

    class Prompting {

    }
}
