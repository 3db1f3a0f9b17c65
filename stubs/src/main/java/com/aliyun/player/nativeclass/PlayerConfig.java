/* Stand-in for the Aliyun player SDK (com.aliyun.player): a player that keeps its state (prepared, started, paused, position) and calls the listeners the way a player would; it decodes and renders nothing. */
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Whether stop() clears the last frame. */
    public boolean mClearFrameWhenStop;
}
