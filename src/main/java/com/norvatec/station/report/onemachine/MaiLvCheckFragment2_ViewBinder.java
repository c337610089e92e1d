/*
 * Creates the MaiLvCheckFragment2_ViewBinding that looks up the fragment's views in the given
 * source and assigns them.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MaiLvCheckFragment2_ViewBinder implements ViewBinder<MaiLvCheckFragment2> {
  @Override
  public Unbinder bind(Finder finder, MaiLvCheckFragment2 target, Object source) {
    return new MaiLvCheckFragment2_ViewBinding<>(target, finder, source);
  }
}
