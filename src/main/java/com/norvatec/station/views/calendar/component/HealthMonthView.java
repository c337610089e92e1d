/*
 * Draws a health-calendar month grid through MonthView's drawing hooks. It draws a rule under each
 * row, a circle behind the selected day and today, the day number, and small activity icons for
 * days that have data. For each cell, iscalendarInfo(year, month, day) returns a comma-separated
 * list of integer codes. drawRest splits these codes into an upper icon row (codes below 100) and
 * a lower icon row (codes 100 and up), centers each row in the cell, and draws the icon that
 * matches each code. Colors and sizes come from the HealthDayTheme that createTheme installs, and
 * every method shares the inherited paint, so each one sets the style, color or text size it needs
 * before drawing.
 */
package com.norvatec.station.views.calendar.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.norvatec.station.R;
import com.norvatec.station.views.calendar.theme.HealthDayTheme;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.IOException;
import java.io.InputStream;

/**
 * 类MonthView：日期月视图view
 *
 */

public class HealthMonthView extends MonthView {
    /**
     * Log tag for the code list that drawRest prints for each cell that has data.
     */
    public static final String TAG = "HealthMonthView：==：";

    public HealthMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Installs HealthDayTheme, which supplies every colour and size this class reads through
     * theme.
     */
    @Override
    protected void createTheme() {
        theme = new HealthDayTheme();
    }

