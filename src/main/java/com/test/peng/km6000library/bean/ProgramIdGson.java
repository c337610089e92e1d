/*
 * Maps a response whose Data list holds entries of Id, Name and Command strings.
 */
package com.test.peng.km6000library.bean;

import java.util.List;

public class ProgramIdGson extends BaseGson {

    public List<MyData> Data;
    public class MyData {
        public String Id;
        public String Name;
        public String Command;
    }
}
