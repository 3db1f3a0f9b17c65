/*
 * Request body pairing a releaseId with a boolean flag; both are fixed at construction, and
 * neither has a getter.
 */
package com.ellafen.direcruit.entity.company;

public class SetExcellentJobBody {

    /**
     * releaseId : string
     * flag : boolean
     */

    private String releaseId;
    private boolean flag;

    public SetExcellentJobBody(String releaseId, boolean flag) {
        this.releaseId = releaseId;
        this.flag = flag;
    }
}
