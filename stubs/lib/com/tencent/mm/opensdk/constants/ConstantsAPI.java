// Stand-in for the WeChat Open SDK (WeChat pay is billing, an outside service): the command
// type of a pay request and its answer.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
