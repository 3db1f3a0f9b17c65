/*
 * Request body for a paged query, carrying the page position, a record count, an optional list of
 * sort rules and a search-type number. The constructor sets only the page number and size. num,
 * order, orderLock and schType keep their defaults of 0, null and false until their setters are
 * called. Order is a nested value type grouping a sort field, a strategy string and a weight, and
 * the body holds a list of them.
 */
package com.ellafen.direcruit.entity.worker;

import java.util.List;

public class ConditionPageBody {
    /**
     * 条数
     */
    private int num;
    /**
     * 排序设置
     */
    private List<Order> order;
    /**
     * 锁排序结果 默认为false
     */
    private boolean orderLock;
    /**
     * 页码
     */
    private int pageNo;

    /**
     * 每页记录条数
     */
    private int pageSize;


    /**
     * Stored and returned exactly as given, and 0 unless setSchType is called.
     */
    private int schType;

    /**
     * Leaves order null rather than empty, so code reading getOrder has to handle null.
     */
    public ConditionPageBody(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getNum() {
        return num;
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

    public int getSchType() {
        return schType;
    }

    public boolean isOrderLock() {
        return orderLock;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public void setOrderLock(boolean orderLock) {
        this.orderLock = orderLock;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSchType(int schType) {
        this.schType = schType;
    }

    /**
     * Static nested, so an Order can be built without a ConditionPageBody instance. All three
     * values come in through the constructor and can be changed later by the setters.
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

        /**
         * No validation: key and strategy may be null and weight may be any int.
         */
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
}
