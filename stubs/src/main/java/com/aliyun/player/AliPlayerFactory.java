/* Stand-in for the Aliyun player SDK (com.aliyun.player): a player that keeps its state (prepared, started, paused, position) and calls the listeners the way a player would; it decodes and renders nothing. */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    /** A player for a list of videos; it plays the source set last, like the single player. */
    public static AliPlayer createAliListPlayer(Context context) {
        return new StandInPlayer();
    }
}
