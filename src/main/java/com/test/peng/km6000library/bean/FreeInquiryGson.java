/*
 * Response class for a question list: it carries BaseGson's code and message plus Data. Each
 * question has an id, text, remarks, order and an AnswerList, and each answer has those same four
 * fields.
 */
package com.test.peng.km6000library.bean;

import java.util.List;

/**
 * {"ResultCode":1,"Message":"成功 Response Msg","Data":[{"Id":1,"Content":"今天身体状态如何？","Remarks":"1.好 2.一般 3.差","Orders":1,"AnswerList":[
 * {"Id":1,"Content":"1.好","Remarks":"好的备注","Orders":1},
 * {"Id":1,"Content":"2.一般","Remarks":"一般备注","Orders":1},
 * {"Id":1,"Content":"3.差","Remarks":"差的备注","Orders":1}
 * ]}]}
 */

public class FreeInquiryGson extends BaseGson {

    public List<MyData> Data;


    /**
     * MyData and answer are inner, not static, classes, so creating one in code needs an enclosing
     * instance.
     */
    public class MyData {
        public int Id;
        public String Content;
        public String Remarks;
        public int Orders;

        public List<answer> AnswerList;

        public class answer {
            public int Id;
            public String Content;
            public String Remarks;
            public int Orders;
        }
    }
}
