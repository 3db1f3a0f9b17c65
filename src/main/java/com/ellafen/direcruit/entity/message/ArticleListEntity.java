package com.ellafen.direcruit.entity.message;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

/**
 * 文章动态
 *
 */
public class ArticleListEntity extends BaseEntity {

}
