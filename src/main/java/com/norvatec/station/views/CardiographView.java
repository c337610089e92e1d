/*
 * An ImageView that paints an ECG-style grid and, once reDraw supplies samples and a type, a
 * waveform laid out in horizontal rows. onSizeChanged records the size and picks cell sizes from
 * the width. Each onDraw fills the background, draws the fine and then the coarse grid, and calls
 * drawPath when waves is set. viewSavetoBitmap separately renders a given view to a PNG on
 * external storage.
 */
package com.norvatec.station.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.norvatec.station.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 心电心音画图工具
 */
public class CardiographView extends ImageView {
    protected Paint mPaint;
    protected Path mPath;
    protected int mWidth;
    protected int mHeight;
    public short[] waves;
    protected int mLineColor = 0xFFFFFFFF;/**波线颜色*/
    protected int mGridColor = Color.parseColor("#1A9BC0");/**大网格颜色*/
    /**
     * Same RGB as mGridColor with partial alpha, so the fine grid is fainter.
     */
    protected int mSGridColor = Color.parseColor("#4C1A9BC0");/**小网格颜色*/
    protected int mBackgroundColor = 0x00000000;/**画布背景色*/
    /**
     * These 50/10 cell sizes hold only until the first onSizeChanged replaces them.
     */
    protected int mGridWidth = 50;/**大网格宽度*/
    protected int mGridHeight = 50;/**大网格高度*/
    protected int mSGridWidth = 10;/**小网格宽度*/
    protected int mSGridHeight = 10;/**小网格高度*/
    protected String type;

    public CardiographView(Context context) {
        this(context, null);
    }

    public CardiographView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardiographView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
        LogUtil.i("曲线图宽高","mWidth="+mWidth+",mHeight="+mHeight);
        // Views wider than 900 px get larger cells; in that branch each coarse cell is exactly
        // five fine cells each way (80/16, 125/25).
        if(mWidth>900){
            mGridWidth = 80;
            mGridHeight = 125;
            mSGridWidth = 16;
            mSGridHeight = 25;
        }else{
            mGridWidth = 60;
            mGridHeight = 93;
            mSGridWidth = 12;
            mSGridHeight = 18;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so a drawable set on this ImageView is not painted.
        initBackground(canvas);
    }

    private void initBackground(Canvas canvas) {
        // 画布背景色
        canvas.drawColor(mBackgroundColor);
        // 先画小网格
        int vSNum = mWidth / mSGridWidth;   // 竖线数目
        // Line counts are size over cell size plus one, e.g. width 960 and fine width 16 give 61
        // lines at x = 0…960. The fine grid goes first so coarse lines sit on top.
        int hSNum = mHeight / mSGridHeight; // 横线数目
        mPaint.setColor(mSGridColor);
        mPaint.setStrokeWidth(1.5f);        // 网格线宽度
        for (int i = 0; i < vSNum + 1; i++) {
            canvas.drawLine(i * mSGridWidth, 0, i * mSGridWidth, mHeight, mPaint);
        }
        for (int i = 0; i < hSNum + 1; i++) {
            canvas.drawLine(0, i * mSGridHeight, mWidth, i * mSGridHeight, mPaint);
        }
        // 再画大网格
        int vNum = mWidth / mGridWidth;   // 竖线数目
        int hNum = mHeight / mGridHeight; // 横线数目
        mPaint.setColor(mGridColor);
        mPaint.setStrokeWidth(2f);        // 网格线宽度
        for (int i = 0; i < vNum + 1; i++) {
            canvas.drawLine(i * mGridWidth, 0, i * mGridWidth, mHeight, mPaint);
        }
        for (int i = 0; i < hNum + 1; i++) {
            canvas.drawLine(0, i * mGridHeight, mWidth, i * mGridHeight, mPaint);
        }

        if(waves!=null){
            drawPath(canvas);
        }
    }

