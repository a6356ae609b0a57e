package app.websocket;

import io.ktor.client.plugins.websocket.WebSocketContent;
import io.ktor.client.request.ClientUpgradeContent;
import io.ktor.http.Headers;

/**
 * The body of a websocket upgrade request (ktor's internal WebSocketContent, which this holds and
 * hands on to): the upgrade headers with a fresh key, and the check of the server's accept.
 */
public final class WsRequestContent extends ClientUpgradeContent {
    private final WebSocketContent content = new WebSocketContent();

    @Override
    public Headers getHeaders() {
        return content.getHeaders();
    }

    @Override
    public void verify(Headers headers) {
        content.verify(headers);
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
