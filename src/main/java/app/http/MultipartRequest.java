/*
 * Wraps a request body so that, while OkHttp writes it, the data passes through a counting sink.
 * That sink reports the bytes written so far, the total length, and whether the two are equal to
 * the upload progress listener. Content type and length come straight from the wrapped body, and
 * without a listener the body is written directly.
 */
package app.http;

import com.dravator.basic.common.http.RetrofitManager;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Multipart request body that reports to an upload listener how many bytes have been written;
 * done is true once the whole body is out.
 */
public class MultipartRequest extends RequestBody {

    private final RequestBody body;
    private final RetrofitManager.UploadProgressListener listener;

    public MultipartRequest(RequestBody body, RetrofitManager.UploadProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (listener == null) {
            body.writeTo(sink);
            return;
        }
        // contentLength is -1 when the wrapped body's size is unknown, and then the done flag is
        // never reported as true.
        final long total = contentLength();
        // Okio.buffer puts a buffer in front of the counting sink, so progress arrives in buffered
        // chunks rather than for each small write of the body.
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // For example, a 20000-byte body sent in chunks of 8192, 8192 and 3616 gives
                // (8192, 20000, false), (16384, 20000, false) and (20000, 20000, true).
                listener.onProgress(written, total, written == total);
            }
        });
        body.writeTo(counting);
        // The flush pushes the last buffered bytes through the counter; without it, the final
        // progress call with done true would not happen before writeTo returns.
        counting.flush();
    }
}
