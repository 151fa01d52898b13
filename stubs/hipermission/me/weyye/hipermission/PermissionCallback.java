// Stand-in for HiPermission (me.weyye.hipermission, not served by any registry): the outcome of a
// permission check. onGuarantee/onDeny per permission (position: its index in the list asked
// for), then onFinish when all are granted or onClose when the user declined.
package me.weyye.hipermission;

public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
