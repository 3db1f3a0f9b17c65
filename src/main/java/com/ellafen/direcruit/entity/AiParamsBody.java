/*
 * Holds one of two request payloads, chosen by contentType. The Recruit constructor sets
 * contentType to 1 and fills recruit. The resume-list constructor sets it to 2 and fills
 * resumeList, leaving the other field null. Recruit and Resume are plain value holders for those
 * payloads. The public setters can change any field afterwards, so contentType matches the filled
 * field only if callers keep it that way.
 */
package com.ellafen.direcruit.entity;

import java.util.List;

public class AiParamsBody {
    /**
     * Tells which payload is present: 1 means recruit is set and 2 means resumeList is set. The
     * constructors produce no other value.
     */
    private int contentType;
    private Recruit recruit;
    private List<Resume> resumeList;

    /**
     * Builds a type-1 body, and resumeList stays null.
     */
    public AiParamsBody(Recruit recruit) {
        this.contentType= 1;
        this.recruit = recruit;
    }

    public int getContentType() {
        return contentType;
    }

    public Recruit getRecruit() {
        return recruit;
    }

    public List<Resume> getResumeList() {
        return resumeList;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setRecruit(Recruit recruit) {
        this.recruit = recruit;
    }

    public void setResumeList(List<Resume> resumeList) {
        this.resumeList = resumeList;
    }

    /**
     * Builds a type-2 body, and recruit stays null. The list is stored by reference, so later
     * changes the caller makes to it show through getResumeList.
     */
    public AiParamsBody(List<Resume> resumeList) {
        this.contentType= 2;
        this.resumeList = resumeList;
    }

    /**
     * Describes one posting. The constructor takes every field in declaration order and keeps
     * releaseLabels as the very list passed in.
     */
    public static class Recruit {
        private String uuid;
        private String releaseId;
        private String releaseName;
        private String releaseProperty;
        private String releaseType;
        private List<String> releaseLabels;
        private String industry;
        private String work;

        public Recruit(String uuid, String releaseId, String releaseName, String releaseProperty, String releaseType, List<String> releaseLabels, String industry, String work) {
            this.uuid = uuid;
            this.releaseId = releaseId;
            this.releaseName = releaseName;
            this.releaseProperty = releaseProperty;
            this.releaseType = releaseType;
            this.releaseLabels = releaseLabels;
            this.industry = industry;
            this.work = work;
        }

        public String getIndustry() {
            return industry;
        }

        public String getReleaseId() {
            return releaseId;
        }

        public List<String> getReleaseLabels() {
            return releaseLabels;
        }

        public String getReleaseName() {
            return releaseName;
        }

        public String getReleaseProperty() {
            return releaseProperty;
        }

        public String getReleaseType() {
            return releaseType;
        }

        public String getUuid() {
            return uuid;
        }

        public String getWork() {
            return work;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setReleaseId(String releaseId) {
            this.releaseId = releaseId;
        }

        public void setReleaseLabels(List<String> releaseLabels) {
            this.releaseLabels = releaseLabels;
        }

        public void setReleaseName(String releaseName) {
            this.releaseName = releaseName;
        }

        public void setReleaseProperty(String releaseProperty) {
            this.releaseProperty = releaseProperty;
        }

        public void setReleaseType(String releaseType) {
            this.releaseType = releaseType;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setWork(String work) {
            this.work = work;
        }
    }

    /**
     * Minimal summary of one resume: industry, work and an integer jobAgeLimit, all set together
     * by the constructor.
     */
    public static class Resume {

        private String industry;
        private int jobAgeLimit;
        private String work;

        public Resume(String industry, int jobAgeLimit, String work) {
            this.industry = industry;
            this.jobAgeLimit = jobAgeLimit;
            this.work = work;
        }

        public String getIndustry() {
            return industry;
        }

        public int getJobAgeLimit() {
            return jobAgeLimit;
        }

        public String getWork() {
            return work;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setJobAgeLimit(int jobAgeLimit) {
            this.jobAgeLimit = jobAgeLimit;
        }

        public void setWork(String work) {
            this.work = work;
        }
    }
}
