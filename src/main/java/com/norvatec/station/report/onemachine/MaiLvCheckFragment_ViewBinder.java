/*
 * Creates the MaiLvCheckFragment_ViewBinding that looks up the fragment's views in the given
 * source and assigns them.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaiLvCheckFragment_ViewBinder implements ViewBinder<MaiLvCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, MaiLvCheckFragment target, Object source) {
    return new MaiLvCheckFragment_ViewBinding<>(target, finder, source);
  }
}
