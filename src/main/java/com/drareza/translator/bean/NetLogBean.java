/*
 * Records a type, a time, and upload and download speeds, all kept as unparsed strings.
 */
package com.drareza.translator.bean;

public class NetLogBean {
    public String type;
    public String time;
    public String uploadSpeed;
    public String downloadSpeed;
}
