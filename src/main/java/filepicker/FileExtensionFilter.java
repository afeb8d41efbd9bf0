/*
 * Accepts every directory, and accepts a file only when its name ends with one of the given
 * extensions written all lower case or all upper case; a null or empty array accepts every file.
 */
package filepicker;

import java.io.File;
import java.io.FileFilter;

public class FileExtensionFilter implements FileFilter {
    public String[] extensions;

    public FileExtensionFilter(String[] extensions) {
        this.extensions = extensions;
    }

    @Override
    public boolean accept(File file) {
        if (file.isDirectory()) {
            return true;
        } else {
            if (extensions != null && extensions.length> 0) {
                for (int i = 0; i < extensions.length; i++) {
                    // With "pdf", names ending in "pdf" or "PDF" pass, but a name ending in "Pdf"
                    // does not.
                    if (file.getName().endsWith(extensions[i].toLowerCase())
                            || file.getName().endsWith(extensions[i].toUpperCase())) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }

}
