/*
 * Application class that stores itself in a static field when created, initialises the ad SDK
 * holder and restores a saved token into Config.TOKEN. Static helpers read and write that token in
 * the private "data" preferences file under the key "token".
 */
package com.fenrebex.daydayhelp.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenrebex.daydayhelp.TTAdManagerHolder;
import com.fenrebex.daydayhelp.config.Config;

public class Myapp extends Application {

   /**
    * Set only in onCreate; the static preference and context helpers throw a NullPointerException
    * if called before the application is created.
    */
   public static  Myapp myApplication;



    public static Myapp getInstance() {
        return myApplication;
    }

    public static String uuid;

    public static String getUuid() {
        return uuid;
    }

    /**
     * Stored only in this static field, so the value is lost when the process restarts unless it
     * is set again.
     */
    public static void setUuid(String uuid) {
        Myapp.uuid = uuid;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        TTAdManagerHolder.init(this);        //激活SDK
        // getShareToken returns null when no token was saved, which leaves Config.TOKEN at its
        // existing value.
        if (getShareToken() != null) {
            Config.TOKEN = getShareToken();
        }

    }


    public static void setShareToken(String  token){
        SharedPreferences.Editor   editor = myApplication.getSharedPreferences("data", MODE_PRIVATE).edit();
        editor.putString("token",token);
        // commit writes synchronously and blocks the calling thread until the file is saved.
        editor.commit();

    }


    public static String getShareToken(){
        SharedPreferences sp = myApplication.getSharedPreferences("data", MODE_PRIVATE);
        String token= sp.getString("token",null);
        return token;
    }

    public static Myapp getApplication(){
        if (myApplication!=null){
            return myApplication;
        }else {
            return null;
        }

    }
    public static Context getAppContext() {
        return myApplication.getApplicationContext();
    }

}
