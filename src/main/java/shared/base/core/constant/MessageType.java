package shared.base.core.constant;

/**
 * Message types carried as MyMessage.messageType: COMMAND (2) is a message to the app, not shown
 * as chat.
 */
public enum MessageType {
    COMMAND(2);

    private final int code;

    MessageType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
