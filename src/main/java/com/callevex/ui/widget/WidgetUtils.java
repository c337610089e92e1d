/*
 * Builds, shows and returns a confirmation dialog through NewMealAlterDialogView.Builder in four
 * overloads that share one sequence: choose the message, set the title from R.string.string_hint,
 * map the first text and listener to the negative button and the second to the positive button,
 * then create and show. With isRdNm true, outpatient_number is passed to String.format with a
 * string resource as the pattern; with it false, the parameter is shown verbatim as the message.
 * The overloads differ only in which Builder constructor they call and in what they return.
 */
package com.callevex.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.callevex.ui.R;

public class WidgetUtils {

    /**
     * Only overload that checks for the "视频咨询" literal and switches to string_set_Meal_yes_voide
     * for it; the other three always use string_set_Meal_yes.
     */
    public static Dialog showCustomDialog(Context context, boolean isRdNm, String outpatient_number, String button_one_text, String button_two_text, DialogInterface.OnClickListener button_one_listener, DialogInterface.OnClickListener button_two_listener) {
        NewMealAlterDialogView.Builder builder = new NewMealAlterDialogView.Builder(context);
        if (isRdNm) {
            // Calling equals on the literal means a null outpatient_number takes the else branch
            // rather than throwing.
            if ("视频咨询".equals(outpatient_number)) {
                // The resource text is the format pattern and outpatient_number its single
                // argument; if the pattern has no specifier, String.format ignores the extra
                // argument.
                builder.setMessage(String.format(context.getResources().getString(R.string.string_set_Meal_yes_voide), outpatient_number));
            } else {
                builder.setMessage(String.format(context.getResources().getString(R.string.string_set_Meal_yes), outpatient_number));
            }
        } else {
            builder.setMessage(outpatient_number);
        }
        builder.setTitle(context.getResources().getString(R.string.string_hint));
        builder.setNegativeButton(button_one_text, button_one_listener);
        builder.setPositiveButton(button_two_text, button_two_listener);
        NewMealAlterDialogView create = builder.create();
        // show() runs before returning, so the caller always receives a dialog that is already
        // visible.
        create.show();
        return create;
    }

    /**
     * Same as the first overload minus the literal check, with btn_dismiss_manual handed to the
     * Builder at construction.
     */
    public static Dialog showCustomDialog(Context context, boolean isRdNm, String outpatient_number, String button_one_text, String button_two_text, DialogInterface.OnClickListener button_one_listener, DialogInterface.OnClickListener button_two_listener, boolean btn_dismiss_manual) {
        NewMealAlterDialogView.Builder builder = new NewMealAlterDialogView.Builder(context, btn_dismiss_manual);
        if (isRdNm) {
            builder.setMessage(String.format(context.getResources().getString(R.string.string_set_Meal_yes), outpatient_number));
        } else {
            builder.setMessage(outpatient_number);
        }
        builder.setTitle(context.getResources().getString(R.string.string_hint));
        builder.setNegativeButton(button_one_text, button_one_listener);
        builder.setPositiveButton(button_two_text, button_two_listener);
        NewMealAlterDialogView create = builder.create();
        create.show();
        return create;
    }

    /**
     * Returns nothing, so the caller keeps no handle to dismiss this dialog later.
     */
    public static void showCustomDialog(Context context, boolean isRdNm, String outpatient_number, String button_one_text, String button_two_text, DialogInterface.OnClickListener button_one_listener, DialogInterface.OnClickListener button_two_listener, int btn_orientation) {
        NewMealAlterDialogView.Builder builder = new NewMealAlterDialogView.Builder(context, btn_orientation);
        if (isRdNm) {
            builder.setMessage(String.format(context.getResources().getString(R.string.string_set_Meal_yes), outpatient_number));
        } else {
            builder.setMessage(outpatient_number);
        }
        builder.setTitle(context.getResources().getString(R.string.string_hint));
        builder.setNegativeButton(button_one_text, button_one_listener);
        builder.setPositiveButton(button_two_text, button_two_listener);
        NewMealAlterDialogView create = builder.create();
        create.show();
    }

    public static NewMealAlterDialogView showCustomDialog(Context context, boolean isRdNm, String outpatient_number, String button_one_text, String button_two_text, DialogInterface.OnClickListener button_one_listener, DialogInterface.OnClickListener button_two_listener, int btn_orientation, boolean btn_dismiss_manual) {
        NewMealAlterDialogView.Builder builder = new NewMealAlterDialogView.Builder(context, btn_orientation, btn_dismiss_manual);
        if (isRdNm) {
            builder.setMessage(String.format(context.getResources().getString(R.string.string_set_Meal_yes), outpatient_number));
        } else {
            builder.setMessage(outpatient_number);
        }
        builder.setTitle(context.getResources().getString(R.string.string_hint));
        builder.setNegativeButton(button_one_text, button_one_listener);
        builder.setPositiveButton(button_two_text, button_two_listener);
        NewMealAlterDialogView create = builder.create();
        create.show();
        return create;
    }
}
