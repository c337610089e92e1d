package com.norvatec.station.views.calendar.theme;

/**
 * 类WeekTheme：自定义周日历模板配置接口
 *
 */
public interface IWeekTheme {
    //星期颜色
    int colorWeekday();
    //周六日休息颜色
    int colorWeekend();
    //顶部下部线颜色
    int colorTopLinen();
    /**
     * Bottom line color; its thickness comes from sizeLine, shared with the top line.
     */
    int colorBottomLine();
    //顶部底部线粗细
    int sizeLine();
    //周视图文字大小
    int sizeText();
    //周视图颜色
   int colorWeekView();
}
