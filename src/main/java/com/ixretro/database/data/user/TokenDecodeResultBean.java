/*
 * Holds decoded JWT claims: the expiry and issue times as ints, and the issuer and subject as
 * strings. The string accessors map null to an empty string on both set and get, so getIss and
 * getSub never return null.
 */
package com.ixretro.database.data.user;

public class TokenDecodeResultBean {

    /**
     * exp : jwtToken过期时间
     * iat : 开始生成jwtToken时间
     * iss : jwtToken签发者
     * sub : jwtToken相关信息
     */

    private int exp;
    private int iat;
    private String iss;
    private String sub;

    /**
     * exp and iat are primitive ints, so a claim that was never set reads as 0.
     */
    public int getExp() {
        return exp;
    }

    public int getIat() {
        return iat;
    }

    public String getIss() {
        return iss != null ? iss : "";
    }

    public String getSub() {
        return sub != null ? sub : "";
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setIat(int iat) {
        this.iat = iat;
    }

    public void setIss(String iss) {
        this.iss = iss != null ? iss : "";
    }

    public void setSub(String sub) {
        this.sub = sub != null ? sub : "";
    }
}
