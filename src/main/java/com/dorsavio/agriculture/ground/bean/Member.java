/*
 * A plot member as listed in MemberData, also reused as a grid cell. itemMode tells a real member
 * from the add and delete cells, and select marks the member in a picker. It is passed between
 * screens as JSON inside a Parcelable.
 */
package com.dorsavio.agriculture.ground.bean;

import com.dorsavio.agriculture.util.JsonParcelable;

import com.dorsavio.agriculture.base.photoList.info.UserBean;

/**
 * A plot member. itemMode 0 is a member, 1 and 2 are the add and delete cells; select is picker state.
 */
public class Member extends JsonParcelable {
    private String id;
    /**
     * member_id is an Integer, so an absent id stays null instead of reading 0.
     */
    private Integer member_id;
    private String name;
    private UserBean.Extra extra;
    private UserBean user;
    /**
     * is_finish is an int flag that reads 0 when the reply omits it.
     */
    private int is_finish;
    private int itemMode;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getMember_id() {
        return member_id;
    }

    public void setMember_id(Integer member_id) {
        this.member_id = member_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserBean.Extra getExtra() {
        return extra;
    }

    public void setExtra(UserBean.Extra extra) {
        this.extra = extra;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public int getItemMode() {
        return itemMode;
    }

    public void setItemMode(int itemMode) {
        this.itemMode = itemMode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Android reads a parcelled Member back through this field, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Member> CREATOR = JsonParcelable.creator(Member.class);
}
