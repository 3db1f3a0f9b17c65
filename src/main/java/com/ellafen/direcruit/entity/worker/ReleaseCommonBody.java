/*
 * Request body for listing releases. It carries paging, a release type, a job type, sort rules,
 * city filters, a condition number, work and industry id lists, a release id and a business type.
 * Six constructors each fill a different subset of these fields. Whatever a constructor leaves out
 * stays null, or 0 for int fields, until a setter is called. There is no no-argument constructor,
 * so every instance starts with a page number and size. Order has the same shape as
 * ConditionPageBody.Order but is a separate type, so lists of the two cannot be swapped without
 * converting.
 */
package com.ellafen.direcruit.entity.worker;

import java.util.List;

public class ReleaseCommonBody {

    private String releaseType;               //发布类型
    private int pageNo;                      //页码
    private int pageSize;                    //每页记录条数
    private String jobType;                 //工作类型 全职FULL_TIME   兼职PART_TIME
    private List<Order> order;              //排序设置
    private String city;                    //搜索城市
    private String notContainCity;          //不包含的城市
    /**
     * Stays 0 unless one of the two constructors taking an int condition, or setCondition,
     * supplies it.
     */
    private int condition;                  //选择推荐
    private List<String> workIds;             //工种集合
    /**
     * Despite the singular name this is a list of ids, and only the constructor ending in an
     * industry id list fills it.
     */
    private List<String> industryId;             //行业ID集合
    private String releaseId;               //发布ID
    private String busType;                 //业务类型


    public String getBusType() {
        return busType;
    }

    public String getCity() {
        return city;
    }

    public int getCondition() {
        return condition;
    }

    public List<String> getIndustryId() {
        return industryId;
    }

    public String getJobType() {
        return jobType;
    }

    public String getNotContainCity() {
        return notContainCity;
    }

    public List<Order> getOrder() {
        return order;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public String getReleaseType() {
        return releaseType;
    }

    public List<String> getWorkIds() {
        return workIds;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setIndustryId(List<String> industryId) {
        this.industryId = industryId;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setNotContainCity(String notContainCity) {
        this.notContainCity = notContainCity;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public void setWorkIds(List<String> workIds) {
        this.workIds = workIds;
    }

    /**
     * Structurally the same as ConditionPageBody.Order but a distinct class. All three values come
     * in through the constructor and can be replaced by the setters.
     */
    public static class Order {
        /**
         * 排序字段
         */
        private String key;
        /**
         * 规则
         */
        private String strategy;
        /**
         * 排序权重
         */
        private int weight;

        public Order(String key, String strategy, int weight) {
            this.key = key;
            this.strategy = strategy;
            this.weight = weight;
        }

        public String getKey() {
            return key;
        }

        public String getStrategy() {
            return strategy;
        }

        public int getWeight() {
            return weight;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setStrategy(String strategy) {
            this.strategy = strategy;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Sets paging, release type, job type, sort rules, city and work ids together with releaseId
     * and busType. industryId, notContainCity and condition stay unset.
     */
    public ReleaseCommonBody(int pageNo, int pageSize, String releaseType, String jobType, List<Order> order, String city, List<String> workIds, String releaseId, String busType) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.releaseType = releaseType;
        this.jobType = jobType;
        this.order = order;
        this.city = city;
        this.workIds = workIds;
        this.releaseId = releaseId;
        this.busType =busType;
    }

    /**
     * Takes the same core filters as the previous constructor, with an industry id list in place
     * of releaseId and busType.
     */
    public ReleaseCommonBody(int pageNo, int pageSize, String releaseType, String jobType, List<Order> order, String city, List<String> workIds, List<String> industryId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.releaseType = releaseType;
        this.jobType = jobType;
        this.order = order;
        this.city = city;
        this.workIds = workIds;
        this.industryId = industryId;
    }

    /**
     * Leaves jobType unset, along with industryId, releaseId, busType, notContainCity and
     * condition.
     */
    public ReleaseCommonBody(int pageNo, int pageSize, String releaseType, List<Order> order, String city, List<String> workIds) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.releaseType = releaseType;
        this.order = order;
        this.city = city;
        this.workIds = workIds;

    }

    /**
     * Filters by city and a condition value instead of work ids, so jobType and both id lists stay
     * null.
     */
    public ReleaseCommonBody(int pageNo, int pageSize, String releaseType, List<Order> order, String city, int condition) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.releaseType = releaseType;
        this.order = order;
        this.city = city;
        this.condition = condition;

    }

    /**
     * Paging only; any other field must be supplied through setters.
     */
    public ReleaseCommonBody(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;

    }

    /**
     * Fills notContainCity instead of city, so city stays null. Its parameters differ from the
     * city-and-condition constructor only in the order of the final int and String. Swapping those
     * two arguments therefore silently selects the other overload and fills city instead.
     */
    public ReleaseCommonBody(int pageNo, int pageSize, String releaseType, List<Order> order, int condition, String notContainCity) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.releaseType = releaseType;
        this.order = order;
        this.condition = condition;
        this.notContainCity = notContainCity;

    }


}
