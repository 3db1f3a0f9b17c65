/*
 * Models a three-level region tree for a selection list: each top-level entry holds CListBean
 * children, and each of those holds DListBean children. Every level has its own check flag. Each
 * level's getTextColorResource and getCheckResource pass that flag to the two shared static
 * helpers, so all three levels show checked and unchecked items with the same resources.
 * Serializable lets the whole tree be stored or passed as one object.
 */
package com.ellafen.baselibrary.data.entity.config;

import com.ellafen.baselibrary.R;

import java.io.Serializable;
import java.util.List;

/**
 * 省、市、区三级地址（省 c_list 为市，市 d_list 为区），check 为列表中的选中状态
 */
public class CityChoiceEntity implements Serializable {
    private String id;
    private String name;
    private List<CListBean> c_list;
    /**
     * This is the only field with a setter. It starts false, so a fresh entry renders unchecked
     * until setCheck(true) is called.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CListBean> getC_list() {
        return c_list;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns a color resource id, not a color value, so it must be resolved through resources
     * before it is applied to text.
     */
    public int getTextColorResource() {
        return textColor(check);
    }

    public int getCheckResource() {
        return checkImage(check);
    }

    /**
     * Package-private helpers shared by all three levels. true picks the checked resource and
     * false picks the normal or off one, so changing a resource here changes every level at once.
     */
    static int textColor(boolean check) {
        return check ? R.color.base_data_city_text_checked : R.color.base_data_city_text_normal;
    }

    static int checkImage(boolean check) {
        return check ? R.drawable.base_data_city_check_on : R.drawable.base_data_city_check_off;
    }

    public static class CListBean implements Serializable {
        private String id;
        private String name;
        private List<DListBean> d_list;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DListBean> getD_list() {
            return d_list;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getTextColorResource() {
            return textColor(check);
        }

        public int getCheckResource() {
            return checkImage(check);
        }

        /**
         * Innermost level. It has no child list, so a selection ends here.
         */
        public static class DListBean implements Serializable {
            private String id;
            private String name;
            private boolean check;

            /**
             * 列表中自行加入的一项（如"全市"），没有 id
             */
            public DListBean(String name) {
                // This is the only constructor, and it sets only name. id stays null and check
                // stays false, so callers of getId must allow null for entries built here.
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public int getTextColorResource() {
                return textColor(check);
            }

            public int getCheckResource() {
                return checkImage(check);
            }
        }
    }
}
