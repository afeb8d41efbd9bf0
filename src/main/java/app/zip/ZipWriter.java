package app.zip;

import cn.hutool.core.io.IORuntimeException;

import cn.hutool.core.util.ArrayUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;

import cn.hutool.core.io.resource.Resource;

import cn.hutool.core.util.StrUtil;

/**
 * ZIP打包器 即压缩器
 */
public class ZipWriter implements Closeable {
    /**
     * Created once; all entries of one archive go through this stream in order, one open entry at
     * a time.
     */
    public final ZipOutputStream zipOutput;

    /**
     * 创建写出到ZIP文件的打包器
     *
     * @param zipFile ZIP文件
     * @param charset 编码
     * @return {@link ZipWriter}
     */
    public static ZipWriter openFile(File zipFile, Charset charset) {
        return new ZipWriter(zipFile, charset);
    }

    /**
     * 创建写出到ZIP流的打包器
     *
     * @param out     ZIP文件流
     * @param charset 编码
     * @return {@link ZipWriter}
     */
    public static ZipWriter open(OutputStream out, Charset charset) {
        return new ZipWriter(out, charset);
    }

    /**
     * 构造，提供ZIP文件的Zip生成器
     * {@link ZipWriter#openFile(File, Charset)} 的包装实现
     *
     * @param zipFile zip文件
     * @param charset 编码
     */
    public ZipWriter(File zipFile, Charset charset) {
        this.zipOutput = createZipOutput(zipFile, charset);
    }

    /**
     * 构造  提供ZIP流的Zip生成器
     * {@link ZipWriter#open(OutputStream, Charset)} 的包装实现
     *
     * @param out     Zip流
     * @param charset 编码
     */
    public ZipWriter(OutputStream out, Charset charset) {
        this.zipOutput = toZipOutput(out, charset);
    }

    /**
     * 构造 提供ZipOutputStream
     *
     * @param zipSteam zip输出流
     */
    public ZipWriter(ZipOutputStream zipSteam) {
        this.zipOutput = zipSteam;
    }

    @Override
    public void close() throws IORuntimeException {
        try {
            // finish() writes the central directory, without which the archive cannot be read. The
            // finally closes the stream even when finishing fails.
            this.zipOutput.finish();
        } catch (IOException e) {
            throw new IORuntimeException(e);
        } finally {
            IoUtil.close(this.zipOutput);
        }
    }

    /**
     * 获取ZIP文件输出流对象
     *
     * @return ZIP文件输出流对象
     */
    public ZipOutputStream getZipOutput() {
        return this.zipOutput;
    }

    /**
     * 设置注释
     *
     * @param comment 注释
     * @return this
     */
    public ZipWriter setComment(String comment) {
        // ZipOutputStream rejects comments longer than 0xFFFF bytes with IllegalArgumentException.
        this.zipOutput.setComment(comment);
        return this;
    }

    /**
     * 设置压缩等级
     *
     * @param level 压缩等级
     * @return this
     */
    public ZipWriter setLevel(int level) {
        // Valid levels are 0 to 9, or -1 for the Deflater default; any other value throws
        // IllegalArgumentException.
        this.zipOutput.setLevel(level);
        return this;
    }

    /**
     * 将文件或目录添加到压缩包中<br>
     * 例如：
     *
     * <pre>
     * /dir1
     * /dir1/file1.txt
     * /dir1/dir2
     * /dir1/dir2/file2.txt
     * </pre>
     *
     * <p>
     * 当srcFile为"/dir1"时：<br>
     *
     * <ul>
     * <li>[keepDirStructure]为{@code true}时以dir1的父目录为根路径，Zip中的路径包含dir1</li>
     * <li>[keepDirStructure]为{@code false}时以dir1为根路径，Zip中的路径为去掉dir1后的路径</li>
     * </ul>
     *
     * @param srcFile          要压缩的源文件或目录，非目录总以其父目录为根路径
     * @param filter           过滤器，null表示不过滤。排除掉不需要的文件
     * @param keepDirStructure 是否保留目录自身的名称
     * @return this
     * @throws IORuntimeException IO异常
     */
    public ZipWriter addFiles(boolean keepDirStructure, FileFilter filter, File... srcFile) throws IORuntimeException {
        for (File f : srcFile) {
            String rootPath;
            try {
                rootPath = f.getCanonicalPath();
                // 不保留目录名称时以目录自身为根路径，其余情况以父目录为根路径
                if (false == f.isDirectory() || keepDirStructure) {
                    rootPath = f.getCanonicalFile().getParentFile().getCanonicalPath();
                }
            } catch (IOException ex) {
                throw new IORuntimeException(ex);
            }
            addFile(f, rootPath, filter);
        }
        return this;
    }

