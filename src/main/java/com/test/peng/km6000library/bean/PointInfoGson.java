/*
 * Maps a nested response: Data is a list of MyData, each holding DetailList entries with Name,
 * Remarks and a PartDetailList of ParamValue strings.
 */
package com.test.peng.km6000library.bean;

import java.util.List;

public class PointInfoGson extends BaseGson {
    public List<MyData> Data;

    public class MyData {
        public List<MDetailList> DetailList;

        public class MDetailList {
            public String Name;
            public String Remarks;
            public List<MPartDetailList> PartDetailList;

            public class MPartDetailList {
                public String ParamValue;
            }
        }

    }

}
