/*
 * Carries a list of JiufaHealthbean entries and an int type from sender to receiver. Both are set
 * once in the constructor and are exposed only through getters.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.station.myhealth.bean.JiufaHealthbean;

import java.util.List;

public class RefreshMeiRongEvent {
   private List<JiufaHealthbean.DataBean.ListBean> mData;
   private int mType;

   /**
    * The list is stored as passed, not copied, so later changes made by the caller show through
    * getmData.
    */
   public RefreshMeiRongEvent(List<JiufaHealthbean.DataBean.ListBean> mData, int type) {
      this.mData = mData;
      this.mType = type;
   }

   public List<JiufaHealthbean.DataBean.ListBean> getmData() {
      return mData;
   }

   public int getmType() {
      return mType;
   }
}
