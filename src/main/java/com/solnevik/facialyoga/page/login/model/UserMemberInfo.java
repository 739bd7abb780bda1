/*
 * Serializable holder of membership data: an int type, begin and end timestamps as long values,
 * and a member flag. Each field has a plain getter and setter with no checks and defaults to zero
 * or false until set, so an unset instance reports a non-member.
 */
package com.solnevik.facialyoga.page.login.model;

import java.io.Serializable;

/**
 * 会员信息
 */
public final class UserMemberInfo implements Serializable {
    private int type;

    private long endTimeTs;

    private long beginTimeTs;

    private boolean isMember;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final long getEndTimeTs() {
        return this.endTimeTs;
    }

    public final void setEndTimeTs(long endTimeTs) {
        this.endTimeTs = endTimeTs;
    }

    public final long getBeginTimeTs() {
        return this.beginTimeTs;
    }

    public final void setBeginTimeTs(long beginTimeTs) {
        this.beginTimeTs = beginTimeTs;
    }

    public final boolean isMember() {
        return this.isMember;
    }

    public final void setMember(boolean isMember) {
        this.isMember = isMember;
    }
}
