/*
 * Holds separate dog and cat name lists whose entries share the same path, cnName and enName
 * fields but are distinct types.
 */
package com.drareza.translator.bean;

import java.util.List;

public class DogCatNameListBean {

    public List<DogNamesBean> dogNames;
    public List<CatNamesBean> catNames;


    //汪星人名字
    public static class DogNamesBean {
        public String path;
        public String cnName;
        public String enName;

    }

    //喵星人名字
    public static class CatNamesBean {
        public String path;
        public String cnName;
        public String enName;

    }
}
