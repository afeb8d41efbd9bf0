/*
 * Maps a file path's extension to a drawable resource id. It keeps one table for session icons and
 * one for detail icons. The static block fills both tables once, when the class is first used. The
 * two getters lowercase the extension before the lookup, and any extension missing from a table
 * falls back to the same unknown-file drawable.
 */
package app.fileicon;

import com.dravator.rmcb.R;

import java.util.HashMap;
import java.util.Map;

import com.blankj.utilcode.util.FileUtils;

public class FileIconMapper {


    /**
     * Keyed by lowercase extension without the dot, and several keys share an icon: xls and xlsx
     * both map to the excel drawable. Both maps are public and mutable, so entries added elsewhere
     * are seen by the getters.
     */
    public static final Map<String, Integer> sessionIcons = new HashMap<>();
    /**
     * Holds the same keys as sessionIcons except wav and aac.
     */
    public static final Map<String, Integer> detailIcons = new HashMap<>();


    static {
        sessionIcons.put("xls", R.drawable.rmcb_file_ic_session_excel);
        sessionIcons.put("ppt", R.drawable.rmcb_file_ic_session_ppt);
        sessionIcons.put("doc", R.drawable.rmcb_file_ic_session_word);
        sessionIcons.put("xlsx", R.drawable.rmcb_file_ic_session_excel);
        sessionIcons.put("pptx", R.drawable.rmcb_file_ic_session_ppt);
        sessionIcons.put("docx", R.drawable.rmcb_file_ic_session_word);
        sessionIcons.put("pdf", R.drawable.rmcb_file_ic_session_pdf);
        sessionIcons.put("html", R.drawable.rmcb_file_ic_session_html);
        sessionIcons.put("htm", R.drawable.rmcb_file_ic_session_html);
        sessionIcons.put("txt", R.drawable.rmcb_file_ic_session_txt);
        sessionIcons.put("rar", R.drawable.rmcb_file_ic_session_rar);
        sessionIcons.put("zip", R.drawable.rmcb_file_ic_session_zip);
        sessionIcons.put("7z", R.drawable.rmcb_file_ic_session_zip);
        sessionIcons.put("mp4", R.drawable.rmcb_file_ic_session_mp4);
        sessionIcons.put("mp3", R.drawable.rmcb_file_ic_session_mp3);
        // wav and aac reuse the mp3 icon here, but have no entry in detailIcons.
        sessionIcons.put("wav", R.drawable.rmcb_file_ic_session_mp3);
        sessionIcons.put("aac", R.drawable.rmcb_file_ic_session_mp3);
        sessionIcons.put("png", R.drawable.rmcb_file_ic_session_png);
        sessionIcons.put("gif", R.drawable.rmcb_file_ic_session_gif);
        sessionIcons.put("jpg", R.drawable.rmcb_file_ic_session_jpg);
        sessionIcons.put("jpeg", R.drawable.rmcb_file_ic_session_jpg);


        detailIcons.put("xls", R.drawable.rmcb_file_ic_detail_excel);
        detailIcons.put("ppt", R.drawable.rmcb_file_ic_detail_ppt);
        detailIcons.put("doc", R.drawable.rmcb_file_ic_detail_word);
        detailIcons.put("xlsx", R.drawable.rmcb_file_ic_detail_excel);
        detailIcons.put("pptx", R.drawable.rmcb_file_ic_detail_ppt);
        detailIcons.put("docx", R.drawable.rmcb_file_ic_detail_word);
        detailIcons.put("pdf", R.drawable.rmcb_file_ic_detail_pdf);
        detailIcons.put("html", R.drawable.rmcb_file_ic_detail_html);
        detailIcons.put("htm", R.drawable.rmcb_file_ic_detail_html);
        detailIcons.put("txt", R.drawable.rmcb_file_ic_detail_txt);
        detailIcons.put("rar", R.drawable.rmcb_file_ic_detail_rar);
        detailIcons.put("zip", R.drawable.rmcb_file_ic_detail_zip);
        detailIcons.put("7z", R.drawable.rmcb_file_ic_detail_zip);
        detailIcons.put("mp4", R.drawable.rmcb_file_ic_detail_mp4);
        detailIcons.put("mp3", R.drawable.rmcb_file_ic_detail_mp3);
        detailIcons.put("png", R.drawable.rmcb_file_ic_detail_png);
        detailIcons.put("gif", R.drawable.rmcb_file_ic_detail_gif);
        detailIcons.put("jpg", R.drawable.rmcb_file_ic_detail_jpg);
        detailIcons.put("jpeg", R.drawable.rmcb_file_ic_detail_jpg);
    }

    public static int getSessionIconRes(String path){
        // Lowercasing makes the lookup case-insensitive: "Report.PDF" yields "pdf" and so the pdf
        // session icon.
        String ext = FileUtils.getFileExtension(path).toLowerCase();

        Integer i = sessionIcons.get(ext);
        // A key that isn't in the map makes get return null, which selects the shared unknown
        // drawable instead of unboxing null.
        if(i == null){
            return R.drawable.rmcb_file_ic_unknow;
        }else{
            return i;
        }
    }

    public static int getDetailIconRes(String path){
        String ext = FileUtils.getFileExtension(path).toLowerCase();

        // Since detailIcons has no wav or aac keys, "a.wav" gets the mp3 icon from
        // getSessionIconRes but the unknown icon here.
        Integer i = detailIcons.get(ext);
        if(i == null){
            return R.drawable.rmcb_file_ic_unknow;
        }else{
            return i;
        }
    }

}
