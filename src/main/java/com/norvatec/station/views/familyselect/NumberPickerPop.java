/*
 * Shows a full-screen, dimmed popup with a wheel picker of strings and hands the confirmed choice
 * back to a caller. Each constructor builds or copies a String array, loads it into the
 * NumberPickerView and sets a start value, then calls init. init attaches the content view, sets
 * size and background, and wires the dismiss and confirm controls. The title view is looked up
 * only at the end of init, so setTietle works only after a constructor has reached init. Callers
 * register a SelectListener before showing the popup, since confirming calls it directly.
 */
package com.norvatec.station.views.familyselect;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvatec.station.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class NumberPickerPop extends PopupWindow {

    private View mMenuView;
    private NumberPickerView picker;
    private SelectListener selectListener;
    private String[] arr;
    private TextView tietle;

    /**
     * Makes the hidden title row visible and sets its text; the title view was found during init.
     */
    public void setTietle(String tietle) {
        this.tietle.setVisibility(View.VISIBLE);
        this.tietle.setText(tietle);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Uses the caller's array as is for the picker entries and starts the wheel at value 1.
     */
    public NumberPickerPop(Activity context, String[] arr) {
        super(context);
        this.arr = arr;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.number_picker, null);
        picker = (NumberPickerView) mMenuView.findViewById(R.id.picker);
        picker.setWrapSelectorWheel(false);
        picker.refreshByNewDisplayedValues(arr);
        picker.setValue(1);

        init();
    }

    /**
     * Copies the list into arr element by element; a null or empty list returns before any view is
     * built or init runs.
     */
    public NumberPickerPop(Activity context, List<String> list) {
        super(context);
        if (list == null || list.isEmpty()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.number_picker, null);
        picker = (NumberPickerView) mMenuView.findViewById(R.id.picker);
        picker.setWrapSelectorWheel(false);
        arr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = list.get(i);
        }
        picker.refreshByNewDisplayedValues(arr);
        picker.setValue(1);

        init();
    }

    /**
     * Same as the list constructor, but the caller chooses the start value instead of 1.
     */
    public NumberPickerPop(Activity context, List<String> list , int interge) {
        super(context);
        if (list == null || list.isEmpty()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.number_picker, null);
        picker = (NumberPickerView) mMenuView.findViewById(R.id.picker);
        picker.setWrapSelectorWheel(false);
        arr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = list.get(i);
        }
        picker.refreshByNewDisplayedValues(arr);
        picker.setValue(interge);

        init();
    }

    /**
     * Builds the entries as text numbers from min to max inclusive; for example max 5, min 1 gives
     * "1" through "5", five entries, and the wheel starts at temp - 1.
     */
    public NumberPickerPop(Activity context, int max, int min,int temp) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.number_picker, null);
        picker = (NumberPickerView) mMenuView.findViewById(R.id.picker);
        picker.setWrapSelectorWheel(false);
        List<String> list = new ArrayList<String>() {
        };
        for (int i = 0; i < max - min + 1; i++) {
            list.add(min + i + "");
        }
        // The list holds max - min + 1 items, one more than the array passed in, so toArray
        // returns a new array of the full size.
        arr = (String[]) list.toArray(new String[max - min]);
        picker.refreshByNewDisplayedValues(arr);
        picker.setValue(temp -1);
        init();
    }

    /**
     * Shared setup called last by every constructor that gets past its early return; it assumes
     * mMenuView and picker are already set.
     */
    private void init() {
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            // The touch is compared with the top of pop_layout, so a release above the panel (for
            // example y 300 with the panel top at 800) dismisses; returning true consumes every
            // touch on the root view.
            public boolean onTouch(View v, MotionEvent event) {

                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        mMenuView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Dismisses first, then reports the shown text and the picker value to selectListener,
        // which has no null check and must be set by now.
        mMenuView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dismiss();
                selectListener.selected(picker.getContentByCurrValue(), picker.getValue());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Looked up via getContentView, which setContentView at the start of init made point to
        // mMenuView.
        tietle = (TextView) getContentView().findViewById(R.id.picker_num_title);
    }

    /**
     * Receives the text of the selected entry and the picker's current value.
     */
    public interface SelectListener {
        void selected(String content, int postion);
    }
}
