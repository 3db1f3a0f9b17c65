package com.ellafen.baselibrary.data.entity.base;

import java.io.Serializable;

/**
 * 列表数据实体的基类
 */
public class BaseEntity implements Serializable {
}
