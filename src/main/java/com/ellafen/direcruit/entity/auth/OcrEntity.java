/*
 * Holds the result of recognizing one side of an identity card. The top level carries the image
 * URL, an order number, an integer result and which side was read. OcrInfo holds the fields read
 * from the card as strings. OcrValidity holds one boolean per checked field, and its birthday flag
 * covers the year, month and day that OcrInfo keeps apart. Both nested types are non-static inner
 * classes. OcrValidity is private, so only code inside OcrEntity can name that type.
 */
package com.ellafen.direcruit.entity.auth;

public class OcrEntity {

    private String image_url;//身份证正反面图片 URL 路径
    private OcrInfo info;//证件信息
    private String order_no;//订单号
    /**
     * An int, so it reads 0 when the response leaves it out; a real result code of 0 cannot be
     * told apart from a missing one.
     */
    private int result;//结果
    /**
     * Free text that this class never checks against a fixed set of values.
     */
    private String side;//正反面
    /**
     * Null until set; it carries one flag per field of OcrInfo that is checked.
     */
    private OcrValidity validity;//字段校验结果


    public String getImage_url() {
        return image_url;
    }

    public OcrInfo getInfo() {
        return info;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getResult() {
        return result;
    }

    public String getSide() {
        return side;
    }

    public OcrValidity getValidity() {
        return validity;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setInfo(OcrInfo info) {
        this.info = info;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setValidity(OcrValidity validity) {
        this.validity = validity;
    }

    /**
     * Every field is a string, even the birth date parts, so numeric checks or date building are
     * left to callers.
     */
    public class OcrInfo {

        private String address;//地址
        private String authority;//签发机关
        /**
         * Birthday day part; combine it with year and month to get a full date.
         */
        private String day;//生日日
        private String month;//生日月
        private String name;//姓名
        /**
         * Stored as text like the other OcrInfo fields; OcrValidity has no matching flag for it.
         */
        private String nation;
        /**
         * Kept as a string, so leading zeros and any non-digit character in the number survive
         * unchanged.
         */
        private String number;//身份证号
        private String sex;//性别
        /**
         * Raw validity period text; nothing here splits it into start and end dates.
         */
        private String timelimit;//有效期限
        /**
         * Year part of the birthday; with month and day it forms the date that the single birthday
         * flag in OcrValidity covers.
         */
        private String year;//生日年

        public String getAddress() {
            return address;
        }

        public String getAuthority() {
            return authority;
        }

        public String getDay() {
            return day;
        }

        public String getMonth() {
            return month;
        }

        public String getName() {
            return name;
        }

        public String getNation() {
            return nation;
        }

        public String getNumber() {
            return number;
        }

        public String getSex() {
            return sex;
        }

        public String getTimelimit() {
            return timelimit;
        }

        public String getYear() {
            return year;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTimelimit(String timelimit) {
            this.timelimit = timelimit;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * 字段校验结果
     */
    private class OcrValidity {

        private boolean address;//地址
        private boolean authority;//签发机关
        /**
         * One flag for the whole birthday, even though OcrInfo stores year, month and day
         * separately.
         */
        private boolean birthday;//生日
        private boolean name;//姓名
        private boolean number;//身份证号
        private boolean sex;//性别
        private boolean timelimit;//有效期限

        public boolean isAddress() {
            return address;
        }

        public boolean isAuthority() {
            return authority;
        }

        public boolean isBirthday() {
            return birthday;
        }

        public boolean isName() {
            return name;
        }

        public boolean isNumber() {
            return number;
        }

        public boolean isSex() {
            return sex;
        }

        public boolean isTimelimit() {
            return timelimit;
        }

        public void setAddress(boolean address) {
            this.address = address;
        }

        public void setAuthority(boolean authority) {
            this.authority = authority;
        }

        public void setBirthday(boolean birthday) {
            this.birthday = birthday;
        }

        public void setName(boolean name) {
            this.name = name;
        }

        public void setNumber(boolean number) {
            this.number = number;
        }

        public void setSex(boolean sex) {
            this.sex = sex;
        }

        public void setTimelimit(boolean timelimit) {
            this.timelimit = timelimit;
        }
    }
}
