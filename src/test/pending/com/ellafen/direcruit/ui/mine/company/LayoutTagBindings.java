package com.ellafen.direcruit.ui.mine.company;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

/**
 * For the tests while the app's own binding mapper (com.ellafen.direcruit.DataBinderMapperImpl)
 * is still left out of the build: finds the binding of a layout the way that mapper does, by the
 * layout's root tag "layout/name_0", here turned into the generated name NameBindingImpl in the
 * databinding package of the app or of one of its library packages.
 */
final class LayoutTagBindings extends DataBinderMapper {
    private static final String[] PACKAGES = {"com.ellafen.direcruit", "com.ellafen.business",
            "com.ellafen.baselibrary", "com.ellafen.account"};

    private LayoutTagBindings() {
    }

    /** Adds this lookup behind the mappers DataBindingUtil already has (once per class loader). */
    static synchronized void install() {
        try {
            Field f = DataBindingUtil.class.getDeclaredField("sMapper");
            f.setAccessible(true);
            MergedDataBinderMapper merged = (MergedDataBinderMapper) f.get(null);
            Field added = MergedDataBinderMapper.class.getDeclaredField("mExistingMappers");
            added.setAccessible(true);
            if (!((java.util.Set<?>) added.get(merged)).contains(LayoutTagBindings.class)) {
                merged.addMapper(new LayoutTagBindings());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return null;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
        if (!view.getResources().getResourceEntryName(layoutId).equals(name)) {
            return null;
        }
        StringBuilder cls = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        cls.append("BindingImpl");
        for (String pkg : PACKAGES) {
            Class<?> impl;
            try {
                impl = Class.forName(pkg + ".databinding." + cls);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("binding " + impl.getName() + " of " + name + " fails", e);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
