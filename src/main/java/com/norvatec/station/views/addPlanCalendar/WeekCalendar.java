/*
 * Draws one week and turns finished gestures into week changes or date picks. Three calendars are
 * shared state: mWeekStart fixes which seven dates onDraw paints, mSelected is changed only by
 * pickDay, and mToday is fixed when the view is built. onTouchEvent sorts each gesture on
 * ACTION_UP into a swipe, which calls moveWeek, or a tap, which calls pickDay. Both only change
 * state and invalidate, and onDraw repaints from that state. moveWeek leaves mSelected alone, so
 * the circle shows only while the picked date lies in the shown week.
 */
package com.norvatec.station.views.addPlanCalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One-week strip calendar: a row of weekday names (Sunday first) over the seven dates of the
 * shown week. It opens on the current week with today picked. Tapping a date picks it and
 * reports it as "yyyy-MM-dd" to the OnDateClickListener; swiping left or right shows the next or
 * previous week. Today is drawn in the accent colour, the picked date on a filled circle.
 */
public class WeekCalendar extends View {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_WEEKEND = 0xFF999999;
    private static final int COLOR_ACCENT = 0xFF1E88E5;
    private static final int COLOR_SELECTED_TEXT = 0xFFFFFFFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    /**
     * Scaled touch slop in pixels. A gesture within one slop on both axes is a tap, and a
     * horizontal one over three slops is a swipe.
     */
    private final int mTouchSlop;
    // First day (Sunday) of the shown week, at midnight.
    private final Calendar mWeekStart = Calendar.getInstance();
    private final Calendar mToday = Calendar.getInstance();
    /**
     * Starts at the current moment, so today is picked at first. Its time of day stays, but
     * sameDay ignores it.
     */
    private final Calendar mSelected = Calendar.getInstance();
    private float mDownX;
    private float mDownY;
    private OnDateClickListener mOnDateClickListener;

    public interface OnDateClickListener {
        void onDateClick(String time);
    }

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mWeekStart.setTimeInMillis(mToday.getTimeInMillis());
        toWeekStart(mWeekStart);
    }

    /**
     * Clears the time, then moves back to the Sunday of the same week. DAY_OF_WEEK runs from 1
     * (Sunday) to 7, so a Wednesday (4) moves by 1 - 4 = -3 days and a Sunday moves by 0.
     */
    private static void toWeekStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Compares only year and day of year, so two calendars on one date match whatever their
        // times.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mOnDateClickListener = listener;
    }

    /**
     * Shows the week before (-1) or after (+1) the shown one.
     */
    private void moveWeek(int weeks) {
        // Each week added is seven days, so mWeekStart stays on a Sunday at midnight.
        mWeekStart.add(Calendar.WEEK_OF_YEAR, weeks);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantHeight = (int) (80 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float column = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float nameCenter = getPaddingTop() + height * 0.25f;
        float dateCenter = getPaddingTop() + height * 0.68f;
        // The radius is 40% of the smaller of column width and half the content height. A
        // 360px-wide, 160px-high view gives columns of about 51.4px and a radius of about 20.6px.
        float radius = Math.min(column, height * 0.5f) * 0.4f;
        Calendar day = (Calendar) mWeekStart.clone();
        for (int i = 0; i < 7; i++) {
            float cx = getPaddingLeft() + column * (i + 0.5f);
            boolean weekend = i == 0 || i == 6;

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(12 * mDensity);
            mPaint.setColor(weekend ? COLOR_WEEKEND : COLOR_TEXT);
            // ascent is negative and descent positive, so subtracting their mean centres the text
            // vertically on nameCenter.
            canvas.drawText(WEEK_NAMES[i], cx, nameCenter - (mPaint.ascent() + mPaint.descent()) / 2f, mPaint);

            mPaint.setTextSize(15 * mDensity);
            // The picked date is checked before today, so a cell that is both gets the circle with
            // white text, not the accent text.
            if (sameDay(day, mSelected)) {
                mPaint.setColor(COLOR_ACCENT);
                canvas.drawCircle(cx, dateCenter, radius, mPaint);
                mPaint.setColor(COLOR_SELECTED_TEXT);
            } else if (sameDay(day, mToday)) {
                mPaint.setColor(COLOR_ACCENT);
            } else {
                mPaint.setColor(weekend ? COLOR_WEEKEND : COLOR_TEXT);
            }
            String text = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
            canvas.drawText(text, cx, dateCenter - (mPaint.ascent() + mPaint.descent()) / 2f, mPaint);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                // A swipe needs horizontal travel over three slops that also exceeds the vertical
                // travel. A finger moving left (negative dx) shows the next week.
                if (Math.abs(dx) > mTouchSlop * 3 && Math.abs(dx) > Math.abs(dy)) {
                    moveWeek(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) <= mTouchSlop && Math.abs(dy) <= mTouchSlop) {
                    float column = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
                    int index = (int) ((event.getX() - getPaddingLeft()) / column);
                    if (index >= 0 && index < 7) {
                        pickDay(index);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void pickDay(int index) {
        // The picked date is the shown Sunday plus the column, at midnight. Column 3 of a week
        // whose Sunday is the 5th gives the 8th.
        mSelected.setTimeInMillis(mWeekStart.getTimeInMillis());
        mSelected.add(Calendar.DAY_OF_MONTH, index);
        invalidate();
        if (mOnDateClickListener != null) {
            String time = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mSelected.getTime());
            mOnDateClickListener.onDateClick(time);
        }
    }
}
