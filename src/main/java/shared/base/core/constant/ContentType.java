package shared.base.core.constant;

/**
 * Content types carried as MyMessage.contentType: NEED_UPDATE_USER_INFO (10) asks the app to
 * reload the user's state (freeze check).
 */
public enum ContentType {
    NEED_UPDATE_USER_INFO(10);

    private final int code;

    ContentType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
