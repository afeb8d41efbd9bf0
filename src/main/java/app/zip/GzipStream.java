/*
 * Copies input to output through GZIP compression with gzip, or through decompression with gunzip.
 * The method replaces the field on the side it wraps, so getOutput and close later act on the
 * wrapper.
 */
package app.zip;

import cn.hutool.core.io.IORuntimeException;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import cn.hutool.core.io.IoUtil;

/**
 * GZIP流实现
 */
public class GzipStream implements Closeable {
    public InputStream input;
    public OutputStream output;

    /**
     * 构造压缩/解压缩流
     *
     * @param input  输入流（压缩时为源文件，解压时为压缩文件）
     * @param output 输出流（压缩时为压缩文件，解压时为解压后的文件）
     * @return GzipStream
     */
    public static GzipStream of(InputStream input, OutputStream output) {
        return new GzipStream(input, output);
    }

    /**
     * 构造压缩/解压缩流
     *
     * @param input  输入流（压缩时为源文件，解压时为压缩文件）
     * @param output 输出流（压缩时为压缩文件，解压时为解压后的文件）
     */
    public GzipStream(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public void close() {
        // Output is closed before input. After gzip this closes the GZIPOutputStream, which also
        // closes the stream under it.
        IoUtil.close(this.output);
        IoUtil.close(this.input);
    }

    public OutputStream getOutput() {
        return this.output;
    }

    public GzipStream gzip() {
        try {
            // An output that is already a GZIPOutputStream is reused, so the wrapping never nests.
            this.output = (this.output instanceof GZIPOutputStream) ? ((GZIPOutputStream) this.output) : new GZIPOutputStream(this.output);
            IoUtil.copy(this.input, this.output);
            // 写出剩余的压缩数据，不关闭输出流
            ((GZIPOutputStream) this.output).finish();
            return this;
        } catch (IOException ex) {
            // IOException is rethrown unchecked as IORuntimeException.
            throw new IORuntimeException(ex);
        }
    }

    public GzipStream gunzip() {
        try {
            // The GZIPInputStream constructor reads the GZIP header at once, so input that is not
            // GZIP data fails here before any copying.
            this.input = (this.input instanceof GZIPInputStream) ? ((GZIPInputStream) this.input) : new GZIPInputStream(this.input);
            IoUtil.copy(this.input, this.output);
            return this;
        } catch (IOException ex) {
            throw new IORuntimeException(ex);
        }
    }
}
