package com.norvatec.core.net.bean;

/**
 *App访问令牌信息
 */
public class AppToken {

    /**访问令牌*/
    public String Token;
}
