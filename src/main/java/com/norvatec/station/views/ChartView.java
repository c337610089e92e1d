/*
 * Builds an AChartEngine line chart view from an array of samples: onView turns each sample into a
 * point, buildRenderer styles the single series, and setChartSettings fixes the axes and hides all
 * chart decoration before ChartFactory creates the view.
 */
package com.norvatec.station.views;

import android.content.Context;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * 曲线工具类
 */
public class ChartView {
	public GraphicalView onView(Context context, short[] waves,int color,PointStyle pointStyle,boolean fill,String title,String xTitle,String yTitle,int axesColor,int labelsColor){  
        XYSeries series = new XYSeries(title);   
        XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();   
        //循环载入数据
        int current=0;
        for(short d:waves){
        	// x is index × 0.004, so 250 samples span one x unit; with the x axis fixed at 0–10,
        	// sample 2500 lands at the right edge and later ones fall outside the visible range.
        	series.add(current*0.004,d);  
        	current++;
        }
        mDataset.addSeries(series); 
        
        //构建曲线表达器
        XYMultipleSeriesRenderer mRenderer = buildRenderer(color, pointStyle, fill);   
        
        //设置坐标系、标题
        setChartSettings(mRenderer, title, xTitle, yTitle, 0,current, 0, series.getMaxY(),  
                axesColor, labelsColor);  
        //调用方法生成图表  
        return ChartFactory.getLineChartView(context, mDataset, mRenderer);
    } 
	/**
	 * 构建曲线表达器
	 * @param color
	 * @param pointStyle
	 * @param fill
	 * @return
	 */
    protected XYMultipleSeriesRenderer buildRenderer(int color, PointStyle pointStyle,  
            boolean fill) {  
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();  
        XYSeriesRenderer r = new XYSeriesRenderer();  
        r.setColor(color);  
        r.setPointStyle(pointStyle);  
        r.setFillPoints(fill);  
        r.setLineWidth(2.2f);  
        renderer.addSeriesRenderer(r);  
        return renderer;  
    } 

	 /**
	  * 设置曲线基本特征
	  */
    protected void setChartSettings(XYMultipleSeriesRenderer renderer, String title,  
            String xTitle, String yTitle, double xMin, double xMax, double yMin,  
            double yMax, int axesColor, int labelsColor) {  
        renderer.setChartTitle(title);  
        renderer.setXTitle(xTitle);  
        renderer.setYTitle(yTitle);  
        renderer.setXAxisMin(xMin);  
        // The x range is fixed at xMin–10 and the y range at 15400–17400; the passed xMax, yMin
        // and yMax are not used, so samples beyond that y range lie outside the plot.
        renderer.setXAxisMax(10); //x轴大小
        renderer.setYAxisMin(15400);  
        renderer.setYAxisMax(17400); //y轴大小
        // Zero margins in a transparent color, zero text sizes, and hidden axes, grid and legend
        // leave only the line visible; zoom and pan are off so the view stays fixed.
        renderer.setMargins(new int[]{0,0,0,0}); //边缘
        int margincolor = 0x00000000;
        renderer.setMarginsColor(margincolor); //边缘颜色
        renderer.setAxisTitleTextSize(0);//标题大小
        renderer.setLabelsTextSize(0); //文字大小
        renderer.setShowGrid(false); //是否显示网格
        renderer.setShowAxes(false); //是否显示坐标系
        renderer.setXLabels(20); //X轴文字显示间隔（值越大显示间隔越短）
        renderer.setYLabels(10); //Y轴文字显示间隔
        renderer.setAntialiasing(true); //锯齿
        renderer.setPointSize(1.2f); //点大小
        renderer.setZoomEnabled(false, false); //放大缩小按钮是否可用
        renderer.setPanEnabled(false, false); //拖动（滚动）是否可用
        renderer.setFitLegend(true); //设置图形自动伸缩到合适大小
        renderer.setShowLegend(false); //是否显示图例
    }
}