    /**
     * 将资源写入到压缩包中<br>
     * 提供资源名称可便于在ZIP文件中定位文件名
     *
     * @param resources zip中的资源项
     * @return this
     * @throws IORuntimeException IO异常
     */
    public ZipWriter addResources(Resource... resources) throws IORuntimeException {
        for (Resource resource : resources) {
            //使用资源名称，避免相对路径导致的绝对路径查找错误
            if (null != resource) {
                // Each resource's stream is closed by writeEntry after copying.
                this.addEntry(resource.getName(), resource.getStream());
            }
        }
        return this;
    }

    /**
     * 将流的内容添加到目标路径中，方法内部会关闭输入流
     *
     * @param path   zip路径
     * @param source 需要压缩的流
     * @return this
     * @throws IORuntimeException IO异常
     */
    public ZipWriter addEntry(String path, InputStream source) throws IORuntimeException {
        String zipPath = FileUtil.normalize(path);

        // 空流表示目录
        if (null == source) {
            // The trailing "/" is what marks a ZIP entry as a directory; ZipEntry.isDirectory
            // checks for it.
            zipPath = StrUtil.addSuffixIfNot(zipPath, "/");
            if (StrUtil.isBlank(zipPath)) {
                // 跳过空路径
                return this;
            }
        }
        return writeEntry(zipPath, source);
    }

    /**
     * 将文件或目录添加到压缩包中
     *
     * @param file     要压缩的文件或目录
     * @param rootPath 压缩的根目录
     * @param filter   文件过滤器，通过接受的文件或目录
     * @return this
     * @throws IORuntimeException IO异常
     */
    public final ZipWriter addFile(File file, String rootPath, FileFilter filter) throws IORuntimeException {
        if (file == null) {
            return this;
        }

        // 如果定义了过滤器，则按照过滤器的规则过滤文件
        if (null != filter && false == filter.accept(file)) {
            return this;
        }

        // 获取文件相对于压缩文件夹根目录的子路径
        final String subPath = FileUtil.subPath(rootPath, file);
        if (file.isDirectory()) {
            final File[] files = file.listFiles();
            // A directory with children gets no entry of its own; its path is implied by the
            // children's entries.
            if (ArrayUtil.isEmpty(files)) {
                // 加入目录，保证空目录压缩后也会生成
                addEntry(subPath, null);
            } else {
                //压缩目录下的子文件或目录
                for (File childFile : files) {
                    addFile(childFile, rootPath, filter);
                }
            }
        } else {
            //压缩文件
            writeEntry(subPath, FileUtil.getInputStream(file));
        }

        return this;
    }

    /**
     * 将流的内容写入压缩文件，写入后关闭输入流并刷新输出流
     *
     * @param path 写入zip中的路径
     * @param in   待写入流，{@code null}表示只在Zip中加入一个空目录
     * @return this
     * @throws IORuntimeException IO异常
     */
    public final ZipWriter writeEntry(String path, InputStream in) throws IORuntimeException {
        try {
            // putNextEntry closes any entry still open. A duplicate path throws ZipException,
            // which is rethrown below as IORuntimeException.
            this.zipOutput.putNextEntry(new ZipEntry(path));
            if (null != in) {
                IoUtil.copy(in, this.zipOutput);
            }
            this.zipOutput.closeEntry();
        } catch (IOException ex) {
            throw new IORuntimeException(ex);
        } finally {
            // in is closed even when writing fails, so callers never close it themselves.
            IoUtil.close(in);
        }

        IoUtil.flush(this.zipOutput);
        return this;
    }

    /**
     * 创建ZipOutputStream对象
     *
     * @param zipFile 压缩文件
     * @param charset 编码
     * @return {@link ZipOutputStream}流
     * @throws IORuntimeException IO异常
     */
    public static ZipOutputStream createZipOutput(File zipFile, Charset charset) throws IORuntimeException {
        return toZipOutput(FileUtil.getOutputStream(zipFile), charset);
    }

    /**
     * 获取ZipOutputStream对象
     *
     * @param out     压缩文件流
     * @param charset 编码
     * @return {@link ZipOutputStream}流
     */
    public static ZipOutputStream toZipOutput(OutputStream out, Charset charset) {
        // An existing ZipOutputStream is reused as is, and charset is then ignored.
        return out instanceof ZipOutputStream ?
                ((ZipOutputStream) out) : new ZipOutputStream(out, charset);
    }
}
