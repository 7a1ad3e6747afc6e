/*
 * Data holder for a user account: a numeric id, a name, an extra part with avatar and nick name,
 * and a list of bound logins. The nested part and the list are null until set, and the getters
 * return the stored references as they are.
 */
package com.dorsavio.agriculture.base.photoList.info;

import java.util.List;

/**
 * A user account: id, name, profile extra and bound logins (phone binds read "type-number").
 */
public class UserBean {
    private int id;
    private String name;
    private Extra extra;
    /**
     * Each bind carries only its text; this class does no splitting of the "type-number" form.
     */
    private List<Bind> binds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public List<Bind> getBinds() {
        return binds;
    }

    public void setBinds(List<Bind> binds) {
        this.binds = binds;
    }

    public static class Extra {
        private String avatar;
        private String nick_name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }
    }

    /**
     * Holds just the bind's name string; any parts inside it are left for the caller to take
     * apart.
     */
    public static class Bind {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
