package app.zip;

import cn.hutool.core.lang.Filter;

import cn.hutool.core.io.IORuntimeException;

import cn.hutool.core.util.ZipUtil;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;

/**
 * ZIP读取器<br>
 * 支持读取文件或流
 */
public class ZipReader implements Closeable {
    /**
     * Each constructor sets exactly one of zipFile and zipStream. Every method picks its mode by
     * checking zipFile for null.
     */
    public ZipFile zipFile;
    public ZipInputStream zipStream;

    /**
     * 打开一个ZIP文件读取器，用于读取ZIP文件
     *
     * @param file    zip文件
     * @param charset 解压缩的字符编码
     * @return {@link ZipReader}
     */
    public static ZipReader openFile(File file, Charset charset) {
        return new ZipReader(file, charset);
    }

    /**
     * 打开一个ZIP流读取器，用于读取ZIP流
     *
     * @param in      zip文件流
     * @param charset 解压缩的字符编码
     * @return {@link ZipReader}
     */
    public static ZipReader openStream(InputStream in, Charset charset) {
        return new ZipReader(in, charset);
    }

    /**
     * 构造，提供需要读取的压缩文件对象
     *
     * @param file    file
     * @param charset 解压缩的字符编码
     */
    public ZipReader(File file, Charset charset) {
        this.zipFile = ZipUtil.toZipFile(file, charset);
    }

    /**
     * 构造
     *
     * @param zipFile zip文件
     */
    public ZipReader(ZipFile zipFile) {
        this.zipFile = zipFile;
    }

    /**
     * 构造
     *
     * @param in      zip文件流
     * @param charset 解压缩的字符编码
     */
    public ZipReader(InputStream in, Charset charset) {
        this.zipStream = new ZipInputStream(in, charset);
    }

    /**
     * 构造，提供需要读取的压缩流
     *
     * @param zipInputStream zip输入流
     */
    public ZipReader(ZipInputStream zipInputStream) {
        this.zipStream = zipInputStream;
    }

    /**
     * 获得压缩包内指定文件的流<br>
     * 此方法不关闭流<br>
     * 当读取流时，依次检查每个Entry是否与名称匹配，如果匹配直接返回当前流，否则继续查找下一个Entry
     *
     * @param name 需要读取的文件在压缩包中的路径
     * @return 压缩文件流，文件找不到时返回{@code null}
     */
    public InputStream getEntryStream(String name) {
        if (null == this.zipFile) {
            try {
                // 流支持重置时先回到起始位置，否则从当前位置继续查找
                if (this.zipStream.markSupported()) {
                    this.zipStream.reset();
                }
                ZipEntry entry;
                while ((entry = this.zipStream.getNextEntry()) != null) {
                    if (entry.getName().equals(name)) {
                        // In stream mode the returned stream is the shared ZipInputStream itself,
                        // positioned at this entry. Reads end at the entry's end, and any later
                        // call that moves to another entry invalidates it.
                        return zipStream;
                    }
                }
            } catch (IOException ex) {
                throw new IORuntimeException(ex);
            }
            return null;
        } else {
            final ZipEntry entry = this.zipFile.getEntry(name);
            if (entry != null) {
                return ZipUtil.getStream(this.zipFile, entry);
            }
        }
        return null;
    }

    @Override
    public void close() throws IORuntimeException {
        // Closes only the source that was opened. In stream mode this also closes the InputStream
        // the ZipInputStream wraps.
        if (null != this.zipFile) {
            IoUtil.close(this.zipFile);
        } else {
            IoUtil.close(this.zipStream);
        }
    }

    /**
     * 循环遍历ZIP中的每一个压缩项
     *
     * @param consumer 每一个压缩项的处理器
     * @return this
     * @throws IORuntimeException IO异常
     */
    public ZipReader forEachEntry(Consumer<ZipEntry> consumer) throws IORuntimeException {
        if (null != this.zipFile) {
            forEachFileEntry(consumer);
        } else {
            forEachStreamEntry(consumer);
        }
        return this;
    }

