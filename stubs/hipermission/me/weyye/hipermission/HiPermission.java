// Stand-in for HiPermission (me.weyye.hipermission, not served by any registry): checks runtime
// permissions and asks for the missing ones. checkMutiPermission first explains them in a dialog
// (the title and each permission's icon and name); the request itself goes through a headless
// android.app.Fragment added to the Activity, which receives the answer.
package me.weyye.hipermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Context context;
    private String title;
    private List<PermissionItem> permissions = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission title(String title) {
        this.title = title;
        return this;
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        this.permissions = permissions == null ? new ArrayList<PermissionItem>() : permissions;
        return this;
    }

    /** Asks for all the permissions given to permissions(): onFinish when all are granted. */
    public void checkMutiPermission(final PermissionCallback callback) {
        final List<PermissionItem> missing = new ArrayList<>();
        for (PermissionItem item : permissions) {
            if (!granted(item.Permission)) {
                missing.add(item);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        if (!(context instanceof Activity)) {
            callback.onClose();
            return;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(20);
        list.setPadding(pad, dp(8), pad, 0);
        for (PermissionItem item : missing) {
            TextView row = new TextView(context);
            row.setText(item.PermissionName);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setCompoundDrawablePadding(dp(12));
            if (item.PermissionIconRes != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.PermissionIconRes, 0, 0, 0);
            }
            row.setPadding(0, dp(8), 0, dp(8));
            list.addView(row);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(list)
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onClose();
                    }
                })
                .setPositiveButton("下一步", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] names = new String[missing.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = missing.get(i).Permission;
                        }
                        request(names, new Answer() {
                            @Override
                            public void onAnswer(String[] names, int[] results) {
                                boolean all = true;
                                for (int i = 0; i < names.length; i++) {
                                    int position = indexOf(names[i]);
                                    if (results[i] == PackageManager.PERMISSION_GRANTED) {
                                        callback.onGuarantee(names[i], position);
                                    } else {
                                        all = false;
                                        callback.onDeny(names[i], position);
                                    }
                                }
                                if (all) {
                                    callback.onFinish();
                                } else {
                                    callback.onClose();
                                }
                            }
                        });
                    }
                })
                .show();
    }

    /** Asks for one permission: onGuarantee when granted, onDeny when not. */
    public void checkSinglePermission(final String permission, final PermissionCallback callback) {
        if (granted(permission)) {
            callback.onGuarantee(permission, 0);
            return;
        }
        if (!(context instanceof Activity)) {
            callback.onDeny(permission, 0);
            return;
        }
        request(new String[]{permission}, new Answer() {
            @Override
            public void onAnswer(String[] names, int[] results) {
                if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                    callback.onGuarantee(permission, 0);
                } else {
                    callback.onDeny(permission, 0);
                }
            }
        });
    }

    private int indexOf(String permission) {
        for (int i = 0; i < permissions.size(); i++) {
            if (permissions.get(i).Permission.equals(permission)) {
                return i;
            }
        }
        return -1;
    }

    private boolean granted(String permission) {
        return Build.VERSION.SDK_INT < 23 || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void request(String[] names, Answer answer) {
        if (Build.VERSION.SDK_INT < 23) {
            int[] results = new int[names.length];
            answer.onAnswer(names, results);
            return;
        }
        FragmentManager manager = ((Activity) context).getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.names = names;
        fragment.answer = answer;
        manager.beginTransaction().add(fragment, "hipermission").commitAllowingStateLoss();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    interface Answer {
        void onAnswer(String[] names, int[] results);
    }

    /** Asks for the permissions once it is attached, hands on the answer and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] names;
        Answer answer;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                // Re-created by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (answer != null) {
                if (grantResults.length != names.length) {
                    // The request was interrupted: nothing was granted.
                    grantResults = new int[names.length];
                    java.util.Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED);
                }
                answer.onAnswer(names, grantResults);
            }
        }
    }
}
