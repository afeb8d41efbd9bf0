/*
 * Serves as a visitor for a file tree walk that starts at sourceDir. Each directory and file is
 * recreated in targetFs at the same relative path. Directories are created before their contents
 * because preVisitDirectory runs first.
 */
package app.zip;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.FileSystem;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import cn.hutool.core.util.StrUtil;

/**
 * 将源目录下的目录和文件按相对路径复制到目标文件系统中
 */
public class CopyFileVisitor extends SimpleFileVisitor<Path> {

    public final Path sourceDir;
    public final FileSystem targetFs;
    public final CopyOption[] copyOptions;

    public CopyFileVisitor(Path sourceDir, FileSystem targetFs, CopyOption... copyOptions) {
        this.sourceDir = sourceDir;
        this.targetFs = targetFs;
        this.copyOptions = copyOptions;
    }

    @Override
    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs)
            throws IOException {
        final Path target = this.resolveTarget(dir);

        // The starting directory relativizes to an empty path, so it is not copied itself; only
        // what lies under it is.
        if (StrUtil.isNotEmpty(target.toString())) {
            try {
                // Copying a directory creates only an empty directory, and its entries arrive
                // through later visits. An existing directory at the target is accepted; any other
                // existing file rethrows the exception.
                Files.copy(dir, target, copyOptions);
            } catch (FileAlreadyExistsException e) {
                if (false == Files.isDirectory(target)) {
                    throw e;
                }
            }
        }
        return FileVisitResult.CONTINUE;
    }

    public final Path resolveTarget(Path dir) {
        // The relative path is rebuilt as a string through targetFs.getPath because Path objects
        // from different providers cannot be resolved against each other. For example, sourceDir
        // /src and dir /src/a/b give "a/b".
        return targetFs.getPath(sourceDir.relativize(dir).toString());
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs)
            throws IOException {
        final Path target = this.resolveTarget(file);
        // Without REPLACE_EXISTING in copyOptions, an existing target file makes Files.copy throw
        // FileAlreadyExistsException.
        Files.copy(file, target, copyOptions);
        return FileVisitResult.CONTINUE;
    }
}