    /**
     * 遍历 ZipStream 中的项
     *
     * @param consumer 每一个压缩项的处理器
     * @throws IORuntimeException IO异常
     */
    public final void forEachStreamEntry(Consumer<ZipEntry> consumer) throws IORuntimeException {
        try {
            ZipEntry zipEntry;
            // The consumer has to read the entry's data before returning, because getNextEntry
            // skips whatever is left of the current entry. extractEntry relies on this by reading
            // zipStream inside the callback.
            while (null != (zipEntry = this.zipStream.getNextEntry())) {
                consumer.accept(zipEntry);
            }
        } catch (IOException e) {
            throw new IORuntimeException(e);
        }
    }

    /**
     * 遍历 ZipFile 中的项
     *
     * @param consumer 每一个压缩项的处理器
     */
    public final void forEachFileEntry(Consumer<ZipEntry> consumer) {
        final Enumeration<?> em = this.zipFile.entries();
        while (em.hasMoreElements()) {
            consumer.accept((ZipEntry) em.nextElement());
        }
    }

    /**
     * 解压到文件名相对于压缩包的层级
     *
     * @param outFile 解压到的目录
     * @return 解压的目录
     * @throws IORuntimeException IO异常
     * @see #extractFiltered(File, Filter)
     */
    public File extractAll(File outFile) throws IORuntimeException {
        return extractFiltered(outFile, null);
    }

    /**
     * 解压到文件名相对于压缩包的层级
     *
     * @param outFile 解压到的目录
     * @param filter  {@link Filter} 用于指定需要解压的文件，{@code null}表示全部解压
     * @return 解压的目录
     * @throws IORuntimeException IO异常
     */
    public File extractFiltered(File outFile, Filter<ZipEntry> filter) throws IORuntimeException {
        // A null filter extracts every entry.
        forEachEntry((entry) -> extractEntry(filter, outFile, entry));
        return outFile;
    }

    /**
     * 解压缩ZIP中对应的文件<br>
     * 当{@link #zipFile}为{@code null}时<br>
     * 会通过已有{@link #zipStream}解压，读写完成后不关闭流
     *
     * @param filter  {@link Filter} 用于指定需要解压或复制的文件
     * @param outFile 解压到的目录
     * @param entry   Zip内的文件块
     */
    private void extractEntry(Filter<ZipEntry> filter, File outFile, ZipEntry entry) {
        // 检查目标项是否满足filter定义的条件
        if (null != filter && false == filter.accept(entry)) {
            return;
        }

        File outItemFile = FileUtil.file(outFile, entry.getName());
        // Checked before anything is created, so an entry that would land outside outFile stops
        // the extraction with nothing written for it. Entries already extracted stay.
        checkInside(outFile, outItemFile, entry.getName());
        if (entry.isDirectory()) {
            // 创建对应目录路径
            outItemFile.mkdirs();
        } else {
            // 将ZIP包内部的文件写出到目标文件
            FileUtil.writeFromStream((null != this.zipFile) ? ZipUtil.getStream(this.zipFile, entry) : this.zipStream, outItemFile, false);
        }
    }

    /**
     * 确认解压目标位于解压目录之内
     *
     * @param outFile     解压到的目录
     * @param outItemFile 压缩项对应的目标文件
     * @param entryName   压缩项名称
     */
    private static void checkInside(File outFile, File outItemFile, String entryName) {
        try {
            // Canonical forms resolve "..", "." and symbolic links. Path.startsWith compares whole
            // name elements. With outFile /tmp/out, "../x.txt" resolves to /tmp/x.txt and fails.
            // /tmp/out2/a also fails, although its string starts with "/tmp/out".
            if (false == outItemFile.getCanonicalFile().toPath().startsWith(outFile.getCanonicalFile().toPath())) {
                throw new IllegalArgumentException("Entry is outside of the target dir: " + entryName);
            }
        } catch (IOException ex) {
            throw new IORuntimeException(ex);
        }
    }
}
