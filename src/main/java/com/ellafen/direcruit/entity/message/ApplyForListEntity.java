package com.ellafen.direcruit.entity.message;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

/**
 * 简历通知
 *
 */
public class ApplyForListEntity extends BaseEntity {

}
