/*
 * Request body that wraps a list of release ids for a serializer to read.
 */
package com.ellafen.direcruit.entity.home;

import java.util.List;

public class UnLikeBody {
    private List<String> releaseIds;

    public UnLikeBody(List<String> releaseIds) {
        this.releaseIds = releaseIds;
    }
}
