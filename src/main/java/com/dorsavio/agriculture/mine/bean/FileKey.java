/*
 * Carries file keys as two separate single-string fields, file_key and flie_key, plus a list,
 * file_keys. Each accessor reads or writes only its own field, so setting one never fills the
 * others.
 */
package com.dorsavio.agriculture.mine.bean;

import java.util.List;

public class FileKey {
    private String file_key;
    private String flie_key;
    private List<String> file_keys;

    public String getFile_key() {
        return file_key;
    }

    public void setFile_key(String file_key) {
        this.file_key = file_key;
    }

    public String getFlie_key() {
        return flie_key;
    }

    public void setFlie_key(String flie_key) {
        this.flie_key = flie_key;
    }

    public List<String> getFile_keys() {
        return file_keys;
    }

    public void setFile_keys(List<String> file_keys) {
        this.file_keys = file_keys;
    }
}
