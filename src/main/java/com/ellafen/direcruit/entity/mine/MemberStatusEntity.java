/*
 * Holds six member status values as boxed Integer fields, with plain accessors and no logic.
 */
package com.ellafen.direcruit.entity.mine;

/*
{
        "communicationNumber": Integer,
        "expirationDate": Integer,
        "releaseNumber": Integer,
        "resumeDownloadNumber": Integer,
        "resumeRefreshNumber": Integer,
        "status": Integer
        }
*/
public class MemberStatusEntity {

    /**
     * Integer rather than int means a value never set stays null. Reading it into an int, for
     * example int n = getStatus(), unboxes it and throws NullPointerException, so callers must
     * check for null first.
     */
    private Integer communicationNumber, expirationDate, releaseNumber, resumeDownloadNumber,resumeRefreshNumber,status;

    public Integer getCommunicationNumber() {
        return communicationNumber;
    }

    public Integer getExpirationDate() {
        return expirationDate;
    }

    public Integer getReleaseNumber() {
        return releaseNumber;
    }

    public Integer getResumeDownloadNumber() {
        return resumeDownloadNumber;
    }

    public Integer getResumeRefreshNumber() {
        return resumeRefreshNumber;
    }

    /**
     * status is returned as stored, and this class attaches no meaning to its numbers.
     */
    public Integer getStatus() {
        return status;
    }

    public void setCommunicationNumber(Integer communicationNumber) {
        this.communicationNumber = communicationNumber;
    }

    public void setExpirationDate(Integer expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setReleaseNumber(Integer releaseNumber) {
        this.releaseNumber = releaseNumber;
    }

    public void setResumeDownloadNumber(Integer resumeDownloadNumber) {
        this.resumeDownloadNumber = resumeDownloadNumber;
    }

    public void setResumeRefreshNumber(Integer resumeRefreshNumber) {
        this.resumeRefreshNumber = resumeRefreshNumber;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
