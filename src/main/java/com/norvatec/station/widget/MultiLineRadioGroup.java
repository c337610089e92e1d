package com.norvatec.station.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.norvatec.station.R;
import com.norvatec.station.views.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Group of choice buttons that wraps onto as many lines as it needs (a RadioGroup keeps one
 * line). The buttons are made from app:child_values (a string array) and any CompoundButton
 * children given in the layout; each button's text is its value. With app:single_choice (the
 * default) checking one button unchecks the others. The OnCheckedChangedListener hears each
 * button the user or setItemChecked checks or unchecks, by position.
 */
public class MultiLineRadioGroup extends FlowLayout {
    private final List<CompoundButton> mButtons = new ArrayList<>();
    private boolean mSingleChoice = true;
    private boolean mUpdating;
    private OnCheckedChangedListener mOnCheckedChangedListener;

    public interface OnCheckedChangedListener {
        void onItemChecked(MultiLineRadioGroup parent, int position, boolean isChecked);
    }

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        horizontalSpacing = spacing;
        verticalSpacing = spacing;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiLineRadioGroup);
            mSingleChoice = a.getBoolean(R.styleable.MultiLineRadioGroup_single_choice, true);
            CharSequence[] values = a.getTextArray(R.styleable.MultiLineRadioGroup_child_values);
            a.recycle();
            if (values != null) {
                for (CharSequence value : values) {
                    RadioButton button = new RadioButton(context);
                    button.setText(value);
                    addView(button);
                }
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof CompoundButton) {
            final CompoundButton button = (CompoundButton) child;
            mButtons.add(button);
            button.setOnCheckedChangeListener(this::onButtonChecked);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        mButtons.remove(child);
    }

    private void onButtonChecked(CompoundButton button, boolean isChecked) {
        if (mUpdating) {
            return;
        }
        if (isChecked && mSingleChoice) {
            mUpdating = true;
            for (CompoundButton other : mButtons) {
                if (other != button) {
                    other.setChecked(false);
                }
            }
            mUpdating = false;
        }
        if (mOnCheckedChangedListener != null) {
            mOnCheckedChangedListener.onItemChecked(this, mButtons.indexOf(button), isChecked);
        }
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        this.mOnCheckedChangedListener = listener;
    }

    /**
     * Checks the button at position (and, with single choice, unchecks the rest).
     */
    public void setItemChecked(int position) {
        if (position >= 0 && position < mButtons.size()) {
            mButtons.get(position).setChecked(true);
        }
    }

    /**
     * Values (button texts) of the checked buttons, in order.
     */
    public List<String> getCheckedValues() {
        List<String> values = new ArrayList<>();
        for (CompoundButton button : mButtons) {
            if (button.isChecked()) {
                values.add(String.valueOf(button.getText()));
            }
        }
        return values;
    }
}
