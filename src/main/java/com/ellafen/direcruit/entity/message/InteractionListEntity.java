package com.ellafen.direcruit.entity.message;

import com.ellafen.baselibrary.data.entity.base.BaseEntity;

/**
 * 互动通知
 *
 */
public class InteractionListEntity extends BaseEntity {

}
