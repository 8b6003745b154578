/*
 * Wraps a request body so that writing it reports upload progress. writeTo sends the wrapped
 * body's output through a counting ForwardingSink, which calls the listener after each write with
 * the bytes so far, the total and whether the two are equal.
 */
package com.ly.net.filedownupload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Wraps a request body and reports the bytes written to the listener.
 */
public class ProgressUpLoadRequestBody extends RequestBody {

    private final RequestBody mBody;
    private final UpAndDownListener mListener;

    public ProgressUpLoadRequestBody(RequestBody body, UpAndDownListener listener) {
        mBody = body;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mBody == null ? null : mBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mBody == null ? 0 : mBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (mBody == null) {
            return;
        }
        // Read once before writing. If the length is unknown (-1), written never equals it, so no
        // call reports done.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                mListener.onProgress(written, total, written == total);
            }
        });
        mBody.writeTo(counting);
        // Pushes the buffered tail into sink; without the flush, the last bytes would stay in
        // counting's buffer, unwritten and unreported.
        counting.flush();
    }
}
