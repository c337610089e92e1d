/*
 * Binder for PDFActivity; bind hands every lookup and the click wiring to a new
 * PDFActivity_ViewBinding.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PDFActivity_ViewBinder implements ViewBinder<PDFActivity> {
  @Override
  public Unbinder bind(Finder finder, PDFActivity target, Object source) {
    return new PDFActivity_ViewBinding<>(target, finder, source);
  }
}
