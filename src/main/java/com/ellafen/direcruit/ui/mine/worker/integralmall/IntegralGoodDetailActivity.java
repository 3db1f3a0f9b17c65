/*
 * Shows one points-mall product, fetched by the id passed in EXTRA_INTEGRAL_GOOD_ID, and lets the
 * user start an exchange. onResume reloads the detail every time the screen comes back. The
 * response fills a banner carousel with a page counter, an expandable introduction and the
 * data-bound goodDetail. The exchange button reads that same bound goodDetail, checks stock and
 * then the user's current points against the price, and opens OrderConfirmActivity with the whole
 * entity under EXTRA_GOOD_DETAIL.
 */
package com.ellafen.direcruit.ui.mine.worker.integralmall;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.api.IntegralMallApi;
import com.ellafen.baselibrary.data.base.ApiObserver;
import com.ellafen.baselibrary.data.base.ApiSchedulers;
import com.ellafen.baselibrary.data.base.ApiServiceFactory;
import com.ellafen.baselibrary.data.entity.base.BaseData;
import com.ellafen.baselibrary.ui.BaseActivity;
import com.ellafen.baselibrary.utils.ActivityUtils;
import com.ellafen.baselibrary.utils.ListUtils;
import com.ellafen.baselibrary.utils.ToastUtils;
import com.ellafen.direcruit.R;
import com.ellafen.direcruit.databinding.ActivityIntegralGoodDetailBinding;
import com.ellafen.direcruit.entity.worker.integralmall.IntegralGoodDetailEntity;
import com.ellafen.direcruit.widget.BannerViewHolder;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.ellafen.baselibrary.data.cache.UserManager;

import java.util.Arrays;
import java.util.List;

public class IntegralGoodDetailActivity extends BaseActivity<ActivityIntegralGoodDetailBinding> {
    /**
     * Intent key for the product id; IntegralMallActivity puts it in and onResume reads it.
     */
    public static String EXTRA_INTEGRAL_GOOD_ID = "integralGoodId";

    /**
     * Bundle key under which the detail entity is passed as a Serializable to
     * OrderConfirmActivity.
     */
    public static String EXTRA_GOOD_DETAIL = "goodDetail";

    /**
     * bindUntilEvent(DESTROY) ties the request to the activity lifecycle, so the stream ends when
     * the activity is destroyed.
     */
    private void loadGoodDetail(String id) {
        ApiServiceFactory.create(IntegralMallApi.class)
                .getIntegralGoodInfo(id)
                .compose(ApiSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<IntegralGoodDetailEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<IntegralGoodDetailEntity> data) {
                        if(dataExist(data)) {
                            // carouselUrl holds comma-separated image addresses, so a value of the
                            // form "x,y,z" gives three banner pages.
                            String[] banners = data.getData().getCarouselUrl().split(",");
                            if(banners != null && banners.length > 0) {
                                List<String> bannerList = Arrays.asList(banners);

                                // The counter starts on page 1 of the total; with three images the
                                // format string gets "1" and "3".
                                mBinding.firstText.setText(Html.fromHtml(getString(R.string.sharemall_integral_good_banner_num,"1",""+bannerList.size())));

                                mBinding.banner.setDelayedTime(3000);
                                mBinding.banner.setDuration(1200);
                                mBinding.banner.setIndicatorVisible(false);
                                mBinding.banner.setBannerPageClickListener((v,position) -> onBannerClick(v,position));
                                mBinding.banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                    }

                                    @Override
                                    public void onPageSelected(int i) {
                                        // ViewPager numbers pages from 0, so i+1 turns the third
                                        // of three pages (i=2) into "3" of "3".
                                        mBinding.firstText.setText(Html.fromHtml(getString(R.string.sharemall_integral_good_banner_num,(i+1)+"",""+bannerList.size())));
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                });

                                // Each string in bannerList becomes one page, built by
                                // BannerViewHolder.
                                mBinding.banner.setPages(bannerList, BannerViewHolder::new);
                                mBinding.banner.start();
                            }

                            mBinding.expandableText.setContent(data.getData().getIntroduce());

                            // Binding the entity is what doClick later reads back through
                            // getGoodDetail, so the exchange button does nothing until a detail
                            // load succeeds.
                            mBinding.setGoodDetail(data.getData());

                            // A price above the user's current points picks the first background,
                            // otherwise the second. A 500-point item with 300 points held takes
                            // the first; an item that costs exactly 300 takes the second, because
                            // the test is strictly greater.
                            if(ListUtils.toInt(data.getData().getIntegral()) > UserManager.getInstance().getCurrentIntegral()) {
                                mBinding.secondText.setBackgroundResource(R.drawable.bg_radius_20dp_4d484b5e);
                            }else {
                                mBinding.secondText.setBackgroundResource(R.drawable.bg_radius_20dp_456ab2);
                            }

                        }
                    }
                });
    }

    private static void onBannerClick(View v,int position) {
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_exchange) {
            // While no detail is bound, because the load is pending or did not succeed, the tap is
            // ignored.
            if (mBinding.getGoodDetail() == null) {
                return;
            }
            // Stock of zero or less shows the out-of-stock toast without looking at the points.
            if(mBinding.getGoodDetail().getInventoryNumber() > 0) {
                if (mBinding.getGoodDetail() != null) {
                    // Same strictly-greater test as the background choice. Needing 500 while
                    // holding 300 shows the not-enough-points toast, while needing 300 and holding
                    // 300 goes on to order confirmation.
                    if (ListUtils.toInt(mBinding.getGoodDetail().getIntegral()) > UserManager.getInstance().getCurrentIntegral()) {
                        ToastUtils.show("当前积分不够兑换该商品");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(EXTRA_GOOD_DETAIL, mBinding.getGoodDetail());
                        ActivityUtils.startActivityWithBundle(getContext(), OrderConfirmActivity.class,bundle);
                    }
                }
            } else {
                ToastUtils.show("库存不足");
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_good_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUI() {
        getTvTitle().setText("商品详情");
    }

    @Override
    protected void initUISavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skips the load while there is no binding, since the response handler writes straight
        // into mBinding.
        if(mBinding == null)
            return;

        // Runs on every resume, so returning from order confirmation fetches stock and price again
        // and repeats the points comparison.
        loadGoodDetail(getIntent().getStringExtra(EXTRA_INTEGRAL_GOOD_ID));
    }
}
