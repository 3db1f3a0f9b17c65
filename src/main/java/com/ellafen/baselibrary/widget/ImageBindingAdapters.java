/*
 * Data binding adapters that load image paths into ImageViews, mostly through GlideLoader with a
 * default placeholder drawable. Each adapter keeps the last loaded path in the view's
 * R.id.tag_data tag and returns early when the same path is bound again, so rebinding a list row
 * does not reload its image. They differ in how they treat an empty path: gifPathN, ivPathN and
 * ivPathPre show a default image and clear the tag; civPath, civPathNetOrNative and ivPath leave
 * the view unchanged; civPathBorder does not check for it.
 */
package com.ellafen.baselibrary.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.glide.GlideLoader;

public class ImageBindingAdapters {

    @BindingAdapter("gifPathN")
    public static void bindGifPath(ImageView imageView, String resource) {
        if (TextUtils.isEmpty(resource)) {
            imageView.setImageResource(R.drawable.baselib_bg_default_pic);
            // Clearing the tag matters: if it still held the old path, binding that path again
            // later would hit the early return and leave the default picture showing.
            imageView.setTag(R.id.tag_data, null);
            return;
        }
        // Skips the load when the tag equals the new path, e.g. binding "a.gif" twice starts one
        // load.
        if (null != imageView.getTag(R.id.tag_data) && imageView.getTag(R.id.tag_data).equals(resource)) {
            return;
        }
        //Gif图片
        GlideLoader.loadGif(imageView.getContext(), resource, imageView);
        // The tag is set only after the load is requested, so an early return on empty input never
        // records a path.
        imageView.setTag(R.id.tag_data, resource);
    }

    @BindingAdapter("civPathBorder")
    public static void bindCircleBorderPath(ImageView imageView, String resource) {
        if (null != imageView.getTag(R.id.tag_data) && imageView.getTag(R.id.tag_data).equals(resource)) {
            return;
        }
        // Fixed 1-unit border in white around the circular image.
        int borderWidth = 1;
        int borderColor = Color.parseColor("#ffffff");

        GlideLoader.loadCircleWithBorder(imageView.getContext(), resource, imageView, borderWidth, borderColor, R.drawable.baselib_bg_default_circle_pic);
        imageView.setTag(R.id.tag_data, resource);
    }

    @BindingAdapter("civPath")
    public static void bindCirclePath(ImageView imageView, String resource) {
        if (TextUtils.isEmpty(resource)) {
            return;
        }
        if (null != imageView.getTag(R.id.tag_data) && imageView.getTag(R.id.tag_data).equals(resource)) {
            return;
        }
        GlideLoader.loadCircle(imageView.getContext(), resource, imageView, R.drawable.baselib_bg_default_circle_pic);
        imageView.setTag(R.id.tag_data, resource);
    }

    @BindingAdapter("civPathNetOrNative")
    public static void bindCircleNetOrNativePath(ImageView imageView, String resource) {
        if (TextUtils.isEmpty(resource)) {
            return;
        }
        if (null != imageView.getTag(R.id.tag_data) && imageView.getTag(R.id.tag_data).equals(resource)) {
            return;
        }
        // Any path containing "http" is loaded from the network; anything else is passed to
        // ListUtils.getDrawableResId and the returned id is set directly, without Glide.
        if (resource.contains("http")) {
            GlideLoader.loadCircle(imageView.getContext(), resource, imageView, R.drawable.baselib_bg_default_circle_pic);
        } else {
            int r_id = ListUtils.getDrawableResId(resource);
            imageView.setImageResource(r_id);
        }
        imageView.setTag(R.id.tag_data, resource);
    }

    @BindingAdapter("ivPath")
    public static void bindImagePath(ImageView imageView, String resource) {
        if (TextUtils.isEmpty(resource)) {
            return;
        }
        if (null != imageView.getTag(R.id.tag_data) && imageView.getTag(R.id.tag_data).equals(resource)) {
            return;
        }
        // Rounded corners with a radius value of 4 and the rectangular default picture as
        // placeholder.
        GlideLoader.loadRound(imageView.getContext(), resource, imageView, R.drawable.baselib_bg_default_pic, 4);
        imageView.setTag(R.id.tag_data, resource);
    }

    @BindingAdapter("ivPathN")
    public static void bindImagePathN(ImageView imageView, String resource) {
        if (TextUtils.isEmpty(resource)) {
            imageView.setImageResource(R.drawable.baselib_bg_default_pic);
            imageView.setTag(R.id.tag_data, null);
            return;
        }
        if (null != imageView.getTag(R.id.tag_data) && imageView.getTag(R.id.tag_data).equals(resource)) {
            return;
        }
        GlideLoader.load(imageView.getContext(), resource.replace("\\", ""), imageView, R.drawable.baselib_bg_default_pic);
        imageView.setTag(R.id.tag_data, resource);
    }

    @BindingAdapter("ivPathPre")
    public static void bindImagePathPre(ImageView imageView, String resource) {
        if (TextUtils.isEmpty(resource)) {
            // Loads the rounded default drawable as the image instead of a path.
            GlideLoader.loadRound(imageView.getContext(), R.drawable.baselib_bg_default_pic_b3d2d7ff, imageView, R.drawable.baselib_bg_default_pic, 4);
            imageView.setTag(R.id.tag_data, null);
            return;
        }
        if (null != imageView.getTag(R.id.tag_data) && imageView.getTag(R.id.tag_data).equals(resource)) {
            return;
        }
        GlideLoader.loadRound(imageView.getContext(), resource, imageView, R.drawable.baselib_bg_default_pic, 4);
        imageView.setTag(R.id.tag_data, resource);
    }

    @BindingAdapter("ivPathResource")
    public static void bindImageResource(ImageView imageView, int resource) {
        // A zero id means no image: the view is hidden instead of showing an empty drawable.
        if (resource != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resource);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
