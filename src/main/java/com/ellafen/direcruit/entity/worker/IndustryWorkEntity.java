/*
 * Holds an industry-to-work hierarchy together with a province, city and timestamp stored
 * alongside it. The top level is a list of Industry entries. Each entry has an id, a name and its
 * own list of Work entries, and each Work has an id and a name. Only getters and setters exist, so
 * nothing here compares saveTimestamp or the saved location with anything.
 */
package com.ellafen.direcruit.entity.worker;

import java.util.List;

public class IndustryWorkEntity {
    private List<Industry> industryList;
    private String saveCity;
    private String saveProvince;
    /**
     * Stored as a long, with no unit or range enforced here.
     */
    private long saveTimestamp;

    public List<Industry> getIndustryList() {
        return industryList;
    }

    public String getSaveCity() {
        return saveCity;
    }

    public String getSaveProvince() {
        return saveProvince;
    }

    public long getSaveTimestamp() {
        return saveTimestamp;
    }

    public void setIndustryList(List<Industry> industryList) {
        this.industryList = industryList;
    }

    public void setSaveCity(String saveCity) {
        this.saveCity = saveCity;
    }

    public void setSaveProvince(String saveProvince) {
        this.saveProvince = saveProvince;
    }

    public void setSaveTimestamp(long saveTimestamp) {
        this.saveTimestamp = saveTimestamp;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing IndustryWorkEntity
     * instance, written as outer.new Industry().
     */
    public class Industry {
        private String industryId;
        private String industryName;
        private List<Work> workList;

        public String getIndustryId() {
            return industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public List<Work> getWorkList() {
            return workList;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public void setWorkList(List<Work> workList) {
            this.workList = workList;
        }

        /**
         * Also non-static, so an Industry instance must exist before a Work can be created with
         * new.
         */
        public class Work {
            private String workId;
            private String workName;

            public String getWorkId() {
                return workId;
            }

            public String getWorkName() {
                return workName;
            }

            public void setWorkId(String workId) {
                this.workId = workId;
            }

            public void setWorkName(String workName) {
                this.workName = workName;
            }
        }
    }
}
