/*
 * Shows a date picker as a full-width dialog at the bottom of the screen: a bar with cancel and OK
 * buttons above a YearMonthDayWheelLayoutWithAll. Cancel only dismisses. OK reads the wheel's
 * current year, month and day, passes them to the listener if one is set, then dismisses. Callers
 * reach the wheel through getWheelLayout to configure it before showing the dialog.
 */
package com.f.l.y.common.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 年月日选择弹窗，月和日可选择“全部”：底部弹出 YearMonthDayWheelLayoutWithAll，确定时回调所选年、月、日
 * （“全部”为 0）。
 */
public class YearMonthDayPickerWithAll extends Dialog {

    /**
     * Called at most once per OK press, with the values the wheel holds at that moment.
     */
    public interface OnDatePickedListener {
        void onDatePicked(int year, int month, int day);
    }

    private final YearMonthDayWheelLayoutWithAll wheelLayout;
    /**
     * Optional; while it is null, OK just closes the dialog.
     */
    private OnDatePickedListener onDatePickedListener;

    public YearMonthDayPickerWithAll(Activity activity) {
        super(activity);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton(activity, android.R.string.cancel, 0xFF999999);
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = barButton(activity, android.R.string.ok, 0xFF2E4590);
        ok.setOnClickListener(v -> onOk());
        bar.addView(cancel);
        // A zero-width spacer with weight 1 takes all the remaining width, which pushes OK to the
        // right end and leaves cancel at the left.
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar);

        wheelLayout = new YearMonthDayWheelLayoutWithAll(activity);
        root.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // Set after the content: the transparent background drops the default dialog frame, and
        // bottom gravity with a MATCH_PARENT width docks the dialog full width at the bottom.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Padding is 16dp converted to px and truncated, so at density 2.0 each side gets 32px; the
     * text is 15sp.
     */
    private static TextView barButton(Activity activity, int text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * Lets callers set the wheel's range or initial values before the dialog is shown.
     */
    public YearMonthDayWheelLayoutWithAll getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    /**
     * 确定：回调所选日期后关闭。
     */
    private void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(wheelLayout.getSelectYear(), wheelLayout.getSelectMonth(), wheelLayout.getSelectDay());
        }
        // Runs whether or not a listener is set.
        dismiss();
    }
}
