/*
 * Copies input to output through a zlib Deflater with deflate or an Inflater with inflate,
 * wrapping the output side in both cases. nowrap goes to both, so data deflated with nowrap true
 * must also be inflated with nowrap true. After either call, output holds the wrapping stream, so
 * getOutput and close act on it.
 */
package app.zip;

import cn.hutool.core.io.IORuntimeException;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterOutputStream;

import cn.hutool.core.io.IoUtil;

/**
 * Zlib流实现，提供Deflate压缩与Inflate解压
 */
public class ZlibStream implements Closeable {
    public final InputStream input;
    /**
     * True selects raw deflate data with no zlib header or checksum.
     */
    public final boolean nowrap;
    public OutputStream output;

    /**
     * 构造压缩/解压缩流
     *
     * @param input  输入流（压缩时为源文件，解压时为压缩文件）
     * @param output 输出流（压缩时为压缩文件，解压时为解压后的文件）
     * @param nowrap 是否省略ZLIB头和尾
     * @return ZlibStream
     * @see Deflater#Deflater(int, boolean)
     */
    public static ZlibStream of(
            InputStream input,
            OutputStream output,
            boolean nowrap
    ) {
        return new ZlibStream(input, output, nowrap);
    }

    /**
     * 构造压缩/解压缩流
     *
     * @param input  输入流（压缩时为源文件，解压时为压缩文件）
     * @param output 输出流（压缩时为压缩文件，解压时为解压后的文件）
     * @param nowrap 是否省略ZLIB头和尾
     * @see Deflater#Deflater(int, boolean)
     */
    public ZlibStream(InputStream input, OutputStream output, boolean nowrap) {
        this.input = input;
        this.output = output;
        this.nowrap = nowrap;
    }

    /**
     * level goes to Deflater, which accepts 0 to 9, or -1 for the default, and throws
     * IllegalArgumentException for any other value.
     */
    public ZlibStream deflate(int level) {
        // An output that is already a DeflaterOutputStream, a GZIPOutputStream included, is reused
        // with its own Deflater, so level and nowrap do not apply to it.
        this.output = (this.output instanceof DeflaterOutputStream)
                ? ((DeflaterOutputStream) this.output)
                : new DeflaterOutputStream(this.output, new Deflater(level, nowrap));
        IoUtil.copy(this.input, this.output);
        // 写出剩余的压缩数据，不关闭输出流
        try {
            ((DeflaterOutputStream) this.output).finish();
        } catch (IOException ex) {
            throw new IORuntimeException(ex);
        }
        return this;
    }

    @Override
    public void close() {
        // Closing the wrapper also closes the stream it wraps; input is closed afterwards.
        IoUtil.close(this.output);
        IoUtil.close(this.input);
    }

    public OutputStream getOutput() {
        return this.output;
    }

    public ZlibStream inflate() {
        // An existing InflaterOutputStream likewise keeps its own Inflater, and nowrap is not
        // applied to it.
        this.output = (this.output instanceof InflaterOutputStream)
                ? ((InflaterOutputStream) this.output)
                : new InflaterOutputStream(this.output, new Inflater(nowrap));
        // input supplies compressed bytes, and the InflaterOutputStream inflates them as they are
        // written into the wrapped output.
        IoUtil.copy(this.input, this.output);
        // 写出剩余的解压数据，不关闭输出流
        try {
            ((InflaterOutputStream) this.output).finish();
        } catch (IOException ex) {
            throw new IORuntimeException(ex);
        }
        return this;
    }
}
