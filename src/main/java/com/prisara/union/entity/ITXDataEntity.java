/*
 * Plain bean describing one role report: type, role id, name, level and server id.
 * ITXChannel.reportData sends each as a string parameter, so unset int fields arrive as "0" and
 * unset strings as null values, e.g. only setRoleId("r-9") gives role_id=r-9 with type and
 * role_level "0".
 */
package com.prisara.union.entity;

public class ITXDataEntity {
    private int type;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private String serverId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
