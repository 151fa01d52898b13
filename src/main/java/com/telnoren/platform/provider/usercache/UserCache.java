/*
 * Keeps the signed-in user's session data in three content-provider tables and gives each stored
 * column a getter and setter on one shared instance. The chat id, token, user id, friend flag and
 * coordinates live under the user_cache URI. The profile row lives under the UserInfoColumns URI.
 * The user key, oauth values, open id, user name, encoded init key and two flags live under the
 * UserKeysCacheColumns URI. Every call goes through the ContentResolver stored by init, so init
 * must run before any other method. init also registers a UserCacheObserver on the first two URIs,
 * and that observer uses getToken, getUser and updateUserToken to copy a changed cached token into
 * the profile row.
 */
package com.telnoren.platform.provider.usercache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;

import com.telnoren.platform.event.UserKeyUpdateEvent;
import com.telnoren.platform.provider.ProviderUtils;
import com.telnoren.platform.provider.userinfo.UserInfoColumns;
import com.telnoren.platform.provider.userkeyscache.UserKeysCacheColumns;
import com.telnoren.toolkit.Base64;
import com.telnoren.toolkit.ZbjStringUtils;

import java.io.Serializable;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * Only one instance is ever built, inside UserCacheHolder; the private constructor leaves
 * getInstance as the only way for other classes to reach it.
 */
public class UserCache implements Serializable{
	/**
	 * Stays null until init runs; every getter and setter below passes it on, and getUser, setUser
	 * and clear call methods on it directly.
	 */
	private ContentResolver resolver;
	/**
	 * Static, so the single registered observer is shared; getObserver returns null until init has
	 * run.
	 */
	private static ContentObserver observer;
	private UserCache(){}
	/**
	 * The holder class is initialised by the JVM on first access, so the instance is created
	 * lazily and class initialisation makes that creation thread-safe.
	 */
	public static UserCache getInstance(){
		return UserCacheHolder.instance;
	}
	
	/**
	 * The null check turns repeat calls into no-ops, so the observer is registered only once. The
	 * no-argument Handler binds to the calling thread's Looper, so init needs a thread with a
	 * Looper, and onChange is delivered on that thread.
	 */
	public void init(Context context){
    	if(resolver==null){
    		resolver = context.getContentResolver();
    		observer = new UserCacheObserver(new Handler());
    		// Passing true for notifyForDescendants also reports changes to URIs below these two.
    		resolver.registerContentObserver(UserCacheColumns.CONTENT_URI, true, observer);
    		resolver.registerContentObserver(UserInfoColumns.CONTENT_URI, true, observer);
    	}
    }
	
	public ContentObserver getObserver(){
		return observer;
	}
	
	
	public String getUserkey() {
		return ProviderUtils.queryStringColumn(resolver, UserKeysCacheColumns.CONTENT_URI, "user_key", null);
	}

