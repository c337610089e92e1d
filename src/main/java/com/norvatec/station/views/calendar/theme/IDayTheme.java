package com.norvatec.station.views.calendar.theme;

/**
 * 类IDayTheme：日视图主题配置接口
 */
public interface IDayTheme {
    //星期颜色
    int colorWeekday();
    //周六日休息颜色
    int colorWeekend();
    //今天颜色
    int colorToday();
    //选中日期颜色
    int colorSelectDay();
    //节假日颜色
    int colorRest();
    //补班颜色
    int colorWork();
    //线颜色
    int colorLine();
    //选中背景颜色
    int colorSelectBG();
    //事件小圆点颜色
    int colorDecor();
    //备注(农历)颜色
    int colorDesc();
    //月视图颜色
    int colorMonthView();
    //大小
    //日期大小
    int sizeDay();
    //备注(农历)大小
    int sizeDesc();
    //事件小圆点大小
    int sizeDecor();
    //日期区域高度
    int dateHeight();
    //滑动模式
    int smoothMode();
}
