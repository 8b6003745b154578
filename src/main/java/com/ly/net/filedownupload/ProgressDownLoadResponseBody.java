/*
 * Wraps an OkHttp response body so that reading it reports progress. source() builds, on its first
 * call, a buffered source over a ForwardingSource that adds up the bytes each read returns and
 * calls the listener after every read. contentType and contentLength pass through to the wrapped
 * body, giving null and 0 when it is null.
 */
package com.ly.net.filedownupload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps a response body and reports the bytes read to the listener; done comes with the end of
 * the stream.
 */
public class ProgressDownLoadResponseBody extends ResponseBody {

    private final ResponseBody mBody;
    private final UpAndDownListener mListener;
    private BufferedSource mSource;

    public ProgressDownLoadResponseBody(ResponseBody body, UpAndDownListener listener) {
        mBody = body;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return mBody == null ? null : mBody.contentType();
    }

    @Override
    public long contentLength() {
        return mBody == null ? 0 : mBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Cached so that repeated source() calls share one stream and one running total.
        if (mSource == null) {
            mSource = Okio.buffer(new ForwardingSource(mBody.source()) {
                long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    // A count of -1 marks end of stream and adds nothing, so the final call
                    // reports the full total with done true; for example, 1000 of 1000 bytes.
                    read += count == -1 ? 0 : count;
                    mListener.onProgress(read, contentLength(), count == -1);
                    return count;
                }
            });
        }
        return mSource;
    }
}
