/*
 * One INTERNAL_ERROR close reason, built once when the class loads and shared by reference.
 */
package app.feature;

import io.ktor.websocket.CloseReason;

public abstract class WebSocketErrors {
  public static final CloseReason DEFAULT_CLOSE_REASON_ERROR = new CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure");
}
