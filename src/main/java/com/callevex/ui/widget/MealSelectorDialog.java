package com.callevex.ui.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.callevex.ui.R;
import com.callevex.ui.widget.adapter.MealSelectorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing the packages (set meals) the member can use, one checkable row each. Confirm
 * reports the checked row and its package id to the OnMealSelectListener; the listener closes
 * the dialog. Items and the checked row may be set before the dialog's views exist.
 */
public class MealSelectorDialog extends DialogFragment {
    private static final String ARG_STYLE = "style";

    private List<Item> mItems = new ArrayList<>();
    private int mCheckPosition = -1;
    private MealSelectorAdapter mAdapter;
    private OnMealSelectListener mOnMealSelectListener;

    /**
     * A dialog drawn in the given style, with no title bar.
     */
    public static MealSelectorDialog newInstance(int style) {
        MealSelectorDialog dialog = new MealSelectorDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_STYLE, style);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = getArguments() != null ? getArguments().getInt(ARG_STYLE, 0) : 0;
        setStyle(STYLE_NO_TITLE, style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_meal_selector, container, false);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.meal_selector_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MealSelectorAdapter(getContext(), mItems);
        mAdapter.setCheckPosition(mCheckPosition);
        list.setAdapter(mAdapter);
        view.findViewById(R.id.meal_selector_confirm).setOnClickListener(v -> confirm());
        return view;
    }

    private void confirm() {
        int position = mAdapter.getCheckPosition();
        if (position < 0 || position >= mItems.size()) {
            Toast.makeText(getContext(), R.string.meal_selector_choose_one, Toast.LENGTH_SHORT).show();
            return;
        }
        if (mOnMealSelectListener != null) {
            mOnMealSelectListener.mealSelect(this, position, mItems.get(position).getPackageId());
        } else {
            dismiss();
        }
    }

    public void setItems(ArrayList<Item> items) {
        mItems = items != null ? items : new ArrayList<Item>();
        if (mAdapter != null) {
            mAdapter.setItems(mItems);
        }
    }

    /**
     * Checks row position; -1 clears the check.
     */
    public void setCheckPosition(int position) {
        mCheckPosition = position;
        if (mAdapter != null) {
            mAdapter.setCheckPosition(position);
        }
    }

    public void setOnMealSelectListener(OnMealSelectListener listener) {
        mOnMealSelectListener = listener;
    }

    /**
     * Told which row was confirmed and the id of its package.
     */
    public interface OnMealSelectListener {
        void mealSelect(MealSelectorDialog dialog, int position, String packedID);
    }

    /**
     * One package row: its name, its date text and the package id reported on confirm.
     */
    public static class Item {
        private final String title;
        private final String date;
        private final String packageId;

        public Item(String title, String date, String packageId) {
            this.title = title;
            this.date = date;
            this.packageId = packageId;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getPackageId() {
            return packageId;
        }
    }
}
