/*
 * Holds a single version string that getVersion returns; no code here assigns it.
 */
package com.ellafen.baselibrary.data.entity.rn_version_entity;

/**
 * H5 离线包的版本信息（包内 version.json）
 */
public class DistVersion {
    private String version;

    public String getVersion() {
        return version;
    }
}
