/*
 * Plain data holder pairing two checks, certificate and image. Each nested class carries an int
 * status and a text message; the outer class holds one of each, and either part is null until set.
 */
package com.dorsavio.agriculture.base.info;

/**
 * Certificate and image check states, each a status with its message.
 */
public class InfoLoginAuth {
    private InfoLoginAuthCert cert;
    private InfoLoginAuthImg img;

    public InfoLoginAuthCert getCert() {
        return cert;
    }

    public void setCert(InfoLoginAuthCert cert) {
        this.cert = cert;
    }

    public InfoLoginAuthImg getImg() {
        return img;
    }

    public void setImg(InfoLoginAuthImg img) {
        this.img = img;
    }

    /**
     * Status stays 0 and msg stays null until their setters are called.
     */
    public static class InfoLoginAuthCert {
        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Same shape as InfoLoginAuthCert but a separate type, so the two parts cannot be swapped
     * without a compile error.
     */
    public static class InfoLoginAuthImg {
        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
