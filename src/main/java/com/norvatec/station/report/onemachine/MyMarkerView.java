package com.norvatec.station.report.onemachine;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.norvatec.station.R;

import java.text.DecimalFormat;

/**
 * The marker a check chart draws over a tapped point: the point's value in the layout's
 * tvContent, centred above the point.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    private final DecimalFormat format = new DecimalFormat("0.##");

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(format.format(e.getY()));
        // The base class measures the marker again for the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
