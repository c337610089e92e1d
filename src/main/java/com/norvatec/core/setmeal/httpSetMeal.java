package com.norvatec.core.setmeal;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.Consignee;
import com.norvatec.core.net.bean.Order;
import com.norvatec.core.net.bean.PackageCountBean;
import com.norvatec.core.net.bean.RemainingQuaAndCount;

import java.util.HashMap;
import java.util.List;

/**
 * Service packages (套餐): the counts left for a service type and spending one. serviceType is
 * the service ("2" voice consult, "3" video consult, "17" technician consult), orgID the
 * organisation selling the packages.
 */
public interface httpSetMeal {

    /** The counts of all the user's packages for serviceType together. */
    class GetRemainingQuantity extends HttpEvent<RemainingQuaAndCount.DataBean> {
        public GetRemainingQuantity(String serviceType, String orgID, String userPackageFlag,
                                    HttpListener<RemainingQuaAndCount.DataBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserPackageConsumes/GetRemainingQuantity";
            mReqParams = new HashMap<>();
            mReqParams.put("ServiceType", serviceType);
            mReqParams.put("OrgID", orgID);
            mReqParams.put("UserPackageFlag", userPackageFlag);
        }
    }

    /** The member's packages for serviceType, one entry each with its own counts and expiry. */
    class GetRemainingQuantityWithCategory extends HttpEvent<List<PackageCountBean>> {
        public GetRemainingQuantityWithCategory(String serviceType, String orgID, String userPackageFlag,
                                                String memberID, HttpListener<List<PackageCountBean>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserPackageConsumes/GetRemainingQuantityWithCategory";
            mReqParams = new HashMap<>();
            mReqParams.put("ServiceType", serviceType);
            mReqParams.put("OrgID", orgID);
            mReqParams.put("UserPackageFlag", userPackageFlag);
            mReqParams.put("MemberID", memberID);
        }
    }

    /**
     * Spends one count of a package on a service for memberID; without userPackageID the server
     * picks the package.
     */
    class UserPackageConsumes extends HttpEvent<String> {
        public UserPackageConsumes(String serviceType, String serviceSubType, String userPackageFlag,
                                   String orderOutID, String memberID, String consumerEquipmentID,
                                   String salesChannelsID, String orgID, HttpListener<String> listener) {
            this(serviceType, serviceSubType, userPackageFlag, orderOutID, memberID, consumerEquipmentID,
                    salesChannelsID, orgID, null, listener);
        }

        public UserPackageConsumes(String serviceType, String serviceSubType, String userPackageFlag,
                                   String orderOutID, String memberID, String consumerEquipmentID,
                                   String salesChannelsID, String orgID, String userPackageID,
                                   HttpListener<String> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/UserPackageConsumes/AddUserPackageConsume";
            mReqParams = new HashMap<>();
            mReqParams.put("ServiceType", serviceType);
            mReqParams.put("ServiceSubType", serviceSubType);
            mReqParams.put("UserPackageFlag", userPackageFlag);
            mReqParams.put("OrderOutID", orderOutID);
            mReqParams.put("MemberID", memberID);
            mReqParams.put("ConsumerEquipmentID", consumerEquipmentID);
            mReqParams.put("SalesChannelsID", salesChannelsID);
            mReqParams.put("OrgID", orgID);
            if (userPackageID != null) {
                mReqParams.put("UserPackageID", userPackageID);
            }
        }
    }

    /**
     * Confirms order orderNo: privilege 3 settles it with a package count, 0 leaves it to be paid.
     * Data is the order with its new state.
     */
    class ConfirmOrder extends HttpEvent<Order> {
        public ConfirmOrder(String orderNo, int privilege, Consignee consignee, HttpListener<Order> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/Order/ConfirmOrder";
            mReqParams = new HashMap<>();
            mReqParams.put("OrderNo", orderNo);
            mReqParams.put("Privilege", String.valueOf(privilege));
            mReqParams.put("ConsigneeID", consignee.mId);
            mReqParams.put("ConsigneeName", consignee.mName);
            mReqParams.put("ConsigneeAddress", consignee.mAddress);
            mReqParams.put("ConsigneeTel", consignee.mTel);
        }
    }
}
