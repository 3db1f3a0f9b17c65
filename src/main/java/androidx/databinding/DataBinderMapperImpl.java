package androidx.databinding;

/**
 * Written by the data binding compiler in an app module; no artifact ships it. DataBindingUtil
 * creates it and reaches the app's mapper, which collects the mappers of the library packages.
 * They are named here by package (MergedDataBinderMapper loads <package>.DataBinderMapperImpl), so
 * that a package's mapper serves as soon as it is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ellafen.direcruit");
        addMapper("com.ellafen.baselibrary");
        addMapper("com.ellafen.business");
        addMapper("com.ellafen.account");
        addMapper("com.netease.yunxin.kit.chatkit.ui");
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
