package com.norvatec.station.myhealth;

/**
 * Posted task that closes the schedule-loading dialog on the activity.
 */
class HealthAssistantActivity$1 implements Runnable {
	final HealthAssistantActivity this$0;

	HealthAssistantActivity$1(HealthAssistantActivity activity) {
		this.this$0 = activity;
	}

	@Override
	public void run() {
		this.this$0.dismissLoadScheduleDialog();
	}
}