    /**
     * 绘制每行底部的横线
     */
    @Override
    protected void drawLines(Canvas canvas, int lines) {
        float beginX = 0;
        float endX = getWidth();
        //绘制线画笔
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(theme.colorLine());
        for (int i = 1; i <= lines; i++) {
            float y = i * rowSize;
            Path path = new Path();
            path.moveTo(beginX, y);
            path.lineTo(endX, y);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 绘制选中日期和今天的圆形背景
     */
    @Override
    protected void drawBG(Canvas canvas, int row, int line, int day) {
        // row is multiplied by columnSize, so it is the column index, and line is the row index.
        // The cell box is inset by 1 px on each side: with row 2 and columnSize 100, left = 201,
        // right = 299 and cx = 250.
        float left = row * columnSize + 1f;
        float top = line * rowSize + 1f;
        float right = left + columnSize - 2f;
        float bottom = top + rowSize - 2f;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float radio;
        // Both branches together pick the smaller of columnSize/2 and 0.2*rowSize. With columnSize
        // 100 and rowSize 120, 100 < 48 is false, so radio = 24. With columnSize 40 and rowSize
        // 120, 40 < 48 is true, so radio = 20.
        if (columnSize < rowSize * 0.4) {
            radio = columnSize / 2F;
        } else {
            radio = (float) (rowSize * 0.4) / 2;
        }
        paint.setColor(theme.colorSelectBG());
        // The selected day gets a filled circle in colorSelectBG.
        if (day == selDay) {//选中背景绘制 实心圆
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radio, paint);
        }
        // Today gets an outline in the same colour only when it is not the selected day and
        // currMonth equals selMonth. The days themselves are compared by day number alone.
        if (day == currDay && currDay != selDay && currMonth == selMonth) {//今天背景绘制
            paint.setStyle(Paint.Style.STROKE);//空心圆圈
            canvas.drawCircle(cx, cy, radio, paint);
        }
    }

    /**
     * 事件标记装饰
     */
    @Override
    protected void drawDecor(Canvas canvas, int row, int line, int year, int month, int day) {
        if (calendarInfos != null && calendarInfos.size() > 0) {
            if (!TextUtils.isEmpty(iscalendarInfo(year, month, day))) {//如果时间数据存在该日期数据
                //事件标记颜色
                paint.setColor(theme.colorDecor());
                paint.setStyle(Paint.Style.FILL);
                float cx = (float) (columnSize * row + columnSize * 0.5);
                float cy = (float) (rowSize * line + rowSize * 0.25);
                if (day == selDay) {//被选中
                    cy = (float) (rowSize * line + rowSize * 0.1);
                }
            }
        }
    }

    /**
     * For a cell with a non-empty info string, draws one icon per code in up to two centred rows
     * above the cell's bottom edge. Empty or null calendarInfos, or an empty string for this date,
     * draws nothing.
     */
    @Override
    protected void drawRest(Canvas canvas, int row, int line, int year, int month, int day) {
        if (calendarInfos != null && calendarInfos.size() > 0) {
            if (!TextUtils.isEmpty(iscalendarInfo(year, month, day))) {//如果时间数据存在该日期数据
                paint.setStyle(Paint.Style.FILL);
                String str = iscalendarInfo(year, month, day);
                // Each comma-separated piece must be a plain integer. A piece such as " 1" or an
                // empty middle piece, as in "0,,1", makes Integer.parseInt throw
                // NumberFormatException out of this draw call.
                String nums[] = str.split(",");
                int numb[] = new int[nums.length];
                for (int k = 0; k < nums.length; k++) {
                    numb[k] = Integer.parseInt(nums[k]);
                }
                Log.i(TAG, "数组大小" + numb.length + "事务：" + str);
                // a counts codes below 100 for the upper row, and b counts codes of 100 and up for
                // the lower row. For example, "0,3,101" gives a = 2 and b = 1.
                int a = 0, b = 0;
                for (int i = 0; i < numb.length; i++) {
                    if (numb[i] < 100) {
                        a++;
                    } else {
                        b++;
                    }
                }
                //============================================
                //按照图标宽高，进行位置设定
                InputStream inputStream = getResources().openRawResource(R.mipmap.zushou_calendar_fuyao_icons);
                //获取bitmap
                Bitmap bitmapothe = NBSBitmapFactoryInstrumentation.decodeStream(inputStream);
                // The fuyao icon is decoded only to read its size. x2 and y2 then stand in for
                // every icon's width and height when centring the rows, and the bitmap and stream
                // are released straight away.
                float x2 = bitmapothe.getWidth();
                float y2 = bitmapothe.getHeight();
                bitmapothe.recycle();
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int x_start_a = (int) (row * columnSize + (columnSize - a * x2) / 2);//自适应横向位置
                int y_start_a = (int) (line * rowSize - 2 * y2 + rowSize);//自适应纵向位置
                int x_start_b = (int) (row * columnSize + (columnSize - b * x2) / 2);//自适应横向位置
                int y_start_b = (int) (line * rowSize - y2 + rowSize);//自适应纵向位置
                // With no lower-row codes, the upper row drops into the bottom slot so a single
                // row always sits against the cell bottom.
                if (b == 0) {
                    y_start_a = y_start_b;
                }
                //============================================
                //配置绘制对应图标
                for (int i = 0; i < numb.length; i++) {
                    switch (numb[i]) {
                        case 0://附药
                            //获取输入流
                            InputStream inputStream2 = getResources().openRawResource(R.mipmap.zushou_calendar_fuyao_icons);
                            //获取bitmap
                            Bitmap bitmap2 = NBSBitmapFactoryInstrumentation.decodeStream(inputStream2);
                            //获取宽高
                            float x1 = bitmap2.getWidth();
                            // Each case decodes its icon, draws it at the running upper-row
                            // position, then recycles the bitmap and closes the stream. x_start_a
                            // then advances by that icon's own width, so icons of different widths
                            // stay side by side.
                            canvas.drawBitmap(bitmap2, x_start_a, y_start_a, paint);
                            bitmap2.recycle();
                            closeStream(inputStream2);
                            x_start_a = (int) (x_start_a + x1);
                            break;
                        case 1://针灸
                            //获取输入流
                            InputStream inputStream3 = getResources().openRawResource(R.mipmap.zushou_calendar_zhenjiu_icons);
                            //获取bitmap
                            Bitmap bitmap3 = NBSBitmapFactoryInstrumentation.decodeStream(inputStream3);
                            //获取宽高
                            float x3 = bitmap3.getWidth();
                            canvas.drawBitmap(bitmap3, x_start_a, y_start_a, paint);
                            bitmap3.recycle();
                            closeStream(inputStream3);
                            x_start_a = (int) (x_start_a + x3);
                            break;
                        case 2://长跪
                            //获取输入流
                            InputStream inputStream4 = getResources().openRawResource(R.mipmap.zushou_calendar_changgui_icons);
                            //获取bitmap
                            Bitmap bitmap4 = NBSBitmapFactoryInstrumentation.decodeStream(inputStream4);
                            //获取宽高
                            float x4 = bitmap4.getWidth();
                            canvas.drawBitmap(bitmap4, x_start_a, y_start_a, paint);
                            bitmap4.recycle();
                            closeStream(inputStream4);
                            x_start_a = (int) (x_start_a + x4);
                            break;
                        case 3://跑步
                            //获取输入流
                            InputStream inputStream5 = getResources().openRawResource(R.mipmap.zushou_calendar_paobu30m_icons);
                            //获取bitmap
                            Bitmap bitmap5 = NBSBitmapFactoryInstrumentation.decodeStream(inputStream5);
                            //获取宽高
                            float x5 = bitmap5.getWidth();
                            canvas.drawBitmap(bitmap5, x_start_a, y_start_a, paint);
                            bitmap5.recycle();
                            closeStream(inputStream5);
                            x_start_a = (int) (x_start_a + x5);
                            break;
                        case 101://瑜伽
                            //获取输入流
                            InputStream inputStream6 = getResources().openRawResource(R.mipmap.zushou_calendar_yujia_icons);
                            //获取bitmap
                            Bitmap bitmap6 = NBSBitmapFactoryInstrumentation.decodeStream(inputStream6);
                            //获取宽高
                            float x6 = bitmap6.getWidth();
                            // Codes 101 to 104 use the lower row's running x_start_b and y_start_b
                            // instead.
                            canvas.drawBitmap(bitmap6, x_start_b, y_start_b, paint);
                            bitmap6.recycle();
                            closeStream(inputStream6);
                            x_start_b = (int) (x_start_b + x6);
                            break;
                        case 102://羽毛球
                            //获取输入流
                            InputStream inputStream7 = getResources().openRawResource(R.mipmap.zushou_calendar_yumaoqiu_icons);
                            //获取bitmap
                            Bitmap bitmap7 = NBSBitmapFactoryInstrumentation.decodeStream(inputStream7);
                            //获取宽高
                            float x7 = bitmap7.getWidth();
                            canvas.drawBitmap(bitmap7, x_start_b, y_start_b, paint);
                            bitmap7.recycle();
                            closeStream(inputStream7);
                            x_start_b = (int) (x_start_b + x7);
                            break;
                        case 103://太极拳
                            //获取输入流
                            InputStream inputStream8 = getResources().openRawResource(R.mipmap.zushou_calendar_taijiquan_icons);
                            //获取bitmap
                            Bitmap bitmap8 = NBSBitmapFactoryInstrumentation.decodeStream(inputStream8);
                            //获取宽高
                            float x8 = bitmap8.getWidth();
                            canvas.drawBitmap(bitmap8, x_start_b, y_start_b, paint);
                            bitmap8.recycle();
                            closeStream(inputStream8);
                            x_start_b = (int) (x_start_b + x8);
                            break;
                        case 104://慢跑
                            //获取输入流
                            InputStream inputStream9 = getResources().openRawResource(R.mipmap.zushou_calendar_manpao_icons);
                            //获取bitmap
                            Bitmap bitmap9 = NBSBitmapFactoryInstrumentation.decodeStream(inputStream9);
                            //获取宽高
                            float x9 = bitmap9.getWidth();
                            canvas.drawBitmap(bitmap9, x_start_b, y_start_b, paint);
                            bitmap9.recycle();
                            closeStream(inputStream9);
                            x_start_b = (int) (x_start_b + x9);
                            break;
                    }
                }
            }
        }
    }

    /**
     * 绘制日期数字
     */
    @Override
    protected void drawText(Canvas canvas, int row, int line, int year, int month, int day) {
        // The text size is reset here on every call because some branches below leave the paint at
        // sizeDesc.
        paint.setTextSize(theme.sizeDay());
        float x = row * columnSize + (columnSize - paint.measureText("" + day)) / 2;
        float y = line * rowSize + rowSize / 2 - (paint.ascent() + paint.descent()) / 2;
        paint.setStyle(Paint.Style.STROKE);
        String des = iscalendarInfo(year, month, day);
        // The branches mirror drawBG's order: selected day first, then today under the same month
        // check, then every other day.
        if (day == selDay) {
            paint.setColor(theme.colorSelectDay());
            if (!TextUtils.isEmpty(des)) {
                int desy = (int) (y);
                canvas.drawText("" + day, x, desy, paint);
                paint.setColor(theme.colorWeekday());
                paint.setTextSize(theme.sizeDesc());
                int desx = (int) (row * columnSize + (columnSize - paint.measureText(des)) / 2);
                int desBottomY = (int) (line * rowSize + rowSize * 0.9 - (paint.ascent() + paint.descent()) / 2);
            } else {
                canvas.drawText("" + day, x, y, paint);
            }
        } else if (day == currDay && currDay != selDay && currMonth == selMonth) {
            //设置今天颜色
            paint.setColor(theme.colorToday());
            canvas.drawText("" + day, x, y, paint);
        } else {
            // Ordinary days draw their number in colorWeekday whether or not they have data.
            if (!TextUtils.isEmpty(des)) {
                int dayy = (int) y;
                paint.setColor(theme.colorWeekday());
                canvas.drawText("" + day, x, dayy, paint);
                paint.setTextSize(theme.sizeDesc());
                paint.setColor(theme.colorDesc());
                int desx = (int) (row * columnSize + Math.abs((columnSize - paint.measureText(des)) / 2));
                int desy = (int) (y + 20);
            } else {
                paint.setColor(theme.colorWeekday());
                canvas.drawText("" + day, x, y, paint);
            }
        }
    }

    /**
     * 关闭输入流
     */
    private void closeStream(InputStream in) {
        // An IOException from close is printed and swallowed so drawing continues.
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 两个图标横向合并为一个
     */
    private Bitmap add2Bitmap(Bitmap left, Bitmap right) {
        int w = left.getWidth() + right.getWidth();
        int h = Math.max(left.getHeight(), right.getHeight());
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(left, 0, 0, null);
        canvas.drawBitmap(right, left.getWidth(), 0, null);
        return result;
    }
}
