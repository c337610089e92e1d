/*
 * Factory contract: each call returns a new view holder of type VH.
 */
package com.norvatec.station.views.orientedviewpager;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
