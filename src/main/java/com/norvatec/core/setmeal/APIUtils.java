package com.norvatec.core.setmeal;

import android.content.Context;
import android.text.TextUtils;

import com.callevex.ui.widget.MealSelectorDialog;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.Consignee;
import com.norvatec.core.net.bean.Order;
import com.norvatec.core.net.bean.PackageCountBean;
import com.norvatec.core.net.bean.RemainingQuaAndCount;

import java.util.ArrayList;
import java.util.List;

/**
 * Package (套餐) helpers: which packages can pay for a service, the count left, and confirming a
 * renewal order.
 */
public class APIUtils {
    private static final String ORG_ID = "kmsd";

    /**
     * The packages that can still pay, as choices "name (剩n次)" with their expiry date and id.
     * Null when the member has bought no package for the service (none has a count), an empty
     * list when every package is used up.
     */
    public static ArrayList<MealSelectorDialog.Item> checkSetMealNumUtil(List<PackageCountBean> packages) {
        if (packages == null) {
            return null;
        }
        boolean bought = false;
        ArrayList<MealSelectorDialog.Item> items = new ArrayList<>();
        for (PackageCountBean bean : packages) {
            if (bean.getPackageConsumeCount() <= 0) {
                continue;
            }
            bought = true;
            if (bean.getRemainingCount() <= 0 || TextUtils.isEmpty(bean.getUserPackageID())) {
                continue;
            }
            String date = bean.getExpireDate();
            if (date != null && date.length() >= 10) {
                date = date.substring(0, 10);
            }
            String name = bean.getUserPackageName() + " (剩" + bean.getRemainingCount() + "次)";
            items.add(new MealSelectorDialog.Item(name, date, bean.getUserPackageID()));
        }
        return bought ? items : null;
    }

    /**
     * Asks the count left of the logged-in user's packages for serviceType ("2" voice, "3" video).
     * userID, the room's doctor (ConsultBean.mUserID), does not narrow it.
     */
    public void checkRemainderNum(Context context, String serviceType, String userID,
                                  HttpListener<RemainingQuaAndCount.DataBean> listener) {
        httpSetMeal.GetRemainingQuantity event = new httpSetMeal.GetRemainingQuantity(serviceType, ORG_ID, "", listener);
        new HttpClient(context, event).start();
    }

    /** Confirms the renewal order orderNo with privilege (3: deduct a package count, 0: pay). */
    public void ConfirOrder(Context context, String orderNo, int privilege, Consignee consignee,
                            HttpListener<Order> listener) {
        new HttpClient(context, new httpSetMeal.ConfirmOrder(orderNo, privilege, consignee, listener)).start();
    }
}
