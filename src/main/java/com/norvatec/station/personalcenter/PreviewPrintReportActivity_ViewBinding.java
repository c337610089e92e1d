/*
 * Binds a PreviewPrintReportActivity's title, back icon and PDFView through ButterKnife. Only the
 * back icon gets a listener, which calls goBack. unbind nulls the three fields, detaches that
 * listener and clears target, so a second call throws.
 */
package com.norvatec.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.barteksc.pdfviewer.PDFView;
import com.norvatec.station.R;

public class PreviewPrintReportActivity_ViewBinding<T extends PreviewPrintReportActivity> implements Unbinder {
  protected T target;

  private View view2131755433;

  public PreviewPrintReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The view is cast to the library's PDFView, so a layout that declares another class under
    // this id fails at bind time.
    target.pdfView = finder.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.pdfView = null;

    // This releases the listener that captured target.
    view2131755433.setOnClickListener(null);
    view2131755433 = null;

    this.target = null;
  }
}
