/*
 * Treats the build as under review when the app's channel equals "huawei", ignoring case.
 */
package review;

import com.ellafen.baselibrary.data.base.ChannelManager;

/**
 * 华为应用市场审核包：渠道号为 huawei 的包按审核模式处理
 */
public class HuaweiReviewMode {
    public static final String CHANNEL = "huawei";

    public static boolean isInReview() {
        return CHANNEL.equalsIgnoreCase(ChannelManager.getChannel());
    }
}
