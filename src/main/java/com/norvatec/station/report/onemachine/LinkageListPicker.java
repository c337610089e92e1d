/*
 * Shows a full-screen popup with two wheels, a higher level and a secondary level, and hands the
 * pair picked to a listener when the sure button is tapped. Moving the higher wheel only reports
 * the new index to the HigherLevelDataSelectListener. The popup never changes the secondary wheel
 * on its own; new values reach it only through updateSecondaryLevelData or updateData. Both
 * listeners are set after construction, and cancel just dismisses.
 */
package com.norvatec.station.report.onemachine;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.views.familyselect.NumberPickerView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class LinkageListPicker extends PopupWindow {
    private static final String TAG = "LinkageListPicker";

    private View mMenuView;
    private NumberPickerView mHigherLevelView;
    private NumberPickerView mSecondaryLevelView;

    private LinkageSelectListener mSelectListener;
    private HigherLevelDataSelectListener mHigherLevelDataSelectListener;

    public LinkageListPicker(Activity context, List<String> higherLevelList, List<String> secondaryLevelList) {
        super(context);
        // With either list null or empty, the constructor returns before inflating, so no content
        // view is set and both wheels stay null.
        if (higherLevelList == null || higherLevelList.isEmpty() || secondaryLevelList == null || secondaryLevelList.isEmpty()) {
            return;
        }
        mMenuView = LayoutInflater.from(context).inflate(R.layout.report_list_picker, null);
        //初始化年
        mHigherLevelView = mMenuView.findViewById(R.id.picker_year);
        // Wrapping is off, so each wheel stops at its first and last entries; both start at index
        // 0.
        mHigherLevelView.setWrapSelectorWheel(false);
        mHigherLevelView.refreshByNewDisplayedValues(higherLevelList.toArray(new String[higherLevelList.size()]));
        mHigherLevelView.setValue(0);

        mSecondaryLevelView = mMenuView.findViewById(R.id.picker_two);
        mSecondaryLevelView.setWrapSelectorWheel(false);
        mSecondaryLevelView.refreshByNewDisplayedValues(secondaryLevelList.toArray(new String[secondaryLevelList.size()]));
        mSecondaryLevelView.setValue(0);
        // Passes the newly picked index to the optional listener; with none set, the secondary
        // wheel keeps its values.
        mHigherLevelView.setOnValueChangedListenerRelativeToRaw(new NumberPickerView.OnValueChangeListenerRelativeToRaw() {
            @Override
            public void onValueChangeRelativeToRaw(NumberPickerView picker, int oldPickedIndex, int newPickedIndex, String[] displayedValues) {
                LogUtils.i(TAG, "picker:" + picker + ",oldPickedIndex:" + oldPickedIndex + ",newPickedIndex" + newPickedIndex);
                if (mHigherLevelDataSelectListener != null) {
                    mHigherLevelDataSelectListener.updateSecondaryLevelData(newPickedIndex);
                }
            }
        });
        initView();
    }

    private void initView() {
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // Translucent black fills the area around the content, since the popup matches the parent
        // in both directions; outside touches do not dismiss it.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);
        mMenuView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mMenuView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                // Dismisses first, then reports the content and index of both wheels; the listener
                // from setSelectListener must be set by then.
                mSelectListener.selected(mHigherLevelView.getContentByCurrValue(), mHigherLevelView.getValue(), mSecondaryLevelView.getContentByCurrValue(), mSecondaryLevelView.getValue());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setSelectListener(LinkageSelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    /**
     * Sets the listener told about each move of the higher wheel.
     */
    public void setYearDataSelectListener(HigherLevelDataSelectListener dataSelectListener) {
        this.mHigherLevelDataSelectListener = dataSelectListener;
    }

    /**
     * Refreshes whichever wheel is passed; a null list leaves it as it was.
     */
    public void updateSecondaryLevelData(NumberPickerView view, List<String> data) {
        if (data != null) {
            view.refreshByNewDisplayedValues(data.toArray(new String[data.size()]));
        }
    }

    public void updateSecondaryLevelData(List<String> data) {
        if (data != null) {
            mSecondaryLevelView.refreshByNewDisplayedValues(data.toArray(new String[data.size()]));
        }
    }

    /**
     * Uses the view-taking overload for both wheels, so it replaces the higher level values too;
     * either list may be null to keep that wheel.
     */
    public void updateData(List<String> higherLevelList, List<String> secondaryLevelList) {
        updateSecondaryLevelData(mHigherLevelView,higherLevelList);
        updateSecondaryLevelData(mSecondaryLevelView,secondaryLevelList);
    }

    /**
     * Receives the displayed text and index of each wheel when sure is tapped.
     */
    public interface LinkageSelectListener {
        void selected(String higherLevelContent, int higherLevelIndex, String secondaryLevelContent, int secondaryLevelIndex);
    }

    public interface HigherLevelDataSelectListener {
        void updateSecondaryLevelData(int higherLevelIndex);
    }
}
