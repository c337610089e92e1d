/*
 * Declares a single callback that hands an insets object and a draw flag to the implementer.
 */
package com.norvatec.station.views.drawerlayout;

public interface DrawerLayoutImpl {

    void setChildInsets(Object insets, boolean draw);

}
