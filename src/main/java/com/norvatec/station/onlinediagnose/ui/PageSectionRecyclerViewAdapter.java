/*
 * Base type accepted by the paging helper: a RecyclerView adapter that must also implement the
 * helper's section and item operations.
 */
package com.norvatec.station.onlinediagnose.ui;

import android.support.v7.widget.RecyclerView;

public abstract class PageSectionRecyclerViewAdapter<T,H> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PageSectionRecyclerViewHelper.IAdapter<T,H>{

}