    private void drawPath(Canvas canvas) {
        mPath.reset();
        // Three rows with baselines at 2, 4 and 6 coarse cell heights: samples 0–74, 75–149 and
        // 150 onward, one fine cell apart. y = baseline − (sample − 2048) × 0.4, so mGridHeight 93
        // and sample 2298 give 186 − 100 = 86. waves needs at least 150 samples.
        if ("KM9030".equals(type)) {
            int height = mGridHeight * 2;
            mPath.moveTo(0, height);
            for (int i = 0; i < 75; i++) {
                float x = i * mSGridWidth;
                float y=(float)(height-(waves[i]-2048)*0.04*(short)10);
                mPath.lineTo(x, y);
            }
            height = mGridHeight * 4;
            // moveTo starts each row as a new contour, so rows are not joined.
            mPath.moveTo(0, height);
            for (int i = 75; i < 150; i++) {
                float x = (i-75) *mSGridWidth;
                float y=(float)(height-(waves[i]-2048)*0.04*(short)10);
                mPath.lineTo(x, y);
            }
            height = mGridHeight * 6;
            mPath.moveTo(0, height);
            for (int i = 150; i < waves.length; i++) {
                float x = (i-150)*mSGridWidth;
                float y=(float)(height-(waves[i]-2048)*0.04*(short)10);
                mPath.lineTo(x, y);
            }
        } else if ("KM9000".equals(type)) {
            int height = mGridHeight;
            mPath.moveTo(0, height);
            for (int i = 0; i < 750; i++) {
                float x = i * mSGridWidth/10;
                float y=(float)(height-(waves[i]-16384)*0.01*(short)10);
                mPath.lineTo(x, y);
            }
            height = mGridHeight+mGridHeight * 2;
            mPath.moveTo(0, height);
            for (int i = 750; i < 1500; i++) {
                float x = (i-750) *mSGridWidth/10;
                float y=(float)(height-(waves[i]-16384)*0.01*(short)10);
                mPath.lineTo(x, y);
            }
            height = mGridHeight+mGridHeight * 4;
            mPath.moveTo(0, height);
            for (int i = 1500; i < 2250; i++) {
                float x = (i-1500)*mSGridWidth/10;
                float y=(float)(height-(waves[i]-16384)*0.01*(short)10);
                mPath.lineTo(x, y);
            }
            height = mGridHeight+mGridHeight * 6;
            mPath.moveTo(0, height);
            for (int i = 2250; i < waves.length; i++) {
                float x = (i-2250)*mSGridWidth/10;
                float y=(float)(height-(waves[i]-16384)*0.01*(short)10);
                mPath.lineTo(x, y);
            }
        }
        // The shared paint is set to stroke so the path draws as a line, not a filled shape.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(2f);
        canvas.drawPath(mPath, mPaint);
        mPaint.setTextSize(16);
    }

    public void reDraw(short[] waves, String type){
        // The array is kept by reference, so later changes by the caller show on the next draw;
        // postInvalidate allows calls off the UI thread.
        this.waves = waves;
        this.type = type;
        postInvalidate();
    }

    /**
     *
     * @param name 存储图片名称
     *             保存图片到SD卡
     * @return
     */
    public boolean viewSavetoBitmap(String name, View view)
    {
        //获得View的Bitmap
        Bitmap  bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the passed view, which need not be this one, at its current size.
        view.draw(canvas);
        // 获取SDCard的状态
        String SD_CARD_STATUS = Environment.getExternalStorageState();
        if(SD_CARD_STATUS.equals(Environment.MEDIA_MOUNTED))
        {
            //获取存储路径
            String sdCardDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/xindian";
            boolean success = false;
            //将图片保存至sd卡
            FileOutputStream fileoutStream = null;
            try
            {
                //创建输出文件流，将数据写入文件
                File file = new File(sdCardDir,name);
                // PNG is lossless, so the quality value 30 has no effect.
                if(!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                fileoutStream = new FileOutputStream(file);
                //将数据进行压缩
                bitmap.compress(Bitmap.CompressFormat.PNG, 30, fileoutStream);
                fileoutStream.flush();
                success = true;
            }
            catch(Exception e)
            {
                // The finally block still closes the stream, ignoring close errors.
                return false;
            }
            finally
            {
                try
                {
                    if(fileoutStream != null)
                    {
                        fileoutStream.close();
                    }
                }
                catch(IOException e)
                {
                }
            }

            return success;
        }

        // Nothing is written when external storage is not mounted.
        return false;
    }
}