	public void setUserkey(String userKey) {
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, "user_key", userKey);
		ProviderUtils.updateUserCacheDetail(resolver, UserKeysCacheColumns.CONTENT_URI, values);
		// The event is posted only after the update call returns, so a subscriber that reacts by
		// calling getUserkey runs after the write was issued.
		HermesEventBus.getDefault().post(new UserKeyUpdateEvent());
	}

	public String getRongCloudId() {
		return ProviderUtils.queryStringColumn(resolver, UserCacheColumns.CONTENT_URI, UserCacheColumns.RONG_CLOUD_ID, null);
	}

	public void setRongCloudId(String rongCloudId) {
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, UserCacheColumns.RONG_CLOUD_ID, rongCloudId);
		ProviderUtils.updateUserCacheDetail(resolver, UserCacheColumns.CONTENT_URI, values);
	}

	public void setToken(String token){
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, UserCacheColumns.TOKEN, token);
		ProviderUtils.updateUserCacheDetail(resolver, UserCacheColumns.CONTENT_URI, values);
	}
	
	/**
	 * Prefers the user_cache token and falls back to the profile row. For example, with an empty
	 * cached token and a profile token "t1", it returns "t1". With neither present, it returns the
	 * empty or null cached value.
	 */
	public String getToken(){
		try {
			String token = ProviderUtils.queryStringColumn(resolver, UserCacheColumns.CONTENT_URI, UserCacheColumns.TOKEN, null);
			if(ZbjStringUtils.isEmpty(token)&&getUser()!=null){
				token = getUser().getToken();
			}
			return token;
		} catch (Exception e) {
			return null;
		}
	}
	
	public String getUserId(){
		return ProviderUtils.queryStringColumn(resolver, UserCacheColumns.CONTENT_URI, UserCacheColumns.USER_ID, null);
	}
	
	public void setUserId(String userId){
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, UserCacheColumns.USER_ID, userId);
		ProviderUtils.updateUserCacheDetail(resolver, UserCacheColumns.CONTENT_URI, values);
	}
	
	/**
	 * Builds a UserInfo from the first row of the profile table only; any later rows are ignored.
	 */
	public UserInfo getUser(){
		Cursor cursor = null;
		try {
			cursor = resolver.query(UserInfoColumns.CONTENT_URI, null, null, null, null);
			// An empty table or a null cursor skips to the close below and returns null.
			if(cursor!=null&&cursor.getCount()!=0){
				if(cursor.moveToFirst()){
					UserInfo info = new UserInfo();
					info.setBrandname(cursor.getString(cursor.getColumnIndex("brandname")));
					info.setFace(cursor.getString(cursor.getColumnIndex("face")));
					info.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
					info.setNickname(cursor.getString(cursor.getColumnIndex("nickname")));
					info.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
					info.setUsermobile(cursor.getString(cursor.getColumnIndex("usermobile")));
					info.setUsername(cursor.getString(cursor.getColumnIndex("username")));
					info.setToken(cursor.getString(cursor.getColumnIndex("token")));
					info.setIdentityId(cursor.getInt(cursor.getColumnIndex("identity_id")));
					info.setIdentityName(cursor.getString(cursor.getColumnIndex("identity_name")));
					info.setSignState(cursor.getString(cursor.getColumnIndex("sign_state")));
					info.setSummary(cursor.getString(cursor.getColumnIndex("summary")));
					info.setFaceState(cursor.getInt(cursor.getColumnIndex("face_state")));
					info.setNickNameState(cursor.getInt(cursor.getColumnIndex("nickname_state")));
					info.setSummaryState(cursor.getInt(cursor.getColumnIndex("summary_state")));
					info.setFaceLatest(cursor.getString(cursor.getColumnIndex("face_latest")));
					info.setSummaryLatest(cursor.getString(cursor.getColumnIndex("summary_latest")));
					info.setNickNameLatest(cursor.getString(cursor.getColumnIndex("nickname_latest")));
					info.setIdentityType(cursor.getString(cursor.getColumnIndex("identityType")));
					info.setSuperMemberState(cursor.getString(cursor.getColumnIndex("superMemberState")));
					info.setSuperMemberEndTime(cursor.getString(cursor.getColumnIndex("superMemberEndTime")));
					info.setSex(cursor.getString(cursor.getColumnIndex("sex")));
					info.setEmail(cursor.getString(cursor.getColumnIndex("email")));
					// Closed here because the return skips the close calls further down; each exit
					// path closes the cursor exactly once.
					cursor.close();
					return info;
				}
			}
			if(cursor!=null){
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			if(cursor!=null){
				cursor.close();
			}
		}
		return null;
	}
	
	/**
	 * A null argument deletes every profile row instead of writing, which is how a profile is
	 * removed.
	 */
	public void setUser(UserInfo info){
		if(info==null){
			resolver.delete(UserInfoColumns.CONTENT_URI, null, null);
			return;
		}
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, "brandname", info.getBrandname());
		ProviderUtils.putContentValueCanNull(values, "face", info.getFace());
		ProviderUtils.putContentValueCanNull(values, "mobile", info.getMobile());
		ProviderUtils.putContentValueCanNull(values, "nickname", info.getNickname());
		ProviderUtils.putContentValueCanNull(values, "usermobile", info.getUsermobile());
		// Numeric fields go straight into the values with put, while nullable strings go through
		// putContentValueCanNull.
		values.put("identity_id", info.getIdentityId());
		ProviderUtils.putContentValueCanNull(values, "identity_name", info.getIdentityName());
		ProviderUtils.putContentValueCanNull(values, "sign_state", info.getSignState());
		ProviderUtils.putContentValueCanNull(values, "summary", info.getSummary());
		values.put("face_state", info.getFaceState());
		values.put("nickname_state", info.getNickNameState());
		values.put("summary_state", info.getSummaryState());
		values.put("identityType", info.getIdentityType());
		values.put("superMemberState", info.getSuperMemberState());
		values.put("superMemberEndTime", info.getSuperMemberEndTime());
		values.put("sex", info.getSex());
		values.put("email", info.getEmail());

		// ContentValues keeps one value per key, so the later puts for identityType,
		// superMemberState, superMemberEndTime, sex and email replace the values set just above.
		ProviderUtils.putContentValueCanNull(values, "face_latest", info.getFaceLatest());
		ProviderUtils.putContentValueCanNull(values, "nickname_latest", info.getNickNameLatest());
		ProviderUtils.putContentValueCanNull(values, "summary_latest", info.getSummaryLatest());
		ProviderUtils.putContentValueCanNull(values, "identityType", info.getIdentityType());
		ProviderUtils.putContentValueCanNull(values, "superMemberState", info.getSuperMemberState());
		ProviderUtils.putContentValueCanNull(values, "superMemberEndTime", info.getSuperMemberEndTime());
		ProviderUtils.putContentValueCanNull(values, "sex", info.getSex());
		ProviderUtils.putContentValueCanNull(values, "email", info.getEmail());
		// These values carry no user_id, username or token, so this call does not supply those
		// columns; the token is written separately by updateUserToken.
		ProviderUtils.updateUserCacheDetail(resolver, UserInfoColumns.CONTENT_URI, values);
	}
	
	
	/**
	 * Writes only the token column of the profile table; UserCacheObserver calls this to copy the
	 * cached token across.
	 */
	public void updateUserToken(String token){
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, "token", token);
		ProviderUtils.updateUserCacheDetail(resolver, UserInfoColumns.CONTENT_URI, values);
	}
	
	/**
	 * Partial update: a string field is sent only when non-empty, so a blank field in the argument
	 * does not blank the stored one through this call. A null argument does nothing.
	 */
	public void updateUser(UserInfo info){
		if(info==null){
			return;
		}
		ContentValues values = new ContentValues();
		if(!ZbjStringUtils.isEmpty(info.getUsermobile())){
			ProviderUtils.putContentValueCanNull(values, "usermobile", info.getUsermobile());
		}
		if(!ZbjStringUtils.isEmpty(info.getMobile())){
			ProviderUtils.putContentValueCanNull(values, "mobile", info.getMobile());
		}
		if(!ZbjStringUtils.isEmpty(info.getFace())){
			ProviderUtils.putContentValueCanNull(values, "face", info.getFace());
		}
		if(!ZbjStringUtils.isEmpty(info.getNickname())){
			ProviderUtils.putContentValueCanNull(values, "nickname", info.getNickname());
		}
		if(!ZbjStringUtils.isEmpty(info.getUsername())){
			ProviderUtils.putContentValueCanNull(values, "username", info.getUsername());
		}
		if(!ZbjStringUtils.isEmpty(info.getBrandname())){
			ProviderUtils.putContentValueCanNull(values, "brandname", info.getBrandname());
		}
		if(!ZbjStringUtils.isEmpty(info.getUserId())){
			ProviderUtils.putContentValueCanNull(values, "user_id", info.getUserId());
		}
		// Falls back to usermobile when mobile is empty. For example, mobile "" and usermobile "A"
		// send mobile = "A". If usermobile is also empty, that empty value is sent for mobile.
		if(ZbjStringUtils.isEmpty(info.getMobile())){
			ProviderUtils.putContentValueCanNull(values, "mobile", info.getUsermobile());
		}
		// An identity id of 0 is treated as unset and not sent.
		if(info.getIdentityId()!=0)
			values.put("identity_id", info.getIdentityId());
		if(!ZbjStringUtils.isEmpty(info.getIdentityName())){
			ProviderUtils.putContentValueCanNull(values, "identity_name", info.getIdentityName());
		}
		if(!ZbjStringUtils.isEmpty(info.getSignState())){
			ProviderUtils.putContentValueCanNull(values, "sign_state", info.getSignState());
		}
		if(!ZbjStringUtils.isEmpty(info.getSummary())){
			ProviderUtils.putContentValueCanNull(values, "summary", info.getSummary());
		}
		// The three state values are always sent, so a value of 0 in the argument is written as 0.
		values.put("face_state", info.getFaceState());
		values.put("nickname_state", info.getNickNameState());
		values.put("summary_state", info.getSummaryState());
		if(!ZbjStringUtils.isEmpty(info.getFaceLatest())){
			ProviderUtils.putContentValueCanNull(values, "face_latest", info.getFaceLatest());
		}
		if(!ZbjStringUtils.isEmpty(info.getNickNameLatest())){
			ProviderUtils.putContentValueCanNull(values, "nickname_latest", info.getNickNameLatest());
		}
		if(!ZbjStringUtils.isEmpty(info.getSummaryLatest())){
			ProviderUtils.putContentValueCanNull(values, "summary_latest", info.getSummaryLatest());
		}
		if(!ZbjStringUtils.isEmpty(info.getIdentityType())){
			ProviderUtils.putContentValueCanNull(values, "identityType", info.getIdentityType());
		}
		if(!ZbjStringUtils.isEmpty(info.getSuperMemberState())){
			ProviderUtils.putContentValueCanNull(values, "superMemberState", info.getSuperMemberState());
		}
		if(!ZbjStringUtils.isEmpty(info.getSuperMemberEndTime())){
			ProviderUtils.putContentValueCanNull(values, "superMemberEndTime", info.getSuperMemberEndTime());
		}
		if(!ZbjStringUtils.isEmpty(info.getSex())){
			ProviderUtils.putContentValueCanNull(values, "sex", info.getSex());
		}
		if(!ZbjStringUtils.isEmpty(info.getEmail())){
			ProviderUtils.putContentValueCanNull(values, "email", info.getEmail());
		}
		ProviderUtils.updateUserCacheDetail(resolver, UserInfoColumns.CONTENT_URI, values);
	}
	
	/**
	 * Deletes the profile rows, then nulls the cached token. Afterwards getToken finds neither a
	 * cached token nor a profile row and returns null.
	 */
	public void clear(){
		resolver.delete(UserInfoColumns.CONTENT_URI, null, null);
		setToken(null);
	}
	
	public boolean isShowFriend(){
		return ProviderUtils.queryBooleanColumn(resolver, UserCacheColumns.CONTENT_URI, UserCacheColumns.IS_SHOW_FRIEND, false);
	}
	
	/**
	 * Stored as 1 or 0; isShowFriend reads it back through queryBooleanColumn, which falls back to
	 * false.
	 */
	public void setShowFriend(boolean isShowFriend){
		ContentValues values = new ContentValues();
		values.put(UserCacheColumns.IS_SHOW_FRIEND, isShowFriend?1:0);
		ProviderUtils.updateUserCacheDetail(resolver, UserCacheColumns.CONTENT_URI, values);
	}
	
	public void setOauth_token(String oauth_token) {
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, "oauth_token", oauth_token);
		ProviderUtils.updateUserCacheDetail(resolver, UserKeysCacheColumns.CONTENT_URI, values);		
	}
	
	public String getOauth_token() {
		return ProviderUtils.queryStringColumn(resolver, UserKeysCacheColumns.CONTENT_URI, "oauth_token", null);
	}
	
	public void setOauth_type(String oauth_type) {
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, "oauth_type", oauth_type);
		ProviderUtils.updateUserCacheDetail(resolver, UserKeysCacheColumns.CONTENT_URI, values);		
	}
	
	public String getOauth_type() {
		return ProviderUtils.queryStringColumn(resolver, UserKeysCacheColumns.CONTENT_URI, "oauth_type", null);
	}
	
	public void setOpenid(String openid) {
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, "open_id", openid);
		ProviderUtils.updateUserCacheDetail(resolver, UserKeysCacheColumns.CONTENT_URI, values);		
	}
	
	public String getOpenid() {
		return ProviderUtils.queryStringColumn(resolver, UserKeysCacheColumns.CONTENT_URI, "open_id", null);
	}
	
	/**
	 * Uses the same 1/0 encoding as the friend flag, and is read back with a default of false.
	 */
	public void setIsThreeLogin(boolean isThreeLogin){
		ContentValues values = new ContentValues();
		values.put("is_three_login",isThreeLogin?1:0);
		ProviderUtils.updateUserCacheDetail(resolver, UserKeysCacheColumns.CONTENT_URI, values);	
	}
	
	public boolean isThreeLogin(){
		return ProviderUtils.queryBooleanColumn(resolver, UserKeysCacheColumns.CONTENT_URI, "is_three_login", false);	
	}
	
	public void setIsMainOpen(boolean isMainOpen){
		ContentValues values = new ContentValues();
		values.put("main_is_open",isMainOpen?1:0);
		ProviderUtils.updateUserCacheDetail(resolver, UserKeysCacheColumns.CONTENT_URI, values);
	}

	public boolean isMainOpen(){
		return ProviderUtils.queryBooleanColumn(resolver, UserKeysCacheColumns.CONTENT_URI, "main_is_open", false);
	}

	public void setUserName(String userName) {
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, "user_name", userName);
		ProviderUtils.updateUserCacheDetail(resolver, UserKeysCacheColumns.CONTENT_URI, values);
	}

	public String getUserName(){
		return ProviderUtils.queryStringColumn(resolver, UserKeysCacheColumns.CONTENT_URI, "user_name", null);
	}

	/**
	 * An empty or null key is ignored. Otherwise the key's bytes in the platform default charset
	 * are Base64-encoded, so "ab" is stored as "YWI=".
	 */
	public void setInitKey(String key){
		if(TextUtils.isEmpty(key)){
			return;
		}
		String baser = Base64.encodeBytes(key.getBytes());
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, "init_key", baser);
		ProviderUtils.updateUserCacheDetail(resolver, UserKeysCacheColumns.CONTENT_URI, values);
	}

	/**
	 * Reverses setInitKey. For example, a stored "YWI=" decodes back to "ab". An empty column or a
	 * decode failure yields null.
	 */
	public String getInitKey(){
		String user_key = ProviderUtils.queryStringColumn(resolver, UserKeysCacheColumns.CONTENT_URI, "init_key", null);
		// This unbraced if guards only the try, so an empty value skips decoding and reaches the
		// final return null.
		if(!TextUtils.isEmpty(user_key))
		try {
			return new String(Base64.decode(user_key));
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Coordinates are stored and returned as strings, with no parsing or range check.
	 */
	public String getLatitude() {
		return ProviderUtils.queryStringColumn(resolver, UserCacheColumns.CONTENT_URI, UserCacheColumns.LATITUDE, null);
	}

	public void setLatitude(String latitude) {
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, UserCacheColumns.LATITUDE, latitude);
		ProviderUtils.updateUserCacheDetail(resolver, UserCacheColumns.CONTENT_URI, values);
	}

	public String getLongitude() {
		return ProviderUtils.queryStringColumn(resolver, UserCacheColumns.CONTENT_URI, UserCacheColumns.LONGITUDE, null);
	}

	public void setLongitude(String longitude) {
		ContentValues values = new ContentValues();
		ProviderUtils.putContentValueCanNull(values, UserCacheColumns.LONGITUDE, longitude);
		ProviderUtils.updateUserCacheDetail(resolver, UserCacheColumns.CONTENT_URI, values);
	}

	/**
	 * The instance is built when this class is first loaded, which happens on the first
	 * getInstance call.
	 */
	private static class UserCacheHolder{
		private static final UserCache instance = new UserCache();
	}

	
}
