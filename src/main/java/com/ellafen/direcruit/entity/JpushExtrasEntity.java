/*
 * Holds the extras of a push payload: an integer handler type plus a nested Data block. Data
 * gathers redirect targets for Android, iOS and a web view, a callback URL with its parameters, a
 * method name, a message text and two integer type codes. Nothing here validates or interprets
 * these values; a reader picks the branch by handlerType, methodType or redirectType and then
 * reads the matching fields.
 */
package com.ellafen.direcruit.entity;

public class JpushExtrasEntity {

    /**
     * Stays null until set, so check it before reading any Data field.
     */
    private Data data;
    /**
     * An int, so it reads 0 when the payload never set it; 0 must not clash with a real handler
     * code.
     */
    private int handlerType;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * A non-static inner class, so code that builds a Data directly needs an enclosing
     * JpushExtrasEntity instance.
     */
    public class Data {

        private String androidRedirectPath;// 原生跳转路径
        private String callBackParams; // 回调 传递参数
        /**
         * Paired with callBackParams; the URL and its parameters are stored separately and are not
         * combined here.
         */
        private String callBackUrl;
        /**
         * A method name kept as plain text; nothing in this class looks it up or calls it.
         */
        private String doMethodName;
        /**
         * The iOS counterpart of androidRedirectPath, carried in the same payload.
         */
        private String iosRedirectPath;
        private String message;        // 消息内容
        /**
         * Like redirectType, an int that defaults to 0 when the field is absent.
         */
        private int methodType;        // 消息体类型
        /**
         * Typed as Object, so the caller has to cast or convert it to whatever shape it expects.
         */
        private Object params;         // 一些参数
        private int redirectType;      // 跳转类型
        private String webViewPath;    // h5跳转路径

        public String getAndroidRedirectPath() {
            return androidRedirectPath;
        }

        public void setAndroidRedirectPath(String androidRedirectPath) {
            this.androidRedirectPath = androidRedirectPath;
        }

        public String getCallBackParams() {
            return callBackParams;
        }

        public void setCallBackParams(String callBackParams) {
            this.callBackParams = callBackParams;
        }

        public String getCallBackUrl() {
            return callBackUrl;
        }

        public void setCallBackUrl(String callBackUrl) {
            this.callBackUrl = callBackUrl;
        }

        public String getDoMethodName() {
            return doMethodName;
        }

        public void setDoMethodName(String doMethodName) {
            this.doMethodName = doMethodName;
        }

        public String getIosRedirectPath() {
            return iosRedirectPath;
        }

        public void setIosRedirectPath(String iosRedirectPath) {
            this.iosRedirectPath = iosRedirectPath;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getMethodType() {
            return methodType;
        }

        public void setMethodType(int methodType) {
            this.methodType = methodType;
        }

        public Object getParams() {
            return params;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public String getWebViewPath() {
            return webViewPath;
        }

        public void setWebViewPath(String webViewPath) {
            this.webViewPath = webViewPath;
        }
    }
}
