/*
 * Holds one user package record: its name and ID, its remaining and consumed counts, and its
 * expiry date as text. All of it is exposed through plain getters and setters and a toString dump.
 * Nothing ties the two counts together, so each is set on its own.
 */
package com.norvatec.core.net.bean;

/**
 * 用户套餐信息
 */
public class PackageCountBean {

    private String UserPackageName;
    private String UserPackageID;
    /**
     * An int that defaults to 0 when never set, so a zero count cannot be told apart from a
     * missing one.
     */
    private int RemainingCount;
    private int PackageConsumeCount;
    /**
     * Kept as raw text; no date parsing or format check happens here.
     */
    private String ExpireDate;

    public String getUserPackageName() {
        return UserPackageName;
    }

    public void setUserPackageName(String UserPackageName) {
        this.UserPackageName = UserPackageName;
    }

    public String getUserPackageID() {
        return UserPackageID;
    }

    public void setUserPackageID(String UserPackageID) {
        this.UserPackageID = UserPackageID;
    }

    public int getRemainingCount() {
        return RemainingCount;
    }

    public void setRemainingCount(int RemainingCount) {
        this.RemainingCount = RemainingCount;
    }

    public int getPackageConsumeCount() {
        return PackageConsumeCount;
    }

    public void setPackageConsumeCount(int PackageConsumeCount) {
        this.PackageConsumeCount = PackageConsumeCount;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String ExpireDate) {
        this.ExpireDate = ExpireDate;
    }

    @Override
    public String toString() {
        // Null string fields print as 'null' inside quotes.
        return "PackageCountBean{" +
                "UserPackageName='" + UserPackageName + '\'' +
                ", UserPackageID='" + UserPackageID + '\'' +
                ", RemainingCount=" + RemainingCount +
                ", PackageConsumeCount=" + PackageConsumeCount +
                ", ExpireDate='" + ExpireDate + '\'' +
                '}';
    }
}
