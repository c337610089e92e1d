package com.test.peng.km6000library.listener;

/**
 * The screen that follows the chair: KMZxDataProcessor hands it the chair's frames as upper-case
 * hex. Calls come on the Bluetooth thread.
 */
public interface IDataListener {

    /** A status frame (7BB1, 7BB2, 7BB3) or a fault frame (7BB8). */
    void onRecivedData(String hex);

    /** The chair stopped or was turned off. */
    void onCloseListen();

    /** A reply to a command: a key echo (7BB0), 7BB4, or the usage time (7BBA). */
    void onOrderRespone(String hex);
}
