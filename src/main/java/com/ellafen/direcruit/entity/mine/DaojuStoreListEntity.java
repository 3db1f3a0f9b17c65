/*
 * Read-only record of four strings (id, icon, module name, detail text), exposed through getters
 * only, with no setters.
 */
package com.ellafen.direcruit.entity.mine;

public class DaojuStoreListEntity {
    private String id, icon, moduleName, detailExplain;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getDetailExplain() {
        return detailExplain;
    }
}
