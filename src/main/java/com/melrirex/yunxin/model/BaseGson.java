package com.melrirex.yunxin.model;

/**
 * The result envelope of the massage-program API (ResultCode, Message): the same as the chair
 * library's BaseGson.
 */
public class BaseGson extends com.test.peng.km6000library.bean.BaseGson {
}
