package com.ellafen.business.main.entity.banner;

/**
 * 首页广告位（common/cmsFloor/indexAd 的返回）
 */
public class BannerEntity {
}
