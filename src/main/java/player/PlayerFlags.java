/*
 * Holds two process-wide player switches, full screen and auto play, as public static fields with
 * static accessors; both start false.
 */
package player;

public class PlayerFlags {
    public static boolean fullScreen;
    public static boolean autoPlay;

    public static boolean getFullScreen(){
       return fullScreen;
    }
    public static boolean getAutoPlay(){
        return autoPlay;
    }

    public static void setFullScreen(boolean b){
        fullScreen = b;
    }
    public static void setAutoPlay(boolean b){
        autoPlay = b;
    }
}
