/*
 * Forwards a week-calendar date click to the add-plan activity, storing the date and refreshing
 * the view.
 */
package com.norvatec.station.views.addPlanCalendar;

class AddPlanActivityOnDateClickListener implements WeekCalendar.OnDateClickListener {
    final AddPlanActivity activity;

     AddPlanActivityOnDateClickListener(AddPlanActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onDateClick(String time) {
        activity.currentDate = time;
         activity.isShowView();
         // Only looks up that day's plans once a saved plan exists.
         if(activity.savePlan!=null){
             activity.ShowTodayPlan(time);
         }
    }
}
