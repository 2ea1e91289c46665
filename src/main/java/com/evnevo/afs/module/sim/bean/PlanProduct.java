/*
 * Serializable view of one product within a plan: its ids, name, spec type and subtype, and a
 * nested BalanceInfo holding remain, total, unit, dates and the days and hours left. Neither class
 * declares setters or constructors; they expose getters only.
 */
package com.evnevo.afs.module.sim.bean;

import java.io.Serializable;

public class PlanProduct implements Serializable {
    private BalanceInfo balanceInfo;
    private String productId;
    private String productName;
    private String productSpecSubType;
    private String productSpecType;

    public BalanceInfo getBalanceInfo() {
        return balanceInfo;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSpecSubType() {
        return productSpecSubType;
    }

    public String getProductSpecType() {
        return productSpecType;
    }

    /**
     * Balance of one product; unit is kept as a separate string beside the remain and total
     * amounts.
     */
    public static class BalanceInfo implements Serializable {
        /**
         * Boxed, so dayLeft and hourLeft can read back as null, while remain and total are
         * primitives that default to 0.0.
         */
        private Integer dayLeft;
        private String endDate;
        private String expireDate;
        private Integer hourLeft;
        private double remain;
        private String startDate;
        private double total;
        private String unit;

        public Integer getDayLeft() {
            return dayLeft;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public Integer getHourLeft() {
            return hourLeft;
        }

        public double getRemain() {
            return remain;
        }

        public String getStartDate() {
            return startDate;
        }

        public double getTotal() {
            return total;
        }

        public String getUnit() {
            return unit;
        }
    }
}
