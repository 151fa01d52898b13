/*
 * Watches the two URIs it is registered on and copies the cached token into the profile row when
 * they differ.
 */
package com.telnoren.platform.provider.usercache;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.telnoren.platform.provider.userinfo.UserInfoColumns;

public class UserCacheObserver extends ContentObserver{

	public UserCacheObserver(Handler handler) {
		super(handler);
	}

	@Override
	public void onChange(boolean selfChange, Uri uri) {
		super.onChange(selfChange, uri);
		if(UserCacheColumns.CONTENT_URI.equals(uri)||UserInfoColumns.CONTENT_URI.equals(uri)){
			// 缓存的 token 变化时同步到用户信息
			UserCache instance = UserCache.getInstance();
			String token = instance.getToken();
			UserInfo user = instance.getUser();
			// After the copy, the profile token equals the cached one, so the change notification
			// that follows finds no difference and stops.
			if(user!=null&&token!=null&&!token.equals(user.getToken())){
				instance.updateUserToken(token);
			}
		}
	}

	
}
