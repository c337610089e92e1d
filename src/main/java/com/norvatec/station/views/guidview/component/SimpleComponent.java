/*
 * Builds a guide hint from the info_down layout and states its placement through the Component
 * constants: below the target, centered on it, no horizontal shift and a vertical offset of 10.
 * getView returns a fresh view on each call, and the empty click listener makes the hint take taps
 * itself.
 */
package com.norvatec.station.views.guidview.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.norvatec.station.R;
import com.norvatec.station.views.guidview.Component;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class SimpleComponent implements Component{

    @Override
    public View getView(LayoutInflater inflater) {
        final LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.info_down, null);
        // 消费点击事件，不做处理
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return ll;
    }

    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public int getAnchor() {
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }

}
