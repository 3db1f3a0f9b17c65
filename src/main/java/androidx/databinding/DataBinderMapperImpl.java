package androidx.databinding;

/**
 * Written by the data binding compiler in an app module; no artifact ships it. DataBindingUtil
 * creates it and reaches the app's mapper, which collects the mappers of the library packages.
 * They are named here, and loaded by name, so that a package's mapper serves as soon as it is
 * in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ellafen.direcruit.DataBinderMapperImpl");
        addMapper("com.ellafen.baselibrary.DataBinderMapperImpl");
        addMapper("com.ellafen.business.DataBinderMapperImpl");
        addMapper("com.ellafen.account.DataBinderMapperImpl");
        addMapper("com.netease.yunxin.kit.chatkit.ui.DataBinderMapperImpl");
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
