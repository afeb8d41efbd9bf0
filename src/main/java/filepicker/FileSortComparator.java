/*
 * Orders directories before files, then by case-insensitive name; for example folder "z" comes
 * before file "a.txt", and "B.txt" comes after "a.txt".
 */
package filepicker;

import java.io.File;
import java.util.Comparator;

public class FileSortComparator implements Comparator<File> {
    @Override
    public int compare(File o1, File o2) {
        if (o1 == o2) {
            return 0;
        } else {
            if (o1.isDirectory() && o2.isFile()) {
                return -1;
            } else if (o1.isFile() && o2.isDirectory()) {
                return 1;
            } else {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        }
    }
}
