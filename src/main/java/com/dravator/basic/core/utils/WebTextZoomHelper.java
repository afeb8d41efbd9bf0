/*
 * Maps a size level to a WebView text zoom percentage: 1 gives 94, 2 gives 100, 3 gives 106, 4
 * gives 115, and 0 or any other value gives 100. Two static methods apply the same table, one to
 * the platform WebView and one to the com.tencent.smtt.sdk WebView. Each ignores a null view.
 * getInstance lazily creates a shared instance without synchronisation, and the static methods do
 * not need it.
 */
package com.dravator.basic.core.utils;

import android.webkit.WebView;

public class WebTextZoomHelper {
    public static WebTextZoomHelper instance;
    public static WebTextZoomHelper getInstance(){
        if(instance==null){
            instance = new WebTextZoomHelper();
        }
        return instance;
    }
    public static void setTextZoom2(int type,WebView webView){
        // A null view leaves the call with nothing changed.
        if(null==webView)return;
                switch (type){
                    case 1:
                        webView.getSettings().setTextZoom(94);
                        break;
                    case 2:
                        webView.getSettings().setTextZoom(100);
                        break;
                    case 3:
                        webView.getSettings().setTextZoom(106);
                        break;
                    case 4:
                        webView.getSettings().setTextZoom(115);
                        break;
                    // Any unlisted level falls here; for example, level 7 or -1 gives the default
                    // 100.
                    case 0:
                    default:
                        webView.getSettings().setTextZoom(100);

                }
    }
    /**
     * Uses the same level table as setTextZoom2, so a change to one table must be copied to the
     * other to keep both views at the same size.
     */
    public static void setTbsTextZoom(int type, com.tencent.smtt.sdk.WebView webView){
        if(null==webView)return;
        switch (type){
            case 1:
                webView.getSettings().setTextZoom(94);
                break;
            case 2:
                webView.getSettings().setTextZoom(100);
                break;
            case 3:
                webView.getSettings().setTextZoom(106);
                break;
            case 4:
                webView.getSettings().setTextZoom(115);
                break;
            case 0:
            default:
                webView.getSettings().setTextZoom(100);

        }
    }

}
