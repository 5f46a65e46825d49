/*
 * Models a message envelope with a data section (body, nonce, device id), an error section (code,
 * description, domain) and a message id, shaped as the field comment below sketches. The two
 * nested static classes carry the sections, and the outer object only links them. Either section
 * stays null until it is set, and the primitive msgid reads as 0 until then.
 */
package com.ixretro.database.data.setting;

public class IotWebBean {

    /**
     * data : {"body":"","nonce":"","did":""}
     *
     * error : {"code":0,"description":"","domain":""}
     * msgid
     */

    private IotDataBean data;
    private IotErrorDataBean error;
    private int msgid;

    public IotDataBean getData() {
        return data;
    }

    public IotErrorDataBean getError() {
        return error;
    }

    public int getMsgid() {
        return msgid;
    }

    public void setData(IotDataBean data) {
        this.data = data;
    }

    public void setError(IotErrorDataBean error) {
        this.error = error;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public static class IotDataBean {
        /**
         * body : Base64 payload
         * nonce :
         * did : device id
         */

        private String body;
        private String nonce;
        /**
         * did is a boxed Long, but its getter and setter use a primitive long, so each call boxes
         * or unboxes the stored value.
         */
        private Long did;

        public long getDid() {
            return did;
        }

        /**
         * The long argument is autoboxed into the Long field, so after this call did is never
         * null.
         */
        public void setDid(long did) {
            this.did = did;
        }

        public String getBody() {
            return body;
        }

        public String getNonce() {
            return nonce;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }
    }

    public static class IotErrorDataBean {
        /**
         * code : 0
         * description :
         * domain :
         */

        private int code;
        /**
         * Together with domain, these are plain strings stored exactly as given; only code is
         * primitive and defaults to 0.
         */
        private String description;
        private String domain;

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getDomain() {
            return domain;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }
    }
}
