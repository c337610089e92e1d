/*
 * Version details and update flag, all held as unparsed strings.
 */
package com.norvatec.core.net.bean;

/*
 * <p>description: 系统参数信息</p>
 */
public class SysParms {

    public String VersionNo;
    public String VersionName;
    public String Url;
    /**是否要求更新*/
    public String NeedUpdate;


}
