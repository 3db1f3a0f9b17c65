/* Stand-in for PopTabView (library not served): one choice of a filter tab. */
package com.ccj.poptabview.base;

public class BaseFilterTabBean {
    private final String tabId;
    private final String tabName;

    public BaseFilterTabBean(String tabId, String tabName) {
        this.tabId = tabId;
        this.tabName = tabName;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    @Override
    public String toString() {
        return tabName;
    }
}
