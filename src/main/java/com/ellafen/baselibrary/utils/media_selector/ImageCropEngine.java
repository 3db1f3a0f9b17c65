package com.ellafen.baselibrary.utils.media_selector;

/**
 * 图片选择器的裁剪引擎
 */
public class ImageCropEngine {
}
