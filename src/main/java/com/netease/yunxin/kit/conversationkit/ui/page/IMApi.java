package com.netease.yunxin.kit.conversationkit.ui.page;

import com.ellafen.baselibrary.data.entity.base.BaseData;

import io.reactivex.z_2;

import m5.c_2;
import m5.e_2;
import m5.o_2;

public interface IMApi {
    @e_2
    @o_2("api/dipin/userExpand/startChat")
    z_2<BaseData<Boolean>> chatLimit(@c_2("accid") String accid);

}
