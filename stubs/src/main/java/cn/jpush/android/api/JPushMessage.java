/* Stand-in for JPush Android (cn.jpush.android): registration and alias calls are accepted and kept; no message arrives but what a host (a test) sends. */
package cn.jpush.android.api;

import java.io.Serializable;

/** The result of an alias or tag operation: its sequence number, the alias and 0 or an error code. */
public class JPushMessage implements Serializable {
    private final int sequence;
    private final String alias;
    private final int errorCode;

    public JPushMessage(int sequence, String alias, int errorCode) {
        this.sequence = sequence;
        this.alias = alias;
        this.errorCode = errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
