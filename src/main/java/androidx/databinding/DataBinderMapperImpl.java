package androidx.databinding;

/**
 * Written by the data binding compiler in an app module; no artifact ships it. DataBindingUtil
 * creates it and reaches the app's mapper, which collects the mappers of the library packages.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ellafen.direcruit.DataBinderMapperImpl());
    }
}
