/*
 * Builds a payload made of a type string, an int number and at most one of five nested detail
 * objects. Each three-argument constructor stores its detail object and leaves the other four
 * null, while the two-argument constructor leaves all five null. There are no accessors, so every
 * field, here and in the nested classes, can only be set through constructors.
 */
package com.ellafen.direcruit.entity.worker;

import java.util.List;

public class EquityConsumeBody {

    private String type;
    /**
     * Primitive int, so unlike the detail objects it has no null case.
     */
    private int number;
    private ViewResume viewResume;
    private CallPhoneB2C callPhoneB2C;
    private CallPhoneC2B callPhoneC2B;
    private Communicate communicate;
    private Invitation invitation;

    /**
     * The overloads differ only in the third parameter's type, so a bare null there does not
     * compile because it matches every overload. Cast the null to the wanted type, or use the
     * two-argument constructor.
     */
    public EquityConsumeBody(String type, int number, CallPhoneB2C callPhoneB2C) {
        this.type = type;
        this.number = number;
        this.callPhoneB2C = callPhoneB2C;
    }

    public EquityConsumeBody(String type, int number, CallPhoneC2B callPhoneC2B) {
        this.type = type;
        this.number = number;
        this.callPhoneC2B = callPhoneC2B;
    }

    public EquityConsumeBody(String type, int number, Communicate communicate) {
        this.type = type;
        this.number = number;
        this.communicate = communicate;
    }

    public EquityConsumeBody(String type, int number, Invitation invitation) {
        this.type = type;
        this.number = number;
        this.invitation = invitation;
    }

    public EquityConsumeBody(String type, int number, ViewResume viewResume) {
        this.type = type;
        this.number = number;
        this.viewResume = viewResume;
    }

    public static class ViewResume {

        private String nmonth;
        private String jobstatus;
        private String enterprisename;
        private String area;
        private String userid;
        private String city;
        private String province;
        private String phone;
        private String username;
        private String resumeid;
        private String enterpriseid;

        /**
         * All eleven parameters are Strings taken in alphabetical order rather than field order,
         * so a caller that swaps two arguments still compiles and silently sends the wrong values.
         */
        public ViewResume(String area, String city, String enterpriseid, String enterprisename, String jobstatus, String nmonth, String phone, String province, String resumeid, String userid, String username) {
            this.area = area;
            this.city = city;
            this.enterpriseid = enterpriseid;
            this.enterprisename = enterprisename;
            this.jobstatus = jobstatus;
            this.nmonth = nmonth;
            this.phone = phone;
            this.province = province;
            this.resumeid = resumeid;
            this.userid = userid;
            this.username = username;
        }
    }

    public static class CallPhoneB2C {

        private String enterpriseid;
        private String mobile;
        private String enterprisephone;
        private String username;
        private String userid;
        private String location;

        /**
         * Parameters run alphabetically from enterpriseid to username, unlike the field order. All
         * six are Strings, so the compiler does not check argument order.
         */
        public CallPhoneB2C(String enterpriseid, String enterprisephone, String location, String mobile, String userid, String username) {
            this.enterpriseid = enterpriseid;
            this.enterprisephone = enterprisephone;
            this.location = location;
            this.mobile = mobile;
            this.userid = userid;
            this.username = username;
        }
    }

    public static class CallPhoneC2B {

        private String enterpriseid;
        private String username;
        private String mobile;
        private String enterprisephone;
        private String nyearmonth;
        private String releaseid;
        private String releasename;
        private String userid;

        /**
         * Uses the same alphabetical parameter order as the other detail classes. Check argument
         * positions carefully, since all eight are Strings.
         */
        public CallPhoneC2B(String enterpriseid, String enterprisephone, String mobile, String nyearmonth, String releaseid, String releasename, String userid, String username) {
            this.enterpriseid = enterpriseid;
            this.enterprisephone = enterprisephone;
            this.mobile = mobile;
            this.nyearmonth = nyearmonth;
            this.releaseid = releaseid;
            this.releasename = releasename;
            this.userid = userid;
            this.username = username;
        }
    }

    public static class Communicate {

        private String location;
        private String enterprisename;
        private String userid;
        private String enterpriseid;
        private String workerusername;
        private String workeruserid;

        /**
         * Takes six Strings in alphabetical order. userid and workeruserid sit close together and
         * share a type, so swapping them compiles without warning.
         */
        public Communicate(String enterpriseid, String enterprisename, String location, String userid, String workeruserid, String workerusername) {
            this.enterpriseid = enterpriseid;
            this.enterprisename = enterprisename;
            this.location = location;
            this.userid = userid;
            this.workeruserid = workeruserid;
            this.workerusername = workerusername;
        }
    }

    public static class Invitation {

        private List<InvitationListItem> invitationList;
        private String mobile;
        private String nyear;
        private String userid;

        /**
         * Stores the given list itself rather than a copy, so later changes the caller makes to
         * that list show up in this object.
         */
        public Invitation(List<InvitationListItem> invitationList, String mobile, String nyear, String userid) {
            this.invitationList = invitationList;
            this.mobile = mobile;
            this.nyear = nyear;
            this.userid = userid;
        }

        public static class InvitationListItem {

            private String yqmobile;
            private String yquserid;
            private String yqusername;

            /**
             * Parameters are alphabetical: yqmobile, yquserid, then yqusername, all Strings.
             */
            public InvitationListItem(String yqmobile, String yquserid, String yqusername) {
                this.yqmobile = yqmobile;
                this.yquserid = yquserid;
                this.yqusername = yqusername;
            }
        }
    }

    /**
     * Leaves all five detail fields null, so only type and number carry data.
     */
    public EquityConsumeBody(String type, int number) {
        this.type = type;
        this.number = number;
    }
}
