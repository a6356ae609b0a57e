package x3;

import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

/**
 * io.ktor.http.content.OutgoingContent (its ReadChannelContent kind) under its compiled name;
 * c() is getHeaders(), typed by the caller, and d() is readFrom().
 */
public abstract class d_2 extends OutgoingContent.ReadChannelContent {

    public <T> T c() {
        return (T) getHeaders();
    }

    public ByteReadChannel d() {
        return readFrom();
    }
}
