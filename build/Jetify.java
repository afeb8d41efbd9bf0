/*
 * Rewrites the classes of a jar so that references to the support-library types listed in MAP name
 * their AndroidX or Material counterparts, and writes the other entries' bytes unchanged. main
 * streams the input zip entry by entry. It passes each .class entry through an ASM ClassReader, a
 * ClassRemapper driven by the anonymous Remapper, and a ClassWriter, then stores the result under
 * the same entry name. The remapper consults only MAP, scanning it top to bottom.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Points the old support-library names in an AAR's classes.jar at their AndroidX classes, as the Android build's
 * jetifier does (run by build/prepare.sh for the AARs that were published before AndroidX).
 * Usage: java -cp asm.jar:asm-commons.jar:asm-tree.jar build/Jetify.java in.jar out.jar
 */
public class Jetify {
    /**
     * Each row is an old prefix and its replacement: a row ending in "/" moves a whole package,
     * and every other row names one class.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
        {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // A row matches only at a name boundary: a package row, the exact class, a
                    // nested class after '$', or any name the NestedScrolling row starts. For
                    // example, android/support/v4/app/FragmentManager starts with the Fragment
                    // row, but the next char 'M' fails, so the FragmentManager row maps it
                    // instead. charAt is only reached when the name is longer than the row.
                    if (name.startsWith(m[0]) && (m[0].endsWith("/") || name.length() == m[0].length()
                            || "$".indexOf(name.charAt(m[0].length())) >= 0 || m[0].endsWith("NestedScrolling"))) {
                        // The suffix is kept, so android/support/v4/app/Fragment$SavedState
                        // becomes androidx/fragment/app/Fragment$SavedState.
                        return m[1] + name.substring(m[0].length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // The whole entry is read first, so entries that are not classes are written back
                // exactly as they were read.
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // With flags 0, frames and max stack are copied rather than recomputed;
                    // renaming types leaves the bytecode unchanged, so the copied values still
                    // hold.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // The new entry carries only the name, so the input entry's time and other
                // metadata are not copied.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
            }
        }
    }
}
