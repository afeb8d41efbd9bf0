/*
 * Holds the picker's shared state: the selection mode, the currently selected files and the
 * recognised document types. The single shared instance comes from getInstance and is created by
 * the nested holder class on first use. FileUtils reads its selectedFiles and fileTypes while
 * loading a folder.
 */
package filepicker;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.filechoose.FileEntity;
import com.dravator.rmcb.core.filechoose.FileType;

import java.util.ArrayList;

public class FilePickerManager {

    public int selectMode = 1;
    /**
     * FileUtils.isSelected scans this list by path, so entries here show as chosen whenever a
     * folder is listed.
     */
    public ArrayList<FileEntity> selectedFiles = new ArrayList<>();

    public ArrayList<FileType> fileTypes = new ArrayList<>();

    public ArrayList<FileType> getFileTypes() {
        return fileTypes;
    }

    public FilePickerManager setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    /**
     * Appends to the list, so each call adds the five types again. List order matters because
     * findFileType returns the first type with a matching extension.
     */
    public final void initFileTypes() {
        String[] pdf = { "pdf" };
        fileTypes.add(new FileType("PDF", pdf, R.drawable.rmcb_file_picker_pdf));
        String[] word = { "doc", "docx", "dot", "dotx" };
        fileTypes.add(new FileType("DOC", word, R.drawable.rmcb_file_picker_word));
        String[] ppt = { "ppt", "pptx" };
        fileTypes.add(new FileType("PPT", ppt, R.drawable.rmcb_file_picker_ppt));
        String[] excel = { "xls","xlt","xlsx","xltx" };
        fileTypes.add(new FileType("XLS", excel, R.drawable.rmcb_file_picker_excle));
        String[] txt = { "txt" };
        fileTypes.add(new FileType("TXT", txt, R.drawable.rmcb_file_picker_txt));

    }

    public FilePickerManager() {
        initFileTypes();
    }

    public static FilePickerManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final FilePickerManager INSTANCE = new FilePickerManager();

        public static FilePickerManager getInstance() {
            return INSTANCE;
        }
    }
}
