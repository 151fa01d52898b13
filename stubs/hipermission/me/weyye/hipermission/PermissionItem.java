// Stand-in for HiPermission (me.weyye.hipermission, not served by any registry): a permission with
// the name and icon shown when asking for it.
package me.weyye.hipermission;

public class PermissionItem {
    public final String Permission;
    public final String PermissionName;
    public final int PermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.Permission = permission;
        this.PermissionName = permissionName;
        this.PermissionIconRes = permissionIconRes;
    }
}
