/*
 * Builds the entries for one folder of the file picker. It lists the folder through a filter and
 * sorts the result. Each file is wrapped in a FileEntity that is marked selected when its absolute
 * path is already in the shared FilePickerManager selection, and is tagged with the first matching
 * document type. It also formats byte counts for display.
 */
package filepicker;

import com.dravator.rmcb.core.filechoose.FileEntity;
import com.dravator.rmcb.core.filechoose.FileType;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileUtils {

    public static boolean isSelected(String path) {
        for (FileEntity fileEntity : FilePickerManager.getInstance().selectedFiles) {
            if (fileEntity.getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    public static List<FileEntity> loadFiles(String parentPath, FileFilter filter) {
        List<File> totalFiles = new ArrayList<>();
        File parent = new File(parentPath);
        // listFiles returns null when the path is not a readable directory, and the method then
        // returns an empty list.
        File[] files = parent.listFiles(filter);
        if (files != null) {
            totalFiles = Arrays.asList(files);
            Collections.sort(totalFiles, new FileSortComparator());
        }

        List<FileEntity> fileDescriptions = new ArrayList<>();
        for (File f : totalFiles) {
            String filePath = f.getAbsolutePath();
            FileEntity fileEntity = null;
            if (isSelected(filePath)) {
                fileEntity = new FileEntity(filePath, f, true);
            } else {
                fileEntity = new FileEntity(filePath, f, false);
            }
            fileEntity.setFileType(findFileType(FilePickerManager.getInstance().getFileTypes(),filePath));
            // Also marks the entry when the selection list holds an equal FileEntity, as judged by
            // that class's equals.
            if (FilePickerManager.getInstance().selectedFiles.contains(fileEntity)) {
                fileEntity.setSelected(true);
            }
            fileDescriptions.add(fileEntity);

        }
        return fileDescriptions;
    }

    /**
     * Returns the first type, in list order, that has an extension the path ends with, or null
     * when none does. The test is a case-sensitive suffix match, so "a.docx" maps to DOC but
     * "a.PDF" gives null.
     */
    public static FileType findFileType(ArrayList<FileType> fileTypes, String filePath) {
        for (int i = 0; i < fileTypes.size(); i++) {
            String[] fileType = fileTypes.get(i).filterType;
            for (String aFileType : fileType) {
                if (filePath.endsWith(aFileType)) {
                    return fileTypes.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 文件大小转换辅助
     */
    public static String formatSize(long size) {
        // A size of zero or less yields "0" with no unit. Otherwise the unit index is the floor of
        // log base 1024; 1536 gives 1.06, so the index is 1 and the text is "1.5 KB".
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{ "B", "KB", "MB", "GB", "TB" };
        int digitGroup = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#.##").format(size / Math.pow(1024, digitGroup)) + " " + units[digitGroup];
    }
}
