/*
 * Carries four values, name, updateType, url and version, as a mutable bean with one plain getter
 * and one plain setter per field; nothing here checks or converts them.
 */
package com.ellafen.baselibrary.data.entity.rn_version_entity;

public class RNInfoEntity {

    private String name;
    /**
     * Stays 0 until set, while the String fields stay null.
     */
    private int updateType;
    private String url;
    private String version;

    public String getName() {
        return name;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
