package com.norvatec.personinfo;

import java.io.Serializable;
import java.util.List;

/**
 * A service package (套餐) the user bought: its number, type, purchase and expiry dates, whether
 * it has expired, and the services it holds with their counts.
 */
public class SetMealBean implements Serializable {
    private String UserPackageID;
    private String PackageNo;
    private String PackageName;
    private String BuyDate;
    private String ExpireDate;
    private boolean IsOverdue;
    private List<Detail> Details;

    public String getUserPackageID() {
        return UserPackageID;
    }

    public String getPackageNo() {
        return PackageNo;
    }

    public String getPackageName() {
        return PackageName;
    }

    public String getBuyDate() {
        return BuyDate;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public boolean isOverdue() {
        return IsOverdue;
    }

    public List<Detail> getDetails() {
        return Details;
    }

    /** One service of the package and how many times it is left of how many. */
    public static class Detail implements Serializable {
        private String ServiceName;
        private int RemainingCount;
        private int TotalCount;

        public String getServiceName() {
            return ServiceName;
        }

        public int getRemainingCount() {
            return RemainingCount;
        }

        public int getTotalCount() {
            return TotalCount;
        }
    }
}
