/*
 * Models one entry of a two-level picker: the entry's id, name and child list, plus a selected
 * flag that a list can toggle. SecondEntity holds the same kind of state for a child item and also
 * keeps its parent's id and name. Both levels derive a text color resource from their own selected
 * flag.
 */
package com.ellafen.direcruit.entity;

import com.ellafen.direcruit.R;

import java.util.List;

/**
 * 二级联动列表的一级项（如行业），带其二级项（如工种）；选中状态决定文字颜色
 */
public class LinkageListEntity {
    private String id;
    private String name;
    /**
     * The list passed to the constructor is stored as is, so changes made by the caller show here
     * too.
     */
    private List<SecondEntity> secondEntitys;
    /**
     * Starts false; the constructor leaves it alone, so every new entry is unselected.
     */
    private boolean selected;

    public LinkageListEntity(String id, String name, List<SecondEntity> secondEntitys) {
        this.id = id;
        this.name = name;
        this.secondEntitys = secondEntitys;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SecondEntity> getSecondEntitys() {
        return secondEntitys;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTextColorRes() {
        // Maps selection to a color resource id: text_134098 when selected, text_333333 otherwise;
        // callers must resolve the id to a color.
        return selected ? R.color.text_134098 : R.color.text_333333;
    }

    /**
     * 二级项，记着所属一级项的 id 与名称
     */
    public static class SecondEntity {
        /**
         * The parent's id and name are stored on the child, so a picked child can be reported with
         * its parent without searching the first-level list.
         */
        private String parentId;
        private String parentName;
        private String id;
        private String name;
        private boolean selected;

        public SecondEntity(String parentId, String parentName, String id, String name) {
            this.parentId = parentId;
            this.parentName = parentName;
            this.id = id;
            this.name = name;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getTextColorRes() {
            // Same rule as the parent: selected gives text_134098, otherwise text_333333.
            return selected ? R.color.text_134098 : R.color.text_333333;
        }
    }
}
