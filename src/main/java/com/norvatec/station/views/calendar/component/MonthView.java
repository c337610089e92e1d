/*
 * Lays out one month as a grid and leaves all painting of a day to the subclass hooks. The
 * selected year and month pick the grid. From them firstOfMonth, firstColumn, daysInMonth and
 * lineCount derive the start column and the number of week lines, and onMeasure, onDraw and
 * onTouchEvent all reuse these. onDraw also stores columnSize and rowSize, which onTouchEvent
 * needs to map a tap back to a day, so taps are ignored until the view has drawn once.
 */
package com.norvatec.station.views.calendar.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.norvatec.station.views.calendar.theme.IDayTheme;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month grid calendar, Sunday first: one line (row) per week of the shown month and seven
 * columns. Subclasses pick the theme (createTheme) and draw each part through the hooks, which
 * get the column as "row" and the week line as "line": drawLines once, then per day drawBG,
 * drawText, drawDecor and drawRest. Each day can carry a description (calendarInfos, read with
 * iscalendarInfo). It opens on the current month with today picked; tapping a day picks it and
 * tells the OnDateClickListener. Months count from 1.
 */
public abstract class MonthView extends View {
    protected IDayTheme theme;
    protected Paint paint;
    /**
     * Height of one week line. It is the theme's dateHeight until the first draw, then the view
     * height split over lineCount lines.
     */
    protected int rowSize;
    /**
     * Width of one column. It is 0 until onDraw first runs, and onTouchEvent ignores taps while it
     * is 0.
     */
    protected int columnSize;
    /**
     * The sel fields name the shown month (1-based) and the picked day in it.
     */
    protected int selYear;
    protected int selMonth;
    protected int selDay;
    protected int currYear;
    protected int currMonth;
    protected int currDay;
    protected List<CalendarInfo> calendarInfos = new ArrayList<>();

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private OnDateClickListener mOnDateClickListener;

    /**
     * A description for one date (1-based month).
     */
    public static class CalendarInfo {
        public final int year;
        public final int month;
        public final int day;
        public final String des;

        public CalendarInfo(int year, int month, int day, String des) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.des = des;
        }
    }

    public interface OnDateClickListener {
        void onDateClick(int year, int month, int day);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must assign theme, because the last line of this constructor reads theme.dateHeight().
        createTheme();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Calendar today = Calendar.getInstance();
        currYear = selYear = today.get(Calendar.YEAR);
        currMonth = selMonth = today.get(Calendar.MONTH) + 1;
        currDay = selDay = today.get(Calendar.DAY_OF_MONTH);
        rowSize = theme.dateHeight();
    }

    /**
     * Sets theme.
     */
    protected abstract void createTheme();

    protected abstract void drawLines(Canvas canvas, int lines);

    protected abstract void drawBG(Canvas canvas, int row, int line, int day);

    protected abstract void drawDecor(Canvas canvas, int row, int line, int year, int month, int day);

    protected abstract void drawRest(Canvas canvas, int row, int line, int year, int month, int day);

    protected abstract void drawText(Canvas canvas, int row, int line, int year, int month, int day);

    /**
     * Description of that date, or "" when there is none.
     */
    public String iscalendarInfo(int year, int month, int day) {
        if (calendarInfos != null) {
            for (CalendarInfo info : calendarInfos) {
                if (info.year == year && info.month == month && info.day == day) {
                    return info.des == null ? "" : info.des;
                }
            }
        }
        return "";
    }

    public void setCalendarInfos(List<CalendarInfo> calendarInfos) {
        // A null list is replaced by an empty one, so lookups find nothing instead of failing.
        this.calendarInfos = calendarInfos != null ? calendarInfos : new ArrayList<CalendarInfo>();
        invalidate();
    }

    /**
     * Shows another month; the picked day is kept when the month has it, else its last day.
     */
    public void showMonth(int year, int month) {
        selYear = year;
        selMonth = month;
        // The new month may be shorter. A picked 31st becomes the 30th in a 30-day month, or the
        // 28th or 29th in February.
        selDay = Math.min(selDay, daysInMonth());
        // The line count can change between 4 and 6, and onMeasure derives the height from it, so
        // a new layout is needed.
        requestLayout();
        invalidate();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mOnDateClickListener = listener;
    }

    private Calendar firstOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selYear, selMonth - 1, 1);
        return calendar;
    }

    private int daysInMonth() {
        return firstOfMonth().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Column of the 1st (0 = Sunday).
     */
    private int firstColumn() {
        // DAY_OF_WEEK is 1 for Sunday, so a 1st falling on a Wednesday (4) gives column 3.
        return firstOfMonth().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int lineCount() {
        // Ceiling of the cells over seven. A 31-day month starting in column 6 needs (6 + 31 + 6)
        // / 7 = 6 lines, and a 28-day month starting in column 0 needs 4.
        return (firstColumn() + daysInMonth() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(lineCount() * theme.dateHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lines = lineCount();
        columnSize = getWidth() / 7;
        rowSize = Math.max(getHeight() / lines, 1);
        canvas.drawColor(theme.colorMonthView());
        drawLines(canvas, lines);
        int first = firstColumn();
        int days = daysInMonth();
        for (int day = 1; day <= days; day++) {
            int cell = first + day - 1;
            int column = cell % 7;
            int line = cell / 7;
            // The hooks run in this order for each day, so decor and rest paint over the
            // background and text.
            drawBG(canvas, column, line, day);
            drawText(canvas, column, line, selYear, selMonth, day);
            drawDecor(canvas, column, line, selYear, selMonth, day);
            drawRest(canvas, column, line, selYear, selMonth, day);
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
                // Only a tap within one slop counts, and only after onDraw has set the cell sizes.
                if (Math.abs(event.getX() - mDownX) <= mTouchSlop && Math.abs(event.getY() - mDownY) <= mTouchSlop
                        && columnSize > 0 && rowSize > 0) {
                    int column = (int) (event.getX() / columnSize);
                    int line = (int) (event.getY() / rowSize);
                    int day = line * 7 + column - firstColumn() + 1;
                    // Rejects empty cells before the 1st or after the last day, and the leftover
                    // strip to the right of seven full columns.
                    if (column < 7 && day >= 1 && day <= daysInMonth()) {
                        selDay = day;
                        invalidate();
                        if (mOnDateClickListener != null) {
                            mOnDateClickListener.onDateClick(selYear, selMonth, selDay);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
