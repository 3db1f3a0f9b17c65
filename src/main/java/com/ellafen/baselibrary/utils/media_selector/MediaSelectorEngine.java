/*
 * Holds one shared instance, created when the class loads and handed out by getEngine.
 */
package com.ellafen.baselibrary.utils.media_selector;

/**
 * 图片选择器的图片加载引擎（单例）
 */
public class MediaSelectorEngine {
    private static final MediaSelectorEngine INSTANCE = new MediaSelectorEngine();

    private MediaSelectorEngine() {
    }

    public static MediaSelectorEngine getEngine() {
        return INSTANCE;
    }
}
