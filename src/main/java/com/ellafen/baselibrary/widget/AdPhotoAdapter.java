/*
 * Grid adapter for picking photos. The adapter's items are the photos, plus one extra trailing
 * cell that serves as the add slot. Tapping the add slot opens an image gallery limited to the
 * remaining slots, and tapping a photo opens a preview of all items. Tapping the delete control
 * removes the photo from both the pics list and the adapter. Binding the last cell sets
 * canAddMore, which the click handler then reads, so the add slot disappears once the photo count
 * reaches maxCount.
 */
package com.ellafen.baselibrary.widget;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellafen.baselibrary.R;
import com.ellafen.baselibrary.databinding.BaselibItemMultiPicAdBinding;
import com.ellafen.baselibrary.ui.BaseRViewAdapter;
import com.ellafen.baselibrary.ui.BaseViewHolder;
import com.ellafen.baselibrary.utils.glide.GlideLoader;
import com.ellafen.baselibrary.utils.media_selector.ImageCompressEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaSelectorEngine;
import com.ellafen.baselibrary.utils.media_selector.MediaUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传照片，最后一项为添加按钮
 */
public class AdPhotoAdapter extends BaseRViewAdapter<String, BaseViewHolder> {

    /**
     * The caller's list. It is kept in step with the adapter items only on delete, and is not
     * passed to the base adapter.
     */
    private List<String> pics;
    private int maxCount = 3;
    private View.OnClickListener itemClickListener;
    private boolean canAddMore = true;


    public AdPhotoAdapter(Context context, List<String> pics) {
        super(context);
        this.pics = pics;
    }


    /**
     * Opens the image gallery with the shared image engine and compression, allowing up to max
     * picks, and delivers the result under requestCode.
     */
    private void openSelector(int requestCode,int max) {
        com.luck.picture.lib.basic.PictureSelector.create(context)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setSelectorUIStyle(new com.luck.picture.lib.style.PictureSelectorStyle())
                .setImageEngine(MediaSelectorEngine.getEngine())
                .setCompressEngine(new ImageCompressEngine())
                .y(true).x(false)
                .setSelectionMode(2)
                .setMaxSelectNum(max).G(true).J(true).H(true).u(false)
                .forResult(requestCode);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One more than the photo count, for the trailing add slot.
        return super.getItemCount() + 1;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.baselib_item_multi_pic_ad;
    }

    @Override
    public BaseViewHolder createHolder(ViewDataBinding binding) {
        return new BaseViewHolder<String>(binding) {
            @Override
            public BaselibItemMultiPicAdBinding getBinding() {
                return (BaselibItemMultiPicAdBinding) super.getBinding();
            }

            @Override
            public void doClick(View v) {
                super.doClick(v);
                int id = v.getId();
                if (id == R.id.iv_delete) {
                    // Removes the photo at the same position from both the caller's list and the
                    // adapter.
                    pics.remove(position);
                    remove(position);
                } else {
                    // The gallery allows only the remaining slots. With maxCount 3 and one photo,
                    // getItemCount is 2, the add slot is position 1, and the gallery allows 3 - 1
                    // = 2 picks.
                    if (position == getItemCount() - 1 && canAddMore) {
                        //增加图片
                        openSelector(105,maxCount-(getItemCount()-1));
                    } else {
                        // 预览图片
                        com.luck.picture.lib.basic.PictureSelector.create(AdPhotoAdapter.this.context)
                                .openPreview()
                                .setImageEngine(MediaSelectorEngine.getEngine())
                                .startActivityPreview(position, false, MediaUtils.toLocalMedias((ArrayList<String>) getItems()));
                    }
                }
                // The external listener is called after the built-in handling, for every clicked
                // view.
                if (itemClickListener != null)
                    itemClickListener.onClick(v);
            }

            @Override
            public void bind(String entity) {
                getBinding().ivPicFirst.setVisibility(View.GONE);
                if (position == getItemCount() - 1) {
                    // The add slot's position equals the photo count. With maxCount 3 and three
                    // photos, position 3 hides the slot and turns canAddMore off. With two photos,
                    // it shows an empty transparent slot instead.
                    if (position >= maxCount) {
                        getBinding().flBg.setVisibility(View.GONE);
                        getBinding().ivPicSecond.setVisibility(View.GONE);
                        canAddMore = false;
                    } else {
                        getBinding().flBg.setVisibility(View.VISIBLE);
                        getBinding().ivPicSecond.setVisibility(View.VISIBLE);
                        getBinding().ivPicSecond.setImageResource(R.color.transparent);
                        canAddMore = true;
                    }
                } else {
                    getBinding().ivPicSecond.setVisibility(View.VISIBLE);
                    getBinding().ivPicFirst.setVisibility(View.VISIBLE);

                    // Addresses starting with http load plainly. Anything else, such as a local
                    // path, loads rounded with a radius of 4.
                    if(getItem(position).startsWith("http")){
                        GlideLoader.load(AdPhotoAdapter.this.context,getItem(position),getBinding().ivPicSecond,R.drawable.baselib_bg_default_pic);
                    }else{
                        GlideLoader.loadRound(AdPhotoAdapter.this.context,getItem(position),getBinding().ivPicSecond,R.drawable.baselib_bg_default_pic, 4);
                    }

                }

                super.bind(entity);
            }
        };
    }
}
