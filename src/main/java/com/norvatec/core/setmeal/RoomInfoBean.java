package com.norvatec.core.setmeal;

/**
 * Reply of the consult-room info: the service time bought and the time already used, in seconds.
 */
public class RoomInfoBean {

    public static class DataBean {
        private int Duration;
        private int TotalTime;

        public int getDuration() {
            return Duration;
        }

        public int getTotalTime() {
            return TotalTime;
        }

        @Override
        public String toString() {
            return "DataBean{Duration=" + Duration + ", TotalTime=" + TotalTime + "}";
        }
    }
}
