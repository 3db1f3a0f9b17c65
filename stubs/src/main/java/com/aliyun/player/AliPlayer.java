/* Stand-in for the Aliyun player SDK (com.aliyun.player): a player that keeps its state (prepared, started, paused, position) and calls the listeners the way a player would; it decodes and renders nothing. */
package com.aliyun.player;

import com.aliyun.player.source.VidSts;

public interface AliPlayer extends IPlayer {
    void setDataSource(VidSts vidSts);
}
