/*
 * Holds three server base addresses as non-final statics, so code can switch hosts at run time
 * without rebuilding.
 */
package com.fenrebex.daydayhelp.config;

public class NetConfig {

    public static String SERVERURL = "http://server.example:8088/everydayhelper/";
    public static String DAYURL = "http://203.0.113.10:58088/everydayhelper/";
    public static String BASEURL = "http://base.example:58088/everydayhelper/";

}
