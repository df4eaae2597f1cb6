/*
 * Holds shared string keys; only TOKEN is non-final, and USER_AGENT holds the same text as TOKEN's
 * initial value.
 */
package com.fenrebex.daydayhelp.config;

public class Config {


    public static String TOKEN = "token";


    public static final String ISFIRST = "isFirst";



    public static final String USER_AGENT = "token";

    //设备识别码
    public static final String UUIDX = "uuidx";
}
