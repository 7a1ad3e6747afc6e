/*
 * The list of a plot's members; getMembers returns null when the reply has no members field.
 */
package com.dorsavio.agriculture.ground.bean;

import java.util.List;

/**
 * The members of a plot.
 */
public class MemberData {
    private List<Member> members;

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }
}
