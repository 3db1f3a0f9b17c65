package event;

/**
 * Result of a WeChat payment as the WeChat SDK hands it back (errCode 0 = paid).
 */
public class WXPayResultEvent {
    public int errCode;

    public WXPayResultEvent(int errCode) {
        this.errCode = errCode;
    }
}
